package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the event detail screen: date, title, content, images, tags and the two time stamps.
 */
public abstract class ActivityTimelineDetailBinding extends ViewDataBinding {
  public final ChipGroup chipGroupTags;
  public final CoordinatorLayout coordinatorLayout;
  public final FloatingActionButton fabEdit;
  public final LinearLayout layoutImages;
  public final HorizontalScrollView scrollImages;
  public final MaterialToolbar toolbar;
  public final TextView tvContent;
  public final TextView tvCreatedAt;
  public final TextView tvDate;
  public final TextView tvImagesLabel;
  public final TextView tvTagsLabel;
  public final TextView tvTitle;
  public final TextView tvUpdatedAt;

  public ActivityTimelineDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ChipGroup chipGroupTags, CoordinatorLayout coordinatorLayout, FloatingActionButton fabEdit,
      LinearLayout layoutImages, HorizontalScrollView scrollImages, MaterialToolbar toolbar,
      TextView tvContent, TextView tvCreatedAt, TextView tvDate, TextView tvImagesLabel,
      TextView tvTagsLabel, TextView tvTitle, TextView tvUpdatedAt) {
    super((Object) _bindingComponent, _root, 0);
    this.chipGroupTags = chipGroupTags;
    this.coordinatorLayout = coordinatorLayout;
    this.fabEdit = fabEdit;
    this.layoutImages = layoutImages;
    this.scrollImages = scrollImages;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDate = tvDate;
    this.tvImagesLabel = tvImagesLabel;
    this.tvTagsLabel = tvTagsLabel;
    this.tvTitle = tvTitle;
    this.tvUpdatedAt = tvUpdatedAt;
  }

  public static ActivityTimelineDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelineDetailBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
