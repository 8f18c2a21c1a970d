/*
 * Declares the info screen binding: three view fields set once in the constructor, plus an
 * activity variable that subclasses store through setActivity.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tools.ruller.activity.InfoActivity;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public InfoActivity mActivity;

  public ActivityInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, RecyclerView recyclerView, Toolbar toolbar) {
    // 0 is the number of observed local fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable InfoActivity activity);
}
