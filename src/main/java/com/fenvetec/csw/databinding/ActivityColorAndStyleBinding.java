package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The colour and style screen.
 */
public abstract class ActivityColorAndStyleBinding extends ViewDataBinding {
  public ActivityColorAndStyleBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
  }
}
