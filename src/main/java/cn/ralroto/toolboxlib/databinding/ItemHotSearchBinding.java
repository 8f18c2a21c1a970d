/*
 * Exposes the two text views of one hot search list item, hot and text, as final fields; the zero
 * local field count means no data object is observed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotSearchBinding extends ViewDataBinding {
  public final AppCompatTextView hot;

  public final AppCompatTextView text;

  public ItemHotSearchBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView hot, AppCompatTextView text) {
    super((Object) _bindingComponent, _root, 0);
    this.hot = hot;
    this.text = text;
  }
}
