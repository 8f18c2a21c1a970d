/*
 * Abstract binding for a pan list row that only holds four views: a selected-state icon, an edit
 * icon, a delete icon and a title. It observes no local fields, so the super constructor gets a
 * count of 0.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPanListBinding extends ViewDataBinding {
  public final AppCompatImageView panSelectedIcon;

  public final AppCompatImageView editIcon;

  public final AppCompatImageView deleteIcon;

  public final AppCompatTextView titleText;

  public ItemPanListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView panSelectedIcon, AppCompatImageView editIcon,
      AppCompatImageView deleteIcon, AppCompatTextView titleText) {
    super((Object) _bindingComponent, _root, 0);
    this.panSelectedIcon = panSelectedIcon;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
  }
}
