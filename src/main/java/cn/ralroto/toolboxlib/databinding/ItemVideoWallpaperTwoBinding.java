/*
 * Base data binding for a layout with a MaterialCardView and an image view, both exposed as public
 * final fields.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemVideoWallpaperTwoBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;

    public ItemVideoWallpaperTwoBinding(DataBindingComponent bindingComponent, View root,
                                        MaterialCardView cardView,
                                        AppCompatImageView imageView) {
        // Routes through ViewDataBinding's Object-component constructor, declaring 0 observable
        // local fields.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
