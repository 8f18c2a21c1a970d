/*
 * Abstract binding for a pan data row: it holds a name editor, a delete icon and a weight layout,
 * plus the PanDataItem that a subclass binds into them.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.lucky_pan.bean.PanDataItem;

public abstract class ItemPanDataBinding extends ViewDataBinding {
  public final AppCompatEditText nameEdit;

  public final AppCompatImageView deleteIcon;

  public final LinearLayoutCompat weightLayout;

  /**
   * Bound item, null until a subclass's setVariable stores one; the subclass reads it when it
   * rebinds.
   */
  public PanDataItem mItem;

  public ItemPanDataBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText nameEdit, AppCompatImageView deleteIcon,
      LinearLayoutCompat weightLayout) {
    // one observed local field: the bound item
    super((Object) _bindingComponent, _root, 1);
    this.nameEdit = nameEdit;
    this.deleteIcon = deleteIcon;
    this.weightLayout = weightLayout;
  }
}
