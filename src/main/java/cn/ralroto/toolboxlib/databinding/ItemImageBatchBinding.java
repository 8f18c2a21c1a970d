/*
 * Declares the image batch list item binding, exposing its thumbnail and file name views. Its
 * static inflate helpers build the binding through DataBindingUtil from the item_image_batch
 * layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBatchBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static block below; being final, it cannot change afterwards.
   */
  public static final int INITIAL_VALUE;

  public final ImageView thumbnail;

  public final TextView fileName;

  static {
    INITIAL_VALUE = 0;
  }

  public ItemImageBatchBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thumbnail, TextView fileName) {
    super((Object) _bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.fileName = fileName;
  }

    public static ItemImageBatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; DataBindingUtil's generic return
        // supplies this type.
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.item_image_batch, root, attachToRoot);
    }

    public static ItemImageBatchBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent supplies layout parameters.
        return inflate(inflater, null, false);
    }
}
