package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super((Object) _bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}
