/*
 * Declares a binding for an info item with one image view and a StatusInfo field; a zero local
 * field count means the info object is not observed for changes.
 */
package cn.ralroto.toolboxlib.databinding;

import app.model.StatusInfo;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
  public StatusInfo mInfo;

  public final ImageView image;

  public ItemInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView image) {
    super((Object) _bindingComponent, _root, 0);
    this.image = image;
  }
}
