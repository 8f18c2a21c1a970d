/*
 * Base data binding with no view fields that passes its component, root view and local field count
 * straight to ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWallpaperOneBinding extends ViewDataBinding {

    public ItemWallpaperOneBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
