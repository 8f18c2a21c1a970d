/*
 * Abstract binding for a timeline year header with a year text and a count text, plus static
 * inflate helpers for the item_timeline_year_header layout that use the default binding component.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimelineYearHeaderBinding extends ViewDataBinding {
  public static final int NONE;

  public final TextView yearText;

  public final TextView countText;

  static {
    NONE = 0;
  }

  public ItemTimelineYearHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      TextView yearText, TextView countText) {
    super((Object) _bindingComponent, _root, 0);
    this.yearText = yearText;
    this.countText = countText;
  }

  public static ItemTimelineYearHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; either way, the binding for
    // the layout's root view is returned.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline_year_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimelineYearHeaderBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned view to a container.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.item_timeline_year_header, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
