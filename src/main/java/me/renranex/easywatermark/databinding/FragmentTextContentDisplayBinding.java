/*
 * Pairs a ConstraintLayout root with one MaterialTextView for displayed content, both set once by
 * the constructor; getRoot returns the root.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentTextContentDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored as given, with no lookup or null check; it is whatever view the caller passed.
   */
  @NonNull
  public final MaterialTextView contentText;

  public FragmentTextContentDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
