/*
 * Declares the picture-hanging screen's binding: four non-null view references that are fixed at
 * construction and supplied by a concrete subclass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.picture_hanging.widget.PictureHangingGuideView;

public abstract class ActivityPictureHangingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final SurfaceView cameraSurface;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PictureHangingGuideView guideView;

  /**
   * The parameter order is btnBack, cameraSurface, guideView, container, which differs from the
   * field declaration order; callers must follow the parameter list.
   */
  public ActivityPictureHangingBinding(final DataBindingComponent _bindingComponent,
      @NonNull final View _root,
      @NonNull final AppCompatImageButton btnBack, @NonNull final SurfaceView cameraSurface,
      @NonNull final PictureHangingGuideView guideView, @NonNull final FrameLayout container) {
    // The Object cast selects the ViewDataBinding constructor that takes an Object component. The
    // 0 says this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.cameraSurface = cameraSurface;
    this.guideView = guideView;
    this.container = container;
  }
}
