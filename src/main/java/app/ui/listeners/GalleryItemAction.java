/*
 * Runs one of three gallery-item actions on the captured holder and adapter. Views and the item
 * are read when invoke runs, not when the action is built. Every path returns Unit.INSTANCE.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import kotlin.Unit;

import app.dispatch.ActionRunnable;
import app.dispatch.ClickDispatcher;
import app.datastore.SettingsFunction;
import app.functions.ActionCallback;
import me.renranex.easywatermark.ui.ImageItemState;
import me.renranex.easywatermark.ui.adapter.GalleryAdapter;
import me.renranex.easywatermark.ui.widget.RadioButton;

/**
 * A no-arg [ActionCallback] for a gallery item, capturing the holder and adapter. [mode] picks the
 * body: 0 checks the item, 1 unchecks it, anything else binds the listeners and state of the item
 * at the holder's absolute position.
 */
public final class GalleryItemAction implements ActionCallback {
    public final int mode;
    public final GalleryAdapter.GalleryItemHolder holder;
    public final GalleryAdapter adapter;

    public GalleryItemAction(@NonNull GalleryAdapter.GalleryItemHolder holder, @NonNull GalleryAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0: {
                // The radio button is checked before the thumbnail's checked look is applied. Here
                // the fourth argument is true, while the binding path passes false.
                this.holder.getRadioButton().setChecked(true);
                ImageFilterView thumb = this.holder.getImageView();
                // The mask 8 leaves the last parameter at its default
                GalleryAdapter.applyCheckedState(this.adapter, thumb, true, true, 8);
                return Unit.INSTANCE;
            }
            case 1: {
                this.holder.getRadioButton().setChecked(false);
                ImageFilterView thumb = this.holder.getImageView();
                GalleryAdapter.applyCheckedState(this.adapter, thumb, false, true, 8);
                return Unit.INSTANCE;
            }
            default: {
                // The absolute position is read at invoke time. If getItemOrNull returns null,
                // nothing is bound and the call still returns Unit.
                int position = this.holder.getAbsoluteAdapterPosition();
                GalleryAdapter adapter = this.adapter;
                ImageItemState imageState = adapter.getItemOrNull(position);
                if (imageState != null) {
                    View itemView = holder.itemView;
                    itemView.setOnLongClickListener(new LongClickHandler(0, holder, adapter));
                    holder.itemView.setOnClickListener(new ClickDispatcher(holder, 6));
                    RadioButton button = holder.getRadioButton();
                    // The SettingsFunction(3) listener is attached before setChecked, and
                    // ActionFunction is attached only after the state is applied. Any callback
                    // fired while restoring imageState.checked therefore goes to SettingsFunction
                    // rather than ActionFunction.
                    button.setOnCheckedChangeListener(new SettingsFunction(3));
                    button.setChecked(imageState.checked);
                    GalleryAdapter.applyCheckedState(adapter, holder.getImageView(), imageState.checked, false, 8);
                    button.setOnCheckedChangeListener(new ActionFunction(0, adapter, holder));
                    // post runs the ActionRunnable later from the view's message queue, after this
                    // binding pass returns.
                    holder.getImageView().post(new ActionRunnable(3, holder, imageState));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
