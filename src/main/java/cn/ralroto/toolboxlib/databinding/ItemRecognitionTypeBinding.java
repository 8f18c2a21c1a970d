/*
 * Abstract binding for a recognition type row holding an icon and a name text view; it passes a
 * local field count of 0, so nothing is observed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecognitionTypeBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView nameText;

  public ItemRecognitionTypeBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, AppCompatTextView nameText) {
    super((Object) _bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameText = nameText;
  }
}
