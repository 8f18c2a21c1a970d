/*
 * Abstract binding for a timeline event row: it holds the card, a color indicator, a more icon and
 * four text views, and offers static inflate helpers for the item_timeline_event layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ItemTimelineEventBinding extends ViewDataBinding {
  public static final int NONE;

  public final MaterialCardView cardView;

  public final View colorIndicator;

  public final ImageView moreIcon;

  public final TextView nameText;

  public final TextView descriptionText;

  public final TextView itemCountText;

  public final TextView dateText;

  static {
    NONE = 0;
  }

  public ItemTimelineEventBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cardView, View colorIndicator, ImageView moreIcon, TextView nameText,
      TextView descriptionText, TextView itemCountText, TextView dateText) {
    // A local field count of 0 means nothing on this binding is observed.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
    this.colorIndicator = colorIndicator;
    this.moreIcon = moreIcon;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.itemCountText = itemCountText;
    this.dateText = dateText;
  }

  public static ItemTimelineEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout with the default binding component and returns its
    // binding; attachToRoot decides whether the view is added to root.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline_event, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimelineEventBinding inflate(android.view.LayoutInflater inflater) {
    // Same as the overload above, but with no parent and no attach, so the caller must add the
    // view to a container itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline_event, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
