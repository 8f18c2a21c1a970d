/*
 * Declares the binding for a layout with a root LinearLayout, a coordinator, a TextView and a
 * TickerView from the robinhood ticker library, each held in a final field.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.robinhood.ticker.TickerView;

public abstract class ActivityTimeScreenBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final LinearLayout llRoot;

  public ActivityTimeScreenBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout llRoot, CoordinatorLayout coordinatorLayout, TextView textView,
      TickerView tickerView) {
    // The zero means no observable local fields; the fields are assigned in a different order from
    // the one the parameters arrive in.
    super((Object) bindingComponent, root, 0);
    this.llRoot = llRoot;
    this.coordinatorLayout = coordinatorLayout;
    this.textView = textView;
    this.tickerView = tickerView;
  }
}
