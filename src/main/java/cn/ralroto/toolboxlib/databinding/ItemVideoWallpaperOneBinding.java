/*
 * Base data binding holding a card, an image and a text view from the item layout as public final
 * fields, so callers reach them without looking views up by id.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemVideoWallpaperOneBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public ItemVideoWallpaperOneBinding(DataBindingComponent bindingComponent, View root,
                                        MaterialCardView cardView,
                                        AppCompatImageView imageView,
                                        AppCompatTextView textView) {
        // Passes 0 local fields, so ViewDataBinding sets up no field observers for this binding.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

}
