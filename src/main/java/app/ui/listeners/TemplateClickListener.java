/*
 * Forwards a click on a template item to one of the adapter's three callbacks, passing the
 * captured record and its position boxed as an Integer. Both values are fixed at construction, so
 * the call reports the position the listener was built with. The adapter's listener field is read
 * on each click.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import me.renranex.easywatermark.ui.adapter.TextContentTemplateListAdapter;
import me.renranex.easywatermark.ui.dialog.TemplateActionListener;
import template.TemplateRecord;

/**
 * A click listener for a template item: holds the [TextContentTemplateListAdapter] it was bound
 * against, its [TemplateRecord], and its position, and dispatches onClick by [mode] —
 * 0 onClickListener, 1 onRemoveListener, otherwise onEditListener.
 */
public final class TemplateClickListener implements View.OnClickListener {
    public final int mode;
    public final TextContentTemplateListAdapter adapter;
    public final TemplateRecord item;
    public final int position;

    public TemplateClickListener(@NonNull TextContentTemplateListAdapter adapter, @NonNull TemplateRecord item, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // If the adapter has no listener set, the click is ignored.
                TemplateListListeners listeners = this.adapter.listener;
                if (listeners != null) {
                    TemplateActionListener onClickListener = listeners.onClickListener;
                    int itemPosition = this.position;
                    onClickListener.invoke(this.item, Integer.valueOf(itemPosition));
                }
                return;
            }
            case 1: {
                TemplateListListeners listeners = this.adapter.listener;
                if (listeners != null) {
                    TemplateActionListener onRemoveListener = listeners.onRemoveListener;
                    int itemPosition = this.position;
                    onRemoveListener.invoke(this.item, Integer.valueOf(itemPosition));
                }
                return;
            }
            default: {
                // Handles every mode other than 0 and 1, so any other value acts as edit.
                TemplateListListeners listeners = this.adapter.listener;
                if (listeners != null) {
                    TemplateActionListener onEditListener = listeners.onEditListener;
                    int itemPosition = this.position;
                    onEditListener.invoke(this.item, Integer.valueOf(itemPosition));
                }
            }
            return;
        }
    }
}
