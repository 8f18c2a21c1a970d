/*
 * Base binding for an image preview item; it passes its binding component, root view and local
 * field count unchanged to the superclass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImagePreviewBinding extends ViewDataBinding {
  public ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
