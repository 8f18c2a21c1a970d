/*
 * Base data binding that holds one MaterialCardView as cardView and registers no observable local
 * fields with ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemVideoPagerMainpageBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    public ItemVideoPagerMainpageBinding(DataBindingComponent bindingComponent, View root,
                                         MaterialCardView cardView) {
        // Casting to Object selects the Object-component constructor of ViewDataBinding.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
