/*
 * Wraps two FragmentContainerView references, a root and an input container, both set once by the
 * constructor; getRoot returns the root.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class DialogEditTextContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Stored without checks; whether it is the same view as rootView depends on what the caller
   * passes.
   */
  @NonNull
  public final FragmentContainerView inputContainer;

  public DialogEditTextContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView inputContainer) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
