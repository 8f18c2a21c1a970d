/*
 * Abstract base for the player score row binding that passes its component, root and local field
 * count straight to ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPlayerScoreBinding extends ViewDataBinding {
  public ItemPlayerScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
