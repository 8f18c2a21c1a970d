/*
 * Declares a list item binding over a card and three text views, plus an Item data field. The
 * local field count of 1 reserves one observable slot, which the implementation uses for the bound
 * item so that changes to its fields can trigger rebinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.ruller.bean.Item;

public abstract class ItemBinding extends ViewDataBinding {
  /**
   * Holds the last Item passed through setVariable; each binding pass reads it, and it may be
   * null.
   */
  public Item mItem;

  public final CardView cardView;

  public final TextView dateText;

  public final TextView descriptionText;

  public final TextView lengthText;

  public ItemBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, TextView dateText, TextView descriptionText, TextView lengthText) {
    super((Object) _bindingComponent, _root, 1);
    this.cardView = cardView;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.lengthText = lengthText;
  }
}
