package app.ui.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.ActionCallback;
import me.renranex.easywatermark.R;
import me.renranex.easywatermark.ui.adapter.TextTypefaceAdapter;

/**
 * A no-arg [ActionCallback] given to [TextTypefaceAdapter.TypefaceHolder], capturing the holder
 * at entry. [mode] picks the view id looked up in the item layout: 0 [R.id.tv_preview], otherwise
 * [R.id.tv_title].
 */
public final class TextTypefaceViewLookup implements ActionCallback {
    public final int mode;
    public final TextTypefaceAdapter.TypefaceHolder holder;

    public TextTypefaceViewLookup(@NonNull TextTypefaceAdapter.TypefaceHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Each call runs a fresh findViewById; the holder keeps no reference to the result.
        switch (this.mode) {
            case 0: {
                // Yields null when the id is missing from the layout, since casting null succeeds.
                return (TextView) holder.getView().findViewById(R.id.tv_preview);
            }
            default: {
                return (TextView) holder.getView().findViewById(R.id.tv_title);
            }
        }
    }
}
