/*
 * Keeps the ConstraintLayout root passed to the constructor and returns it from getRoot; no child
 * views are exposed as fields.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentColorBinding implements ViewBinding {
  /**
   * Assigned once at construction and never reassigned, since it is final.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView colorList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
