/*
 * Pairs a ConstraintLayout root with a RecyclerView for the style list, both fixed at
 * construction; getRoot returns the root.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTextStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A final reference assigned once in the constructor; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView styleList;

  public FragmentTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView styleList) {
    this.rootView = rootView;
    this.styleList = styleList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
