package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The changelog screen (its fragment container is found by id).
 */
public abstract class ActivityChangelogBinding extends ViewDataBinding {
  public ActivityChangelogBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
  }
}
