/*
 * Passes the binding component, root view and local field count straight to the base constructor,
 * and stores no view.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StarEmptyBinding extends ViewDataBinding {

  public StarEmptyBinding(Object _bindingComponent, View _root,
      int localFieldCount) {
    super(_bindingComponent, _root, localFieldCount);
  }
}
