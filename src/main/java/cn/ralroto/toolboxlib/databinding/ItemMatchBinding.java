package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for one saved-match row: name, date line, players, colour dots, and the edit and delete
 * buttons.
 */
public abstract class ItemMatchBinding extends ViewDataBinding {
  public final MaterialButton deleteBtn;
  public final MaterialButton itemLayout;
  public final LinearLayout colorContainer;
  public final MaterialTextView nameTv;
  public final MaterialTextView playersTv;
  public final MaterialTextView metaTv;

  public ItemMatchBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton deleteButton, MaterialButton editButton, LinearLayout colorDots,
      MaterialTextView matchNameText, MaterialTextView matchSummaryText,
      MaterialTextView matchTimeText) {
    super((Object) _bindingComponent, _root, 0);
    this.deleteBtn = deleteButton;
    this.itemLayout = editButton;
    this.colorContainer = colorDots;
    this.nameTv = matchNameText;
    this.playersTv = matchSummaryText;
    this.metaTv = matchTimeText;
  }
}
