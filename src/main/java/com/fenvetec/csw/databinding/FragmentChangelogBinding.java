/*
 * Abstract changelog binding base with no view fields; its constructor forwards all three
 * arguments to ViewDataBinding.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangelogBinding extends ViewDataBinding {
  public FragmentChangelogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
