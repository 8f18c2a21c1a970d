/*
 * Abstract binding for a picture-compression row holding a thumbnail, a progress bar and three
 * text views. Its static inflate helpers build it from the item_picture_compress layout through
 * DataBindingUtil.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPictureCompressBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView thumbnailView;

  public final ProgressBar progressBar;

  public final TextView fileNameText;

  public final TextView originalSizeText;

  public final TextView statusText;

  static {
    NONE = 0;
  }

  public ItemPictureCompressBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thumbnailView, ProgressBar progressBar, TextView fileNameText,
      TextView originalSizeText, TextView statusText) {
    super((Object) _bindingComponent, _root, 0);
    this.thumbnailView = thumbnailView;
    this.progressBar = progressBar;
    this.fileNameText = fileNameText;
    this.originalSizeText = originalSizeText;
    this.statusText = statusText;
  }

    public static ItemPictureCompressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; attachToRoot
        // decides whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.item_picture_compress, root, attachToRoot);
    }

    public static ItemPictureCompressBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the view is created detached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }
}
