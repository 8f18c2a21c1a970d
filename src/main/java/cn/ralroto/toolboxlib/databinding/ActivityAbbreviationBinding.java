/*
 * Holds final, non-null references to four views of one layout: a list, a text input, the layout
 * that wraps it, and a toolbar. A subclass finds these views and passes them to the constructor,
 * which stores each one once.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAbbreviationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityAbbreviationBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout, MaterialToolbar toolbar) {
    // The zero tells the base binding that no observable fields are tracked, so no field-change
    // callbacks are expected for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }
}
