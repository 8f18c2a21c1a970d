package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the event edit screen: title, content, date and time fields, the picked images and the
 * save button.
 */
public abstract class ActivityTimelineEditBinding extends ViewDataBinding {
  public final MaterialCardView addImageButton;
  public final CoordinatorLayout coordinatorLayout;
  public final TextInputEditText contentInput;
  public final TextInputEditText dateInput;
  public final TextInputEditText timeInput;
  public final TextInputEditText titleInput;
  public final ExtendedFloatingActionButton saveButton;
  public final LinearLayout imageContainer;
  public final TextInputLayout contentLayout;
  public final TextInputLayout dateLayout;
  public final TextInputLayout timeLayout;
  public final TextInputLayout titleLayout;
  public final MaterialToolbar toolbar;

  public ActivityTimelineEditBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardAddImage, CoordinatorLayout coordinatorLayout, TextInputEditText etContent,
      TextInputEditText etDate, TextInputEditText etTime, TextInputEditText etTitle,
      ExtendedFloatingActionButton fabSave, LinearLayout layoutImages, TextInputLayout tilContent,
      TextInputLayout tilDate, TextInputLayout tilTime, TextInputLayout tilTitle,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.addImageButton = cardAddImage;
    this.coordinatorLayout = coordinatorLayout;
    this.contentInput = etContent;
    this.dateInput = etDate;
    this.timeInput = etTime;
    this.titleInput = etTitle;
    this.saveButton = fabSave;
    this.imageContainer = layoutImages;
    this.contentLayout = tilContent;
    this.dateLayout = tilDate;
    this.timeLayout = tilTime;
    this.titleLayout = tilTitle;
    this.toolbar = toolbar;
  }

  public static ActivityTimelineEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_edit, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelineEditBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_edit, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
