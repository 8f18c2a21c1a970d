package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Batch image row binding with a thumbnail and a file name and no observed local fields.
 */
public abstract class ItemImageBatchBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final ImageView thumbnail;

  public final TextView fileName;

  static {
    // Assigned once in the static initializer. The final modifier keeps it at 0.
    INITIAL_VALUE = 0;
  }

  public ItemImageBatchBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thumbnail, TextView fileName) {
    super((Object) _bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.fileName = fileName;
  }
}
