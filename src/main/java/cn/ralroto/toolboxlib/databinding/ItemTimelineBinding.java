package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Base for one timeline event row: the line pieces, the marker dots, the card and its texts,
 * images and tags. No variables.
 */
public abstract class ItemTimelineBinding extends ViewDataBinding {
  public final MaterialCardView cardView;
  public final ChipGroup tagGroup;
  public final View dot;
  public final View marker;
  public final LinearLayout imageContainer;
  public final View bottomLine;
  public final View topLine;
  public final TextView descriptionText;
  public final TextView dateText;
  public final TextView titleText;

  public ItemTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardEvent, ChipGroup chipGroupTags, View dotInner, View dotOuter,
      LinearLayout layoutImages, View lineBottom, View lineTop, TextView contentText,
      TextView dateText, TextView titleText) {
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardEvent;
    this.tagGroup = chipGroupTags;
    this.dot = dotInner;
    this.marker = dotOuter;
    this.imageContainer = layoutImages;
    this.bottomLine = lineBottom;
    this.topLine = lineTop;
    this.descriptionText = contentText;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  public static ItemTimelineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimelineBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
