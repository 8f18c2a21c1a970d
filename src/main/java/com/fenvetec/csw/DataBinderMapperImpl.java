/*
 * Builds the view-binding object for each of the app's layouts from an inflated view tree. A
 * static table turns an R.layout id into a small local number, and getDataBinder switches on that
 * number. Each case checks the root view's tag against the expected "layout/<name>_0" string,
 * collects the layout's views into an array with BindingViews.mapBindings, builds the matching
 * binding class from chosen slots, flags it fully dirty, clears the root tag, attaches the binding
 * and invalidates it. getLayoutId and convertBrIdToString read shared tables in app.binding.
 * collectDependencies uses reflection to add mappers from other modules that can be loaded at run
 * time.
 */
package com.fenvetec.csw;

import app.binding.BindingVariables;
import app.binding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingViews;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvetec.csw.databinding.ActivityAboutBindingImpl;
import com.fenvetec.csw.databinding.ActivityAddToolsBindingImpl;
import com.fenvetec.csw.databinding.ActivityChangelogBindingImpl;
import com.fenvetec.csw.databinding.ActivityColorAndStyleBindingImpl;
import com.fenvetec.csw.databinding.ActivityMainBindingImpl;
import com.fenvetec.csw.databinding.ActivityNeterrorBindingImpl;
import com.fenvetec.csw.databinding.ActivityOnlineToolsBindingImpl;
import com.fenvetec.csw.databinding.ActivityRemoveAdBindingImpl;
import com.fenvetec.csw.databinding.ActivitySearchToolBindingImpl;
import com.fenvetec.csw.databinding.ActivitySettingBindingImpl;
import com.fenvetec.csw.databinding.ActivitySuportOurWorkBindingImpl;
import com.fenvetec.csw.databinding.ActivitySystemSettingBindingImpl;
import com.fenvetec.csw.databinding.ActivityThemeChoiceBindingImpl;
import com.fenvetec.csw.databinding.ActivityVipCenterBindingImpl;
import com.fenvetec.csw.databinding.FragmentChangelogBindingImpl;
import com.fenvetec.csw.databinding.FragmentFeatureBindingImpl;
import com.fenvetec.csw.databinding.FragmentHomeBindingImpl;
import com.fenvetec.csw.databinding.FragmentMineBindingImpl;
import com.fenvetec.csw.databinding.FragmentToolsBindingImpl;
import com.fenvetec.csw.databinding.ItemOnlineToolsCategoryBindingImpl;
import com.fenvetec.csw.databinding.ItemOnlineToolsChipBindingImpl;
import com.fenvetec.csw.databinding.ItemSearchBindingImpl;
import com.fenvetec.csw.databinding.ItemToolsCategoryBindingImpl;
import com.fenvetec.csw.databinding.ItemToolsChipBindingImpl;
import com.fenvetec.csw.databinding.StarEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Every override is final and all per-layout data sits in the static layoutIds table, so instances
 * hold no fields of their own and any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 25, in the same order as the puts in the static
   * block. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout. Adding a layout takes a new number here, a put
   * below and a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADDTOOLS = 2;
  private static final int LAYOUT_ACTIVITYCHANGELOG = 3;
  private static final int LAYOUT_ACTIVITYCOLORANDSTYLE = 4;
  private static final int LAYOUT_ACTIVITYMAIN = 5;
  private static final int LAYOUT_ACTIVITYNETERROR = 6;
  private static final int LAYOUT_ACTIVITYONLINETOOLS = 7;
  private static final int LAYOUT_ACTIVITYREMOVEAD = 8;
  private static final int LAYOUT_ACTIVITYSEARCHTOOL = 9;
  private static final int LAYOUT_ACTIVITYSETTING = 10;
  private static final int LAYOUT_ACTIVITYSUPORTOURWORK = 11;
  private static final int LAYOUT_ACTIVITYSYSTEMSETTING = 12;
  private static final int LAYOUT_ACTIVITYTHEMECHOICE = 13;
  private static final int LAYOUT_ACTIVITYVIPCENTER = 14;
  private static final int LAYOUT_FRAGMENTCHANGELOG = 15;
  private static final int LAYOUT_FRAGMENTFEATURE = 16;
  private static final int LAYOUT_FRAGMENTHOME = 17;
  private static final int LAYOUT_FRAGMENTMINE = 18;
  private static final int LAYOUT_FRAGMENTTOOLS = 19;
  private static final int LAYOUT_ITEMONLINETOOLSCATEGORY = 20;
  private static final int LAYOUT_ITEMONLINETOOLSCHIP = 21;
  private static final int LAYOUT_ITEMSEARCH = 22;
  private static final int LAYOUT_ITEMTOOLSCATEGORY = 23;
  private static final int LAYOUT_ITEMTOOLSCHIP = 24;
  private static final int LAYOUT_STAREMPTY = 25;

  /**
   * Keyed by R.layout id and valued by the constants above. The initial capacity of 25 equals the
   * number of puts in the static block, so filling it does not make the array grow.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(25);

  static {
    // Runs once during class initialisation, so the table is complete before any getDataBinder
    // call can read it; a repeated key in these puts would overwrite the earlier entry.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_add_tools, LAYOUT_ACTIVITYADDTOOLS);
    layoutIds.put(R.layout.activity_changelog, LAYOUT_ACTIVITYCHANGELOG);
    layoutIds.put(R.layout.activity_color_and_style, LAYOUT_ACTIVITYCOLORANDSTYLE);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_neterror, LAYOUT_ACTIVITYNETERROR);
    layoutIds.put(R.layout.activity_online_tools, LAYOUT_ACTIVITYONLINETOOLS);
    layoutIds.put(R.layout.activity_remove_ad, LAYOUT_ACTIVITYREMOVEAD);
    layoutIds.put(R.layout.activity_search_tool, LAYOUT_ACTIVITYSEARCHTOOL);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_suport_our_work, LAYOUT_ACTIVITYSUPORTOURWORK);
    layoutIds.put(R.layout.activity_system_setting, LAYOUT_ACTIVITYSYSTEMSETTING);
    layoutIds.put(R.layout.activity_theme_choice, LAYOUT_ACTIVITYTHEMECHOICE);
    layoutIds.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    layoutIds.put(R.layout.fragment_changelog, LAYOUT_FRAGMENTCHANGELOG);
    layoutIds.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    layoutIds.put(R.layout.item_online_tools_category, LAYOUT_ITEMONLINETOOLSCATEGORY);
    layoutIds.put(R.layout.item_online_tools_chip, LAYOUT_ITEMONLINETOOLSCHIP);
    layoutIds.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    layoutIds.put(R.layout.item_tools_category, LAYOUT_ITEMTOOLSCATEGORY);
    layoutIds.put(R.layout.item_tools_chip, LAYOUT_ITEMTOOLSCHIP);
    layoutIds.put(R.layout.star_empty, LAYOUT_STAREMPTY);
  }

  /**
   * Builds the binding for one inflated layout. Example: R.layout.activity_main maps to 5, the tag
   * must equal "layout/activity_main_0", mapBindings is asked for 3 slots, and slots 2 and 1
   * become the BottomNavigationView and ViewPager2 given to ActivityMainBindingImpl. A resource id
   * missing from the table gives null, not an exception.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry comes back as 0 here, skips the tag check and the whole switch, and ends
    // at the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts. For those, a root with no tag throws instead of
      // returning null, so a view whose tag was cleared or replaced before binding fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Every case runs the same steps in the same order: compare the tag, map the views,
      // construct, set every dirty bit, clear the root tag, attach with setRootTag, invalidateAll,
      // return. A tag that does not match exactly, even one ending in _1 instead of _0, throws
      // IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            // The count passed to mapBindings is always one more than the highest slot read below,
            // here 10 for slots 0 through 9. If the layout gains or loses views, this count and
            // the index casts must change together.
            Object[] bindings = BindingViews.mapBindings(component, view, 10, null,
                ActivityAboutBindingImpl.viewsWithIds);
            // Only the views passed to the constructor reach the binding. The other casts still
            // run, so each slot's type is checked, and a slot holding a different view class
            // throws ClassCastException here.
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            MaterialTextView textView8 = (MaterialTextView) bindings[8];
            MaterialTextView textView9 = (MaterialTextView) bindings[9];
            MaterialTextView textView7 = (MaterialTextView) bindings[7];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            // Arguments are positional: slot 0 and slot 3 come first, then the text views in slot
            // order 5, 8, 9, 7, 6, 4. Reordering them without changing the constructor's parameter
            // order would swap views wherever their types agree.
            ActivityAboutBindingImpl binding = new ActivityAboutBindingImpl(component, view, coordinatorLayout,
                toolbar, textView5, textView8, textView9, textView7, textView6, textView4);
            // -1L has all 64 bits set. It is written before setRootTag and invalidateAll, so both
            // calls see a binding already flagged in every bit.
            binding.dirtyFlags = -1L;
            // Removes the layout-name tag from the view held in the binding's coordinatorLayout
            // field before setRootTag runs on view.
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTOOLS: {
          // Eight slots, 0 to 7. The constructor receives two cards, two edit texts and one image
          // view, but not the root, so the root's tag is cleared through a direct cast of slot 0.
          if ("layout/activity_add_tools_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 8, null,
                ActivityAddToolsBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialCardView cardView4 = (MaterialCardView) bindings[4];
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            AppCompatEditText editText5 = (AppCompatEditText) bindings[5];
            AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ActivityAddToolsBindingImpl binding = new ActivityAddToolsBindingImpl(component, view, cardView4,
                cardView6, editText5, editText7, imageView3);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_add_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELOG: {
          if ("layout/activity_changelog_0".equals(tag)) {
            // Four slots: the root, the app bar, the toolbar and a FragmentContainerView in slot
            // 3.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null,
                ActivityChangelogBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            // The constructor takes 0 and no mapped views, so the three casts above serve only as
            // type checks on slots 1 to 3.
            ActivityChangelogBindingImpl binding = new ActivityChangelogBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_changelog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORANDSTYLE: {
          if ("layout/activity_color_and_style_0".equals(tag)) {
            // Two slots: the RelativeLayout root in slot 0 and one ImageView in slot 1, which is
            // only type-checked because the constructor takes 0.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null,
                ActivityColorAndStyleBindingImpl.viewsWithIds);
            ImageView imageView = (ImageView) bindings[1];
            ActivityColorAndStyleBindingImpl binding = new ActivityColorAndStyleBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_color_and_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Three slots. This constructor takes the navigation view and the pager, but not the
            // root, so the tag is cleared on a cast of slot 0.
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
                ActivityMainBindingImpl.viewsWithIds);
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[2];
            ViewPager2 viewPager = (ViewPager2) bindings[1];
            ActivityMainBindingImpl binding = new ActivityMainBindingImpl(component, view, bottomNavigation,
                viewPager);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETERROR: {
          if ("layout/activity_neterror_0".equals(tag)) {
            // A count of 1 and a null id table ask only for the root slot. The binding is built
            // from no child views, and the root is cast to ConstraintLayout only to clear its tag.
            Object[] bindings = BindingViews.mapBindings(component, view, 1, null, null);
            ActivityNeterrorBindingImpl binding = new ActivityNeterrorBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_neterror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINETOOLS: {
          if ("layout/activity_online_tools_0".equals(tag)) {
            // Six slots. The constructor receives the two image views in slots 4 and 3 and the
            // LinearLayoutCompat in slot 5; the app bar and toolbar are type-checked only.
            Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
                ActivityOnlineToolsBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[5];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ActivityOnlineToolsBindingImpl binding = new ActivityOnlineToolsBindingImpl(component, view,
                imageView4, imageView3, linearLayout);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_online_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEAD: {
          if ("layout/activity_remove_ad_0".equals(tag)) {
            // Nine slots. The constructor takes button7, the coordinator, button8, the toolbar and
            // textView6; the app bar, linear layout, card and textView5 are cast but not passed
            // on.
            Object[] bindings = BindingViews.mapBindings(component, view, 9, null,
                ActivityRemoveAdBindingImpl.viewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialButton button7 = (MaterialButton) bindings[7];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialButton button8 = (MaterialButton) bindings[8];
            MaterialCardView cardView = (MaterialCardView) bindings[4];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            ActivityRemoveAdBindingImpl binding = new ActivityRemoveAdBindingImpl(component, view, button7,
                coordinatorLayout, button8, toolbar, textView6);
            binding.dirtyFlags = -1L;
            // Here the root's tag is cleared through the binding's field, because this constructor
            // received the slot-0 coordinator layout.
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_remove_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTOOL: {
          if ("layout/activity_search_tool_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 7, null,
                ActivitySearchToolBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            TextInputEditText editText = (TextInputEditText) bindings[5];
            TextInputLayout textInputLayout = (TextInputLayout) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            // Seven slots. The text input layout in slot 4 and the app bar in slot 1 are
            // type-checked only; the edit text in slot 5 and the RecyclerView in slot 6 go to the
            // binding.
            ActivitySearchToolBindingImpl binding = new ActivitySearchToolBindingImpl(component, view,
                coordinatorLayout, collapsingToolbarLayout, recyclerView, editText, toolbar);
            // Same all-bits value as the other cases, written to this class's mDirtyFlags field.
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_search_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
                ActivitySettingBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ActivitySettingBindingImpl binding = new ActivitySettingBindingImpl(component, view, coordinatorLayout);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPORTOURWORK: {
          if ("layout/activity_suport_our_work_0".equals(tag)) {
            // Nine slots. The FrameLayout in slot 8 goes to the binding with buttons 7 and 6, the
            // coordinator and the toolbar; the card, linear layout and text view are type-checked
            // only.
            Object[] bindings = BindingViews.mapBindings(component, view, 9, null,
                ActivitySuportOurWorkBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialButton button7 = (MaterialButton) bindings[7];
            MaterialButton button6 = (MaterialButton) bindings[6];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[8];
            MaterialCardView cardView = (MaterialCardView) bindings[4];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            TextView textView = (TextView) bindings[5];
            ActivitySuportOurWorkBindingImpl binding = new ActivitySuportOurWorkBindingImpl(component, view,
                button7, button6, coordinatorLayout, frameLayout, toolbar);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_suport_our_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMSETTING: {
          if ("layout/activity_system_setting_0".equals(tag)) {
            // Five slots. The two buttons in slots 3 and 4 are type-checked but not passed; the
            // binding receives only the coordinator root.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null,
                ActivitySystemSettingBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button3 = (MaterialButton) bindings[3];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            ActivitySystemSettingBindingImpl binding = new ActivitySystemSettingBindingImpl(component, view,
                coordinatorLayout);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_system_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMECHOICE: {
          if ("layout/activity_theme_choice_0".equals(tag)) {
            // Eight slots. The cards in slots 4 and 6 and the radio buttons in slots 5 and 7 are
            // passed in the order 6, 4, 7, 5. The collapsing toolbar in slot 2 is type-checked
            // only.
            Object[] bindings = BindingViews.mapBindings(component, view, 8, null,
                ActivityThemeChoiceBindingImpl.sViewsWithIds);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            MaterialCardView cardView4 = (MaterialCardView) bindings[4];
            RadioButton radioButton7 = (RadioButton) bindings[7];
            RadioButton radioButton5 = (RadioButton) bindings[5];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            ActivityThemeChoiceBindingImpl binding = new ActivityThemeChoiceBindingImpl(component, view,
                cardView6, cardView4, radioButton7, radioButton5, coordinatorLayout, toolbar);
            binding.mDirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_theme_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            // The largest activity layout, with 33 slots. Every slot from 0 to 32 is cast exactly
            // once, so the whole tree is type-checked, but the constructor receives only the
            // coordinator layout.
            Object[] bindings = BindingViews.mapBindings(component, view, 33, null,
                ActivityVipCenterBindingImpl.viewIdToIndex);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            MaterialButton button = (MaterialButton) bindings[31];
            ChipGroup chipGroup = (ChipGroup) bindings[32];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            ImageView imageView30 = (ImageView) bindings[30];
            ImageView imageView5 = (ImageView) bindings[5];
            ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            MaterialCardView cardView16 = (MaterialCardView) bindings[16];
            MaterialCardView cardView22 = (MaterialCardView) bindings[22];
            MaterialCardView cardView4 = (MaterialCardView) bindings[4];
            MaterialCardView cardView10 = (MaterialCardView) bindings[10];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            TextView textView7 = (TextView) bindings[7];
            TextView textView18 = (TextView) bindings[18];
            TextView textView19 = (TextView) bindings[19];
            AppCompatTextView textView17 = (AppCompatTextView) bindings[17];
            TextView textView20 = (TextView) bindings[20];
            TextView textView28 = (TextView) bindings[28];
            TextView textView27 = (TextView) bindings[27];
            TextView textView24 = (TextView) bindings[24];
            TextView textView25 = (TextView) bindings[25];
            AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
            TextView textView26 = (TextView) bindings[26];
            TextView textView6 = (TextView) bindings[6];
            TextView textView8 = (TextView) bindings[8];
            TextView textView29 = (TextView) bindings[29];
            TextView textView12 = (TextView) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            TextView textView14 = (TextView) bindings[14];
            ActivityVipCenterBindingImpl binding = new ActivityVipCenterBindingImpl(component, view,
                coordinatorLayout);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOG: {
          if ("layout/fragment_changelog_0".equals(tag)) {
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null,
                FragmentChangelogBindingImpl.viewIdToIndex);
            WebView webView = (WebView) bindings[1];
            FragmentChangelogBindingImpl binding = new FragmentChangelogBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_changelog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURE: {
          if ("layout/fragment_feature_0".equals(tag)) {
            // 46 slots, 0 through 45, each cast exactly once. The layout has no AppBarLayout slot;
            // slot 1 holds the collapsing toolbar and slot 2 the toolbar.
            Object[] bindings = BindingViews.mapBindings(component, view, 46, null,
                FragmentFeatureBindingImpl.viewIdToIndex);
            ConstraintLayout constraintLayout42 = (ConstraintLayout) bindings[42];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[1];
            MaterialCardView cardView8 = (MaterialCardView) bindings[8];
            ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
            AppCompatTextView textView11 = (AppCompatTextView) bindings[11];
            AppCompatTextView textView10 = (AppCompatTextView) bindings[10];
            MaterialCardView cardView4 = (MaterialCardView) bindings[4];
            ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
            AppCompatTextView textView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            MaterialCardView cardView20 = (MaterialCardView) bindings[20];
            ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
            AppCompatTextView textView23 = (AppCompatTextView) bindings[23];
            AppCompatTextView textView22 = (AppCompatTextView) bindings[22];
            AppCompatImageView imageView45 = (AppCompatImageView) bindings[45];
            AppCompatImageView imageView28 = (AppCompatImageView) bindings[28];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[3];
            MaterialCardView cardView41 = (MaterialCardView) bindings[41];
            MaterialCardView cardView24 = (MaterialCardView) bindings[24];
            MaterialCardView cardView29 = (MaterialCardView) bindings[29];
            ConstraintLayout constraintLayout30 = (ConstraintLayout) bindings[30];
            AppCompatTextView textView32 = (AppCompatTextView) bindings[32];
            AppCompatTextView textView31 = (AppCompatTextView) bindings[31];
            MaterialCardView cardView37 = (MaterialCardView) bindings[37];
            ConstraintLayout constraintLayout38 = (ConstraintLayout) bindings[38];
            AppCompatTextView textView40 = (AppCompatTextView) bindings[40];
            AppCompatTextView textView39 = (AppCompatTextView) bindings[39];
            MaterialCardView cardView33 = (MaterialCardView) bindings[33];
            ConstraintLayout constraintLayout34 = (ConstraintLayout) bindings[34];
            AppCompatTextView textView36 = (AppCompatTextView) bindings[36];
            AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
            ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
            AppCompatTextView textView44 = (AppCompatTextView) bindings[44];
            AppCompatTextView textView43 = (AppCompatTextView) bindings[43];
            AppCompatTextView textView27 = (AppCompatTextView) bindings[27];
            AppCompatTextView textView26 = (AppCompatTextView) bindings[26];
            MaterialCardView cardView12 = (MaterialCardView) bindings[12];
            ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
            AppCompatTextView textView15 = (AppCompatTextView) bindings[15];
            AppCompatTextView textView14 = (AppCompatTextView) bindings[14];
            MaterialCardView cardView16 = (MaterialCardView) bindings[16];
            ConstraintLayout constraintLayout17 = (ConstraintLayout) bindings[17];
            AppCompatTextView textView19 = (AppCompatTextView) bindings[19];
            AppCompatTextView textView18 = (AppCompatTextView) bindings[18];
            // Thirteen arguments: the collapsing toolbar, then ten cards, with the coordinator and
            // toolbar placed between cardView33 and cardView12. The constraint layouts, text views
            // and image views are type-checked only.
            FragmentFeatureBindingImpl binding = new FragmentFeatureBindingImpl(component, view,
                collapsingToolbarLayout, cardView8, cardView4, cardView20, cardView41, cardView24, cardView29,
                cardView37, cardView33, coordinatorLayout, toolbar, cardView12, cardView16);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Five slots: the coordinator root, the app bar, the collapsing toolbar, the toolbar
            // and a RecyclerView in slot 4.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null,
                FragmentHomeBindingImpl.viewIdToIndex);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            RecyclerView recyclerView = (RecyclerView) bindings[4];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            // This constructor is the only one here whose first argument is the root view and
            // whose third is the component, so its argument order must follow its own signature,
            // not the pattern of the other cases.
            FragmentHomeBindingImpl binding = new FragmentHomeBindingImpl(view, coordinatorLayout, component,
                recyclerView, toolbar, collapsingToolbarLayout);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            // Nineteen slots, 0 to 18. Eight of the nine cards are passed on (cardView7 is not),
            // along with the switch in slot 10, the toolbar, and the text views in slots 8 and 12.
            Object[] bindings = BindingViews.mapBindings(component, view, 19, null,
                FragmentMineBindingImpl.viewIdToIndex);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            MaterialCardView cardView16 = (MaterialCardView) bindings[16];
            MaterialCardView cardView18 = (MaterialCardView) bindings[18];
            MaterialCardView cardView11 = (MaterialCardView) bindings[11];
            MaterialCardView cardView7 = (MaterialCardView) bindings[7];
            MaterialCardView cardView17 = (MaterialCardView) bindings[17];
            MaterialCardView cardView15 = (MaterialCardView) bindings[15];
            MaterialCardView cardView5 = (MaterialCardView) bindings[5];
            MaterialCardView cardView14 = (MaterialCardView) bindings[14];
            MaterialCardView cardView13 = (MaterialCardView) bindings[13];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialSwitch materialSwitch = (MaterialSwitch) bindings[10];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            AppCompatTextView textView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView textView9 = (AppCompatTextView) bindings[9];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView textView12 = (AppCompatTextView) bindings[12];
            AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
            FragmentMineBindingImpl binding = new FragmentMineBindingImpl(component, view, cardView16, cardView18,
                cardView11, cardView17, cardView15, cardView5, cardView14, cardView13, coordinatorLayout,
                materialSwitch, toolbar, textView8, textView12);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            // Five slots. The binding receives the LinearLayoutCompat in slot 4, the coordinator
            // and the toolbar; the app bar and collapsing toolbar are type-checked only.
            Object[] bindings = BindingViews.mapBindings(component, view, 5, null,
                FragmentToolsBindingImpl.viewIdToIndex);
            AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout = (SubtitleCollapsingToolbarLayout) bindings[2];
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[4];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
            FragmentToolsBindingImpl binding = new FragmentToolsBindingImpl(component, view, linearLayout,
                coordinatorLayout, toolbar);
            binding.dirtyFlags = -1L;
            binding.coordinatorLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINETOOLSCATEGORY: {
          if ("layout/item_online_tools_category_0".equals(tag)) {
            // Six slots, and all six, including the MaterialCardView root in slot 0, are passed to
            // the constructor.
            Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
                ItemOnlineToolsCategoryBindingImpl.viewIdToIndex);
            MaterialCardView cardView3 = (MaterialCardView) bindings[3];
            ChipGroup chipGroup = (ChipGroup) bindings[5];
            MaterialCardView cardView4 = (MaterialCardView) bindings[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            MaterialCardView rootCard = (MaterialCardView) bindings[0];
            AppCompatTextView textView = (AppCompatTextView) bindings[2];
            ItemOnlineToolsCategoryBindingImpl binding = new ItemOnlineToolsCategoryBindingImpl(component, view,
                cardView3, chipGroup, cardView4, constraintLayout, rootCard, textView);
            binding.dirtyFlags = -1L;
            // The tag is cleared through the binding's thirdCard field rather than through
            // rootCard or a cast of slot 0.
            binding.thirdCard.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for item_online_tools_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINETOOLSCHIP: {
          if ("layout/item_online_tools_chip_0".equals(tag)) {
            // Four slots: the chip and two image views plus the FrameLayout root. The constructor
            // takes 0, so slots 1 to 3 are only type-checked.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null,
                ItemOnlineToolsChipBindingImpl.viewIdToIndex);
            Chip chip = (Chip) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            ItemOnlineToolsChipBindingImpl binding = new ItemOnlineToolsChipBindingImpl(component, view, 0);
            binding.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for item_online_tools_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            // Same four-slot shape as the chip layout above, but here the root FrameLayout and all
            // three children go to the constructor.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null,
                ItemSearchBindingImpl.viewIdToIndex);
            FrameLayout rootLayout = (FrameLayout) bindings[0];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            Chip chip = (Chip) bindings[1];
            ItemSearchBindingImpl binding = new ItemSearchBindingImpl(component, view, rootLayout, imageView2,
                imageView3, chip);
            binding.dirtyFlags = -1L;
            // The root tag is cleared through the binding's frameLayout field, which is not the
            // rootLayout name used for the constructor argument.
            binding.frameLayout.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSCATEGORY: {
          if ("layout/item_tools_category_0".equals(tag)) {
            // Nine slots, every one of them passed to the constructor, in the order 6, 8, 7, 1, 3,
            // 2, 0, 5, 4.
            Object[] bindings = BindingViews.mapBindings(component, view, 9, null,
                ItemToolsCategoryBindingImpl.viewIdToIndex);
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            ChipGroup chipGroup = (ChipGroup) bindings[8];
            MaterialCardView cardView7 = (MaterialCardView) bindings[7];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            AppCompatImageView imageView = (AppCompatImageView) bindings[3];
            MaterialCardView cardView2 = (MaterialCardView) bindings[2];
            MaterialCardView rootCard = (MaterialCardView) bindings[0];
            AppCompatTextView textView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
            ItemToolsCategoryBindingImpl binding = new ItemToolsCategoryBindingImpl(component, view, cardView6,
                chipGroup, cardView7, constraintLayout, imageView, cardView2, rootCard, textView5, textView4);
            binding.dirtyFlags = -1L;
            // Cleared through the binding's rootCard field, since slot 0 was one of the
            // constructor arguments.
            binding.rootCard.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for item_tools_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLSCHIP: {
          if ("layout/item_tools_chip_0".equals(tag)) {
            // Four slots. The chip and both image views are passed on, but not the FrameLayout
            // root, so its tag is cleared on a direct cast.
            Object[] bindings = BindingViews.mapBindings(component, view, 4, null,
                ItemToolsChipBindingImpl.sViewsWithIds);
            Chip chip = (Chip) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            ItemToolsChipBindingImpl binding = new ItemToolsChipBindingImpl(component, view, chip, imageView2,
                imageView3);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for item_tools_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_STAREMPTY: {
          if ("layout/star_empty_0".equals(tag)) {
            // Two slots: a ConstraintLayout root and a Guideline in slot 1, which is only
            // type-checked because the constructor takes 0.
            Object[] bindings = BindingViews.mapBindings(component, view, 2, null,
                StarEmptyBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[1];
            StarEmptyBindingImpl binding = new StarEmptyBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new java.lang.IllegalArgumentException("The tag for star_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutIds has no entry for layoutId, or when it holds a value that no case
    // handles; each case in the switch either returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts inflated into several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a tag or a RuntimeException is thrown. No
   * case builds a binding from the array, so every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag string into a layout id through LayoutIdMap.layoutIds. A null tag returns 0
   * without any lookup, and a tag missing from the map also returns 0, so 0 means not known to
   * this mapper.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast and the unboxing in the return expect the map to hold Integer values; a value of
    // any other type throws ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id in BindingVariables.names, with no default.
   * Unlike getLayoutId, a missing id is not turned into a fixed value; the caller gets whatever
   * the lookup returns for a miss.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariables.names.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a new instance of each listed mapper class that can
   * be loaded and built through a no-argument constructor. The list keeps the array's order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of names below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Named, so that each module's mapper joins as soon as it is in the build.
    for (String name : new String[] {"androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "cn.ralroto.toolboxlib.DataBinderMapperImpl", "com.chad.library.DataBinderMapperImpl",
        "work.ralroto.common.DataBinderMapperImpl", "work.ralroto.sdk.DataBinderMapperImpl"}) {
      try {
        // ClassNotFoundException, NoSuchMethodException, InstantiationException,
        // IllegalAccessException and InvocationTargetException are all
        // ReflectiveOperationException subclasses, so any of them skips only that name.
        // ClassCastException is not one, so a loaded class that is not a DataBinderMapper makes
        // this method throw.
        result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // not in the build
      }
    }
    // Empty, but never null, when none of the five names can be loaded and built.
    return result;
  }
}
