/*
 * Gives typed access to one atlas list item's image view through a final field; the zero local
 * field count means no data object is observed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAtlasBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public ItemAtlasBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView imageView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
