package app.ui.listeners;

import android.widget.TextView;

import androidx.annotation.NonNull;

import callback.ActionCallback;
import me.renranex.easywatermark.R;
import me.renranex.easywatermark.ui.adapter.TextPaintStyleAdapter;

/**
 * A no-arg [ActionCallback] given to [TextPaintStyleAdapter.TypefaceHolder], capturing the holder
 * at entry. [mode] picks the view id looked up in the item layout: 0 [R.id.tv_preview], otherwise
 * [R.id.tv_title].
 */
public final class TextPaintStyleViewLookup implements ActionCallback {
    public final int mode;
    public final TextPaintStyleAdapter.TypefaceHolder holder;

    public TextPaintStyleViewLookup(@NonNull TextPaintStyleAdapter.TypefaceHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // Looks the view up on every call; nothing is cached here.
        switch (this.mode) {
            case 0: {
                // Yields null when the layout has no such id, since casting null succeeds.
                return (TextView) holder.getView().findViewById(R.id.tv_preview);
            }
            default: {
                return (TextView) holder.getView().findViewById(R.id.tv_title);
            }
        }
    }
}
