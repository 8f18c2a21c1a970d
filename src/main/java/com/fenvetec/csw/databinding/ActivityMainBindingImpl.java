package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetec.csw.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * An implementation of {@link ActivityMainBinding}: the pager at slot 1, the bottom navigation at
 * slot 2 (the root, slot 0, is the CoordinatorLayout).
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.viewPager2, 1);
    viewsWithIds.put(R.id.bottom_navigation, 2);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ViewPager2 viewPager) {
    super(bindingComponent, root, bottomNavigation, viewPager);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
