package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * The about screen: version, licence and usage entries, the cache clearing entry and the ICP line.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public final TextView tvIcp;

  public final MaterialTextView licensesItem;

  public final MaterialTextView usageItem;

  public final MaterialTextView copyrightItem;

  public final MaterialTextView clearItem;

  public final TextView tvVersion;

  public ActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar,
      TextView tvIcp,
      MaterialTextView licensesItem,
      MaterialTextView usageItem,
      MaterialTextView copyrightItem,
      MaterialTextView clearItem,
      TextView tvVersion) {
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.tvIcp = tvIcp;
    this.licensesItem = licensesItem;
    this.usageItem = usageItem;
    this.copyrightItem = copyrightItem;
    this.clearItem = clearItem;
    this.tvVersion = tvVersion;
  }
}
