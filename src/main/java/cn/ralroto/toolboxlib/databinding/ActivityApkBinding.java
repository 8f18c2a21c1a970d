/*
 * Abstract base for a layout binding that exposes no views; it forwards the component, root view
 * and tracked-field count to ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityApkBinding extends ViewDataBinding {
  public ActivityApkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
