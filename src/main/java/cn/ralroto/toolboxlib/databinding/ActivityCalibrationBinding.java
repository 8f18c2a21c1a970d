/*
 * Exposes one non-null NumberPicker from a layout, stored once by the constructor; the base
 * binding is told that no observable fields are tracked.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCalibrationBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker numberPicker;

  public ActivityCalibrationBinding(DataBindingComponent _bindingComponent, View _root,
      NumberPicker numberPicker) {
    super((Object) _bindingComponent, _root, 0);
    this.numberPicker = numberPicker;
  }
}
