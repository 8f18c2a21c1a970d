/*
 * Declares the typed views of the decibel history screen (an empty-state text, a list container
 * and a toolbar), which a subclass fills from the inflated layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityDecibelHistoryBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final LinearLayout listContainer;

  public final MaterialToolbar toolbar;

  public ActivityDecibelHistoryBinding(DataBindingComponent _bindingComponent, View _root,
      TextView emptyText, LinearLayout listContainer, MaterialToolbar toolbar) {
    // The final 0 tells ViewDataBinding that this binding registers no local observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.emptyText = emptyText;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }
}
