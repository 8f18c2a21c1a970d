package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The online tools screen: its categories go into copyImageView.
 */
public abstract class ActivityOnlineToolsBinding extends ViewDataBinding {
  public final AppCompatImageView selectImageButton;

  public final AppCompatImageView addImageButton;

  public final LinearLayoutCompat copyImageView;

  public ActivityOnlineToolsBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView selectImageButton,
      AppCompatImageView addImageButton,
      LinearLayoutCompat copyImageView) {
    super((Object) _bindingComponent, _root, 0);
    this.selectImageButton = selectImageButton;
    this.addImageButton = addImageButton;
    this.copyImageView = copyImageView;
  }
}
