/*
 * Abstract online tools chip binding with no view fields; its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineToolsChipBinding extends ViewDataBinding {
  public ItemOnlineToolsChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
