/*
 * Base data binding without view fields; its constructor forwards the component, root and local
 * field count to ViewDataBinding unchanged.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWallpaperTwoBinding extends ViewDataBinding {

    public ItemWallpaperTwoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
