/*
 * Gives callers a typed reference to the layout's single edit text and leaves the binding cycle to
 * a subclass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPanWeightBinding extends ViewDataBinding {
  
  public final AppCompatEditText editText;
  
  public DialogPanWeightBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText editText) {
    // The count of observed local fields is 0, so nothing here reacts to field changes.
    super((Object) _bindingComponent, _root, 0);
    this.editText = editText;
  }
}
