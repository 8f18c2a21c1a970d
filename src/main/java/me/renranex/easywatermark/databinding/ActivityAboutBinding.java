/*
 * Inflates the about-screen layout and gathers its named child views into public final fields, so
 * an activity can reach them without repeated lookups. inflate builds the view tree and resolves
 * each id below the root. Only when every lookup succeeds does it pass the results to the
 * constructor; otherwise it throws, naming the first absent id. getRoot then returns the inflated
 * ConstraintLayout root. The constructor only stores references, so it can also wrap views built
 * elsewhere.
 */
package me.renranex.easywatermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import me.renranex.easywatermark.R;
import me.renranex.easywatermark.ui.widget.CircleImageView;
import me.renranex.easywatermark.ui.widget.ColoredImageVIew;

/**
 * Instances cannot change after construction, because every field is public and final.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on holds a descendant found by id in inflate and is set once by the
   * constructor, which performs no runtime null checks of its own.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView designerAvatarImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout designerContainer;

  @NonNull
  public final ConstraintLayout devContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SwitchMaterial debugSwitch;

  @NonNull
  public final SwitchMaterial dynamicColorSwitch;

  @NonNull
  public final MaterialTextView changeLogText;

  @NonNull
  public final MaterialTextView feedBackText;

  @NonNull
  public final MaterialTextView openSourceText;

  @NonNull
  public final MaterialTextView privacyCnText;

  @NonNull
  public final MaterialTextView privacyEngText;

  @NonNull
  public final MaterialTextView ratingText;

  @NonNull
  public final MaterialTextView subTitleText;

  @NonNull
  public final MaterialTextView subTitleDesignerText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView titleDesignerText;

  @NonNull
  public final MaterialTextView versionText;

  @NonNull
  public final MaterialTextView versionValueText;

  /**
   * Assigns each argument to the field of the same name with no checks; inflate passes only views
   * it has already confirmed are non-null.
   */
  public ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView designerAvatarImage,
      @NonNull ConstraintLayout containerLayout, @NonNull ConstraintLayout designerContainer,
      @NonNull ConstraintLayout devContainer, @NonNull ImageView backImage,
      @NonNull SwitchMaterial debugSwitch, @NonNull SwitchMaterial dynamicColorSwitch,
      @NonNull MaterialTextView changeLogText, @NonNull MaterialTextView feedBackText,
      @NonNull MaterialTextView openSourceText, @NonNull MaterialTextView privacyCnText,
      @NonNull MaterialTextView privacyEngText, @NonNull MaterialTextView ratingText,
      @NonNull MaterialTextView subTitleText, @NonNull MaterialTextView subTitleDesignerText,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView titleDesignerText,
      @NonNull MaterialTextView versionText, @NonNull MaterialTextView versionValueText) {
    // Assignments follow the parameter order, so swapping two same-typed arguments, such as the
    // many MaterialTextView ones, would still compile but bind views to the wrong fields.
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.designerAvatarImage = designerAvatarImage;
    this.containerLayout = containerLayout;
    this.designerContainer = designerContainer;
    this.devContainer = devContainer;
    this.backImage = backImage;
    this.debugSwitch = debugSwitch;
    this.dynamicColorSwitch = dynamicColorSwitch;
    this.changeLogText = changeLogText;
    this.feedBackText = feedBackText;
    this.openSourceText = openSourceText;
    this.privacyCnText = privacyCnText;
    this.privacyEngText = privacyEngText;
    this.ratingText = ratingText;
    this.subTitleText = subTitleText;
    this.subTitleDesignerText = subTitleDesignerText;
    this.titleText = titleText;
    this.titleDesignerText = titleDesignerText;
    this.versionText = versionText;
    this.versionValueText = versionValueText;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, detached
    // and without layout params derived from any parent.
    View rootView = inflater.inflate(R.layout.activity_about, null, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break, leaving
    // id set to the resource that was not found; reaching the return inside the block skips the
    // throw.
    missingId: {
      // Lookups run in alphabetical id order, so if both iv_back and tv_rating are absent the
      // message names iv_back, because the break at the first null stops all later checks.
      id = R.id.civ_avatar;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; the view type comes from the assignment target, so a view of another class would
      // fail with ClassCastException.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.civ_avatar_designer;
      CircleImageView designerAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (designerAvatarImage == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.cl_designer_container;
      ConstraintLayout designerContainer = ViewBindings.findChildViewById(rootView, id);
      if (designerContainer == null) {
        break missingId;
      }

      id = R.id.cl_dev_container;
      ConstraintLayout devContainer = ViewBindings.findChildViewById(rootView, id);
      if (devContainer == null) {
        break missingId;
      }

      // The scroll view must exist but is not kept: it has no field and is not passed to the
      // constructor.
      id = R.id.hsv;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Same for the logo: its presence is checked, and the reference is then dropped.
      id = R.id.iv_logo;
      ColoredImageVIew logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.switch_debug;
      SwitchMaterial debugSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugSwitch == null) {
        break missingId;
      }

      id = R.id.switch_dynamic_color;
      SwitchMaterial dynamicColorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dynamicColorSwitch == null) {
        break missingId;
      }

      id = R.id.tv_change_log;
      MaterialTextView changeLogText = ViewBindings.findChildViewById(rootView, id);
      if (changeLogText == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      MaterialTextView feedBackText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackText == null) {
        break missingId;
      }

      id = R.id.tv_open_source;
      MaterialTextView openSourceText = ViewBindings.findChildViewById(rootView, id);
      if (openSourceText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_cn;
      MaterialTextView privacyCnText = ViewBindings.findChildViewById(rootView, id);
      if (privacyCnText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_eng;
      MaterialTextView privacyEngText = ViewBindings.findChildViewById(rootView, id);
      if (privacyEngText == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      MaterialTextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MaterialTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_designer;
      MaterialTextView subTitleDesignerText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleDesignerText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tv_title_about here and tv_title_info below are also checked only for presence.
      id = R.id.tv_title_about;
      MaterialTextView titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv_title_designer;
      MaterialTextView titleDesignerText = ViewBindings.findChildViewById(rootView, id);
      if (titleDesignerText == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      MaterialTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_version_value;
      MaterialTextView versionValueText = ViewBindings.findChildViewById(rootView, id);
      if (versionValueText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, avatarImage, designerAvatarImage,
          containerLayout, designerContainer, devContainer, backImage, debugSwitch,
          dynamicColorSwitch, changeLogText, feedBackText, openSourceText, privacyCnText,
          privacyEngText, ratingText, subTitleText, subTitleDesignerText, titleText,
          titleDesignerText, versionText, versionValueText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_rating yields a message ending in id/tv_rating.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single absent view fails the whole inflate call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root stored at construction, so each call yields the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
