package cn.ralroto.toolboxlib;

import android.view.SurfaceView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.motion.utils.a_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import cn.ralroto.toolboxlib.databinding.ActivityPictureScrambleBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureSketchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureTextBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPlayerBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPomodoroBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityProtractorBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPuzzleBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomArticleBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomEarthyLoveStoryBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomJokeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomMiyuBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomSoulSoupBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomTiangouBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomXiehouyuBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRandomYiyanBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRc4BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRecognitionResultBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRecordBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRelativeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityRullerMainBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardSettingsBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityScreenBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoMainpageListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivitySpecialBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivitySplitWordBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTimeScreenBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTimelineBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTimelineDetailBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTimelineEditBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTimelineListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityToolsViewHistoryBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityTranslateBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWebCodeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardProjectListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWifiPassBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBrareNexBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityXinhuaDictionaryBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarScrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.DialogPanWeightBindingImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BindingKeys;
import tools.ruller.surfaceview.MainSurfaceView;
import tools.whiteboard_pro.v2.view.WhiteboardStageView;

import xyz.doikki.videoplayer.player.VideoView;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the localized layout ids 51 to 100; tag is the root view's layout tag.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case first compares tag with a fixed "layout/<name>_0" string. A null tag, a tag from
    // another layout or a tag for any variant other than _0 fails equals, so the case throws
    // IllegalArgumentException instead of binding views of the wrong shape.
    switch(localizedLayoutId) {
      // Cases in this short form hand the root view straight to the binding's constructor. The
      // longer cases below map the views and set up the binding in this method.
      case 51: {
        if ("layout/activity_picture_scramble_0".equals(tag)) {
          return new ActivityPictureScrambleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_scramble is invalid. Received: "));
      }
      case 52: {
        if ("layout/activity_picture_sketch_0".equals(tag)) {
          return new ActivityPictureSketchBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_sketch is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_picture_text_0".equals(tag)) {
          return new ActivityPictureTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_text is invalid. Received: "));
      }
      case 54: {
        if ("layout/activity_picture_water_0".equals(tag)) {
          return new ActivityPictureWaterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_water is invalid. Received: "));
      }
      case 55: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_player is invalid. Received: "));
      }
      case 56: {
        if ("layout/activity_pomodoro_0".equals(tag)) {
          return new ActivityPomodoroBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_pomodoro is invalid. Received: "));
      }
      case 57: {
        if (!"layout/activity_protractor_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_protractor is invalid. Received: "));
        }
        Object viewsWithIds = ActivityProtractorBindingImpl.sViewsWithIds;
        // mapBindings fills an array of exactly the given count, here 3, so the indexes run from 0
        // to 2. The slots are fixed by the layout: views[0] is the RelativeLayout root, views[1]
        // the SurfaceView and views[2] the toggle button. A count below the highest index read
        // here would throw ArrayIndexOutOfBoundsException.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityProtractorBindingImpl.sViewsWithIds);
        // Each cast must match the view class the layout declares at that slot. Changing a view's
        // type in the XML without changing the cast throws ClassCastException when the layout is
        // inflated.
        AppCompatToggleButton button = (AppCompatToggleButton) views[2];
        SurfaceView view1 = (SurfaceView) views[1];
        ActivityProtractorBindingImpl impl = new ActivityProtractorBindingImpl(bindingComponent, view, button, view1);
        // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every dirty flag starts raised and each
        // binding expression counts as changed on the first pass.
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        impl.setRootTag(view);
        // Called last, after the constructor has stored every field and the tags are settled, so
        // the first evaluation sees a complete binding.
        impl.invalidateAll();
        return impl;
      }
      case 58: {
        if ("layout/activity_puzzle_0".equals(tag)) {
          return new ActivityPuzzleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_puzzle is invalid. Received: "));
      }
      case 59: {
        if ("layout/activity_random_article_0".equals(tag)) {
          return new ActivityRandomArticleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_article is invalid. Received: "));
      }
      case 60: {
        if ("layout/activity_random_earthy_love_story_0".equals(tag)) {
          return new ActivityRandomEarthyLoveStoryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_earthy_love_story is invalid. Received: "));
      }
      case 61: {
        if ("layout/activity_random_joke_0".equals(tag)) {
          return new ActivityRandomJokeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_joke is invalid. Received: "));
      }
      case 62: {
        if ("layout/activity_random_miyu_0".equals(tag)) {
          return new ActivityRandomMiyuBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_miyu is invalid. Received: "));
      }
      case 63: {
        if ("layout/activity_random_soul_soup_0".equals(tag)) {
          return new ActivityRandomSoulSoupBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_soul_soup is invalid. Received: "));
      }
      case 64: {
        if ("layout/activity_random_tiangou_0".equals(tag)) {
          return new ActivityRandomTiangouBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_tiangou is invalid. Received: "));
      }
      case 65: {
        if ("layout/activity_random_xiehouyu_0".equals(tag)) {
          return new ActivityRandomXiehouyuBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_xiehouyu is invalid. Received: "));
      }
      case 66: {
        if ("layout/activity_random_yiyan_0".equals(tag)) {
          return new ActivityRandomYiyanBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_random_yiyan is invalid. Received: "));
      }
      case 67: {
        if (!"layout/activity_rc4_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_rc4 is invalid. Received: "));
        }
        Object viewsWithIds = ActivityRc4BindingImpl.sViewsWithIds;
        // 14 slots, indexes 0 to 13. The CoordinatorLayout root is at 0 and the highest slot, 13,
        // holds the MaterialCardView.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, ActivityRc4BindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        MaterialButton button = (MaterialButton) views[9];
        MaterialButton button1 = (MaterialButton) views[10];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        MaterialCardView view1 = (MaterialCardView) views[13];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[11];
        SmartRefreshLayout layout4 = (SmartRefreshLayout) views[4];
        TextInputEditText text = (TextInputEditText) views[6];
        TextInputEditText text1 = (TextInputEditText) views[8];
        TextInputLayout layout5 = (TextInputLayout) views[5];
        TextInputLayout layout6 = (TextInputLayout) views[7];
        AutoCompleteTextView view2 = (AutoCompleteTextView) views[12];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        // button and button1 are both MaterialButtons and text and text1 are both
        // TextInputEditTexts. Their order must match the constructor, or each field gets the
        // other's view.
        ActivityRc4BindingImpl impl = new ActivityRc4BindingImpl(bindingComponent, view, button, button1, layout2,
            view1, layout3, text, text1, view2, toolbar);
        impl.mDirtyFlags = -1L;
        // Clears the root's layout tag through the rootLayout field assigned by the constructor,
        // not through a cast of views[0].
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 68: {
        if ("layout/activity_recognition_result_0".equals(tag)) {
          return new ActivityRecognitionResultBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_recognition_result is invalid. Received: "));
      }
      case 69: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_record is invalid. Received: "));
      }
      case 70: {
        if ("layout/activity_relative_0".equals(tag)) {
          return new ActivityRelativeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_relative is invalid. Received: "));
      }
      case 71: {
        if (!"layout/activity_ruller_main_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_ruller_main is invalid. Received: "));
        }
        Object viewsWithIds = ActivityRullerMainBindingImpl.sViewsWithIds;
        // 3 slots, indexes 0 to 2. The FrameLayout root is at 0 and the MainSurfaceView at 1.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityRullerMainBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) views[2];
        MainSurfaceView view1 = (MainSurfaceView) views[1];
        ActivityRullerMainBindingImpl impl = new ActivityRullerMainBindingImpl(bindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 72: {
        if (!"layout/activity_scoreboard_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_scoreboard is invalid. Received: "));
        }
        Object viewsWithIds = ActivityScoreboardBindingImpl.sViewsWithIds;
        // 4 slots, indexes 0 to 3. The FrameLayout root is at 0 and the FloatingActionButton at 3.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActivityScoreboardBindingImpl.sViewsWithIds);
        FloatingActionButton button = (FloatingActionButton) views[3];
        GridLayout layout1 = (GridLayout) views[2];
        FrameLayout layout2 = (FrameLayout) views[0];
        FrameLayout layout3 = (FrameLayout) views[1];
        ActivityScoreboardBindingImpl impl = new ActivityScoreboardBindingImpl(bindingComponent, view, button,
            layout1, layout2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 73: {
        if (!"layout/activity_scoreboard_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_scoreboard_list is invalid. Received: "));
        }
        Object viewsWithIds = ActivityScoreboardListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
            ActivityScoreboardListBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        FloatingActionButton button = (FloatingActionButton) views[5];
        RecyclerView view1 = (RecyclerView) views[3];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        MaterialTextView view2 = (MaterialTextView) views[4];
        ActivityScoreboardListBindingImpl impl = new ActivityScoreboardListBindingImpl(bindingComponent, view,
            button, view1, toolbar, view2);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 74: {
        if (!"layout/activity_scoreboard_settings_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_scoreboard_settings is invalid. Received: "));
        }
        Object viewsWithIds = ActivityScoreboardSettingsBindingImpl.sViewsWithIds;
        // 38 slots, indexes 0 to 37. The CoordinatorLayout root sits at 0, the toolbar at 1 and
        // the highest slot read, 37, is a LinearLayout.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 38, null,
            ActivityScoreboardSettingsBindingImpl.sViewsWithIds);
        MaterialButton button = (MaterialButton) views[30];
        LinearLayout layout1 = (LinearLayout) views[37];
        LinearLayout layout2 = (LinearLayout) views[2];
        LinearLayout layout3 = (LinearLayout) views[11];
        LinearLayout layout4 = (LinearLayout) views[31];
        LinearLayout layout5 = (LinearLayout) views[35];
        LinearLayout layout6 = (LinearLayout) views[33];
        LinearLayout layout7 = (LinearLayout) views[25];
        LinearLayout layout8 = (LinearLayout) views[23];
        LinearLayout layout9 = (LinearLayout) views[36];
        LinearLayout layout10 = (LinearLayout) views[34];
        LinearLayout layout11 = (LinearLayout) views[29];
        Slider slider = (Slider) views[10];
        Slider slider1 = (Slider) views[14];
        Slider slider2 = (Slider) views[8];
        Slider slider3 = (Slider) views[16];
        Slider slider4 = (Slider) views[20];
        Slider slider5 = (Slider) views[28];
        Slider slider6 = (Slider) views[22];
        Slider slider7 = (Slider) views[18];
        Slider slider8 = (Slider) views[5];
        MaterialSwitch materialSwitch = (MaterialSwitch) views[6];
        MaterialToolbar toolbar = (MaterialToolbar) views[1];
        MaterialTextView view1 = (MaterialTextView) views[32];
        MaterialTextView view2 = (MaterialTextView) views[3];
        MaterialTextView view3 = (MaterialTextView) views[9];
        MaterialTextView view4 = (MaterialTextView) views[13];
        MaterialTextView view5 = (MaterialTextView) views[7];
        MaterialTextView view6 = (MaterialTextView) views[15];
        MaterialTextView view7 = (MaterialTextView) views[19];
        MaterialTextView view8 = (MaterialTextView) views[27];
        MaterialTextView view9 = (MaterialTextView) views[21];
        MaterialTextView view10 = (MaterialTextView) views[17];
        MaterialTextView view11 = (MaterialTextView) views[4];
        View view12 = (View) views[12];
        View view13 = (View) views[26];
        View view14 = (View) views[24];
        // The arguments must follow the constructor's parameter order exactly. Nine Sliders,
        // eleven MaterialTextViews and eleven LinearLayouts share types, so swapping two of them
        // still compiles but binds the wrong view.
        ActivityScoreboardSettingsBindingImpl impl = new ActivityScoreboardSettingsBindingImpl(bindingComponent,
            view, button, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
            layout9, layout10, layout11, slider, slider1, slider2, slider3, slider4, slider5, slider6,
            slider7, slider8, materialSwitch, toolbar, view1, view2, view3, view4, view5, view6, view7, view8,
            view9, view10, view11, view12, view13, view14);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 75: {
        if (!"layout/activity_screen_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_screen is invalid. Received: "));
        }
        // With a count of 1 and no include or id tables, only slot 0, the root LinearLayout, is
        // filled and read.
        LinearLayout layout1 = (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
        ActivityScreenBindingImpl impl = new ActivityScreenBindingImpl(bindingComponent, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 76: {
        if (!"layout/activity_short_video_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_short_video is invalid. Received: "));
        }
        Object viewsWithIds = ActivityShortVideoBindingImpl.sViewsWithIds;
        // 14 slots, indexes 0 to 13. Three MaterialRadioButtons sit at slots 7, 8 and 9.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
            ActivityShortVideoBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) views[13];
        AppBarLayout layout2 = (AppBarLayout) views[1];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        AppCompatImageView view1 = (AppCompatImageView) views[10];
        FrameLayout layout4 = (FrameLayout) views[12];
        RadioGroup group = (RadioGroup) views[6];
        MaterialRadioButton button = (MaterialRadioButton) views[9];
        MaterialRadioButton button1 = (MaterialRadioButton) views[8];
        MaterialRadioButton button2 = (MaterialRadioButton) views[7];
        SmartRefreshLayout layout5 = (SmartRefreshLayout) views[11];
        CoordinatorLayout layout6 = (CoordinatorLayout) views[0];
        TextInputEditText text = (TextInputEditText) views[5];
        TextInputLayout layout7 = (TextInputLayout) views[4];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        ActivityShortVideoBindingImpl impl = new ActivityShortVideoBindingImpl(bindingComponent, view, layout1,
            view1, group, layout6, text, layout7, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 77: {
        if (!"layout/activity_short_video_mainpage_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_short_video_mainpage_list is invalid. Received: "));
        }
        Object viewsWithIds = ActivityShortVideoMainpageListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
            ActivityShortVideoMainpageListBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        ViewPager2 pager = (ViewPager2) views[3];
        ActivityShortVideoMainpageListBindingImpl impl = new ActivityShortVideoMainpageListBindingImpl(bindingComponent,
            view, layout2, toolbar, pager);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 78: {
        if (!"layout/activity_special_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_special is invalid. Received: "));
        }
        Object viewsWithIds = ActivitySpecialBindingImpl.sViewsWithIds;
        // 13 slots, indexes 0 to 12. The CoordinatorLayout root is at 0 and the MaterialCardView
        // at 12.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, ActivitySpecialBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        MaterialButton button = (MaterialButton) views[8];
        MaterialButton button1 = (MaterialButton) views[9];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        MaterialCardView view1 = (MaterialCardView) views[12];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[10];
        TextInputEditText text = (TextInputEditText) views[5];
        MaterialAutoCompleteTextView view2 = (MaterialAutoCompleteTextView) views[7];
        TextInputLayout layout4 = (TextInputLayout) views[4];
        TextInputLayout layout5 = (TextInputLayout) views[6];
        AutoCompleteTextView view3 = (AutoCompleteTextView) views[11];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        ActivitySpecialBindingImpl impl = new ActivitySpecialBindingImpl(bindingComponent, view, button, button1,
            layout2, view1, layout3, text, view2, view3, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 79: {
        if (!"layout/activity_split_word_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_split_word is invalid. Received: "));
        }
        Object includes = ActivitySplitWordBindingImpl.sIncludes;
        // sIncludes is passed together with sViewsWithIds, and that is what puts the
        // AppbarNoscrollBinding of the included appbar layout into slot 1 instead of a plain view.
        // Only the cases that pass sIncludes read a binding object from the array.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 8, ActivitySplitWordBindingImpl.sIncludes,
            ActivitySplitWordBindingImpl.sViewsWithIds);
        MaterialCardView view1 = (MaterialCardView) views[4];
        MaterialCardView view2 = (MaterialCardView) views[6];
        ImageView view3 = (ImageView) views[7];
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        CoordinatorLayout layout1 = (CoordinatorLayout) views[0];
        TextInputEditText text = (TextInputEditText) views[3];
        TextInputLayout layout2 = (TextInputLayout) views[2];
        AutoCompleteTextView view4 = (AutoCompleteTextView) views[5];
        ActivitySplitWordBindingImpl impl = new ActivitySplitWordBindingImpl(bindingComponent, view, view1, view2,
            binding, layout1, text, layout2, view4);
        impl.mDirtyFlags = -1L;
        // Registers the included appbar binding as a child of this binding. It is set before
        // invalidateAll, so the first pass already has the child attached.
        impl.setContainedBinding(impl.appbar);
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 80: {
        if (!"layout/activity_time_screen_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_time_screen is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTimeScreenBindingImpl.sViewsWithIds;
        // 4 slots, indexes 0 to 3. Slot 2 holds the TickerView and slot 3 a TextView.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ActivityTimeScreenBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        TextView view1 = (TextView) views[3];
        TickerView view2 = (TickerView) views[2];
        ActivityTimeScreenBindingImpl impl = new ActivityTimeScreenBindingImpl(bindingComponent, view, layout1,
            layout2, view1, view2);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 81: {
        if (!"layout/activity_timeline_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_timeline is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTimelineBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ActivityTimelineBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        FloatingActionButton button = (FloatingActionButton) views[7];
        LinearLayout layout4 = (LinearLayout) views[4];
        ProgressBar bar = (ProgressBar) views[6];
        RecyclerView view1 = (RecyclerView) views[5];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        ActivityTimelineBindingImpl impl = new ActivityTimelineBindingImpl(bindingComponent, view, layout2,
            layout3, button, layout4, bar, view1, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 82: {
        if (!"layout/activity_timeline_detail_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_timeline_detail is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTimelineDetailBindingImpl.sViewsWithIds;
        // 14 slots, indexes 0 to 13. Seven TextViews fill slots 3, 4, 5, 6, 9, 11 and 12, and the
        // constructor takes them in its own order.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
            ActivityTimelineDetailBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        ChipGroup group = (ChipGroup) views[10];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        FloatingActionButton button = (FloatingActionButton) views[13];
        LinearLayout layout3 = (LinearLayout) views[8];
        HorizontalScrollView view1 = (HorizontalScrollView) views[7];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        TextView view2 = (TextView) views[5];
        TextView view3 = (TextView) views[11];
        TextView view4 = (TextView) views[3];
        TextView view5 = (TextView) views[6];
        TextView view6 = (TextView) views[9];
        TextView view7 = (TextView) views[4];
        TextView view8 = (TextView) views[12];
        // Seven TextView parameters in a row: their order must match the constructor's parameter
        // list, since any permutation compiles.
        ActivityTimelineDetailBindingImpl impl = new ActivityTimelineDetailBindingImpl(bindingComponent, view,
            group, layout2, button, layout3, view1, toolbar, view2, view3, view4, view5, view6, view7,
            view8);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 83: {
        if (!"layout/activity_timeline_edit_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_timeline_edit is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTimelineEditBindingImpl.sViewsWithIds;
        // 15 slots, indexes 0 to 14. The four TextInputEditTexts are at 4, 6, 8 and 10, and their
        // TextInputLayouts at 3, 5, 7 and 9.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 15, null,
            ActivityTimelineEditBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        MaterialCardView view1 = (MaterialCardView) views[12];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        TextInputEditText text = (TextInputEditText) views[6];
        TextInputEditText text1 = (TextInputEditText) views[8];
        TextInputEditText text2 = (TextInputEditText) views[10];
        TextInputEditText text3 = (TextInputEditText) views[4];
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) views[14];
        LinearLayout layout3 = (LinearLayout) views[11];
        RecyclerView view2 = (RecyclerView) views[13];
        TextInputLayout layout4 = (TextInputLayout) views[5];
        TextInputLayout layout5 = (TextInputLayout) views[7];
        TextInputLayout layout6 = (TextInputLayout) views[9];
        TextInputLayout layout7 = (TextInputLayout) views[3];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        ActivityTimelineEditBindingImpl impl = new ActivityTimelineEditBindingImpl(bindingComponent, view, view1,
            layout2, text, text1, text2, text3, button, layout3, layout5, layout6, layout7, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 84: {
        if (!"layout/activity_timeline_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_timeline_list is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTimelineListBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
            ActivityTimelineListBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        FloatingActionButton button = (FloatingActionButton) views[7];
        LinearLayout layout4 = (LinearLayout) views[4];
        ProgressBar bar = (ProgressBar) views[6];
        RecyclerView view1 = (RecyclerView) views[5];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        ActivityTimelineListBindingImpl impl = new ActivityTimelineListBindingImpl(bindingComponent, view, layout2,
            layout3, button, layout4, bar, view1, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 85: {
        if (!"layout/activity_tools_view_history_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_tools_view_history is invalid. Received: "));
        }
        Object viewsWithIds = ActivityToolsViewHistoryBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
            ActivityToolsViewHistoryBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[3];
        SmartRefreshLayout layout1 = (SmartRefreshLayout) views[2];
        MaterialToolbar toolbar = (MaterialToolbar) views[1];
        ActivityToolsViewHistoryBindingImpl impl = new ActivityToolsViewHistoryBindingImpl(bindingComponent, view,
            view1, toolbar);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 86: {
        if (!"layout/activity_translate_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_translate is invalid. Received: "));
        }
        Object viewsWithIds = ActivityTranslateBindingImpl.sViewsWithIds;
        // 14 slots, indexes 0 to 13. The CoordinatorLayout root is at 0 and a FrameLayout at 13.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, ActivityTranslateBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) views[13];
        MaterialButton button = (MaterialButton) views[5];
        MaterialButton button1 = (MaterialButton) views[6];
        MaterialCardView view1 = (MaterialCardView) views[7];
        SubtitleCollapsingToolbarLayout layout2 = (SubtitleCollapsingToolbarLayout) views[1];
        MaterialCardView view2 = (MaterialCardView) views[9];
        FloatingActionButton button2 = (FloatingActionButton) views[12];
        ImageView view3 = (ImageView) views[11];
        TextInputEditText text = (TextInputEditText) views[4];
        TextInputLayout layout3 = (TextInputLayout) views[3];
        AutoCompleteTextView view4 = (AutoCompleteTextView) views[8];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        MaterialCardView view5 = (MaterialCardView) views[10];
        ActivityTranslateBindingImpl impl = new ActivityTranslateBindingImpl(bindingComponent, view, layout1,
            button, button1, view1, layout2, view2, button2, text, layout3, view4, toolbar, view5);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 87: {
        if (!"layout/activity_video_wallpaper_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_video_wallpaper is invalid. Received: "));
        }
        Object viewsWithIds = ActivityVideoWallpaperBindingImpl.sViewsWithIds;
        // 13 slots, indexes 0 to 12. Four MaterialButtons are at 8 to 11 and the VideoView at 6.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
            ActivityVideoWallpaperBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) views[12];
        AppBarLayout layout2 = (AppBarLayout) views[1];
        MaterialButton button = (MaterialButton) views[9];
        MaterialButton button1 = (MaterialButton) views[8];
        MaterialButton button2 = (MaterialButton) views[10];
        MaterialButton button3 = (MaterialButton) views[11];
        CoordinatorLayout layout3 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout4 = (SubtitleCollapsingToolbarLayout) views[2];
        SmartRefreshLayout layout5 = (SmartRefreshLayout) views[4];
        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) views[7];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        VideoView view1 = (VideoView) views[6];
        MaterialCardView view2 = (MaterialCardView) views[5];
        ActivityVideoWallpaperBindingImpl impl = new ActivityVideoWallpaperBindingImpl(bindingComponent, view,
            layout1, button, button1, button2, button3, layout3, view1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 88: {
        if (!"layout/activity_video_wallpaper_one_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_video_wallpaper_one is invalid. Received: "));
        }
        Object viewsWithIds = ActivityVideoWallpaperOneBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
            ActivityVideoWallpaperOneBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        RecyclerView view1 = (RecyclerView) views[4];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        // This constructor takes the root view first, then the root layout and only then the
        // binding component, unlike the other binding classes here.
        ActivityVideoWallpaperOneBindingImpl impl = new ActivityVideoWallpaperOneBindingImpl(view, layout2,
            bindingComponent, view1, toolbar, layout3);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 89: {
        if (!"layout/activity_video_wallpaper_two_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_video_wallpaper_two is invalid. Received: "));
        }
        Object viewsWithIds = ActivityVideoWallpaperTwoBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
            ActivityVideoWallpaperTwoBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        RecyclerView view1 = (RecyclerView) views[5];
        SmartRefreshLayout layout4 = (SmartRefreshLayout) views[4];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        ActivityVideoWallpaperTwoBindingImpl impl = new ActivityVideoWallpaperTwoBindingImpl(bindingComponent,
            view, layout2, layout3, view1, layout4, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 90: {
        if (!"layout/activity_wallpaper_one_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_wallpaper_one is invalid. Received: "));
        }
        Object includes = ActivityWallpaperOneBindingImpl.sIncludes;
        // 3 slots: the CoordinatorLayout root at 0, the included appbar binding at 1 and the
        // RecyclerView at 2.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, ActivityWallpaperOneBindingImpl.sIncludes,
            ActivityWallpaperOneBindingImpl.sViewsWithIds);
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[2];
        ActivityWallpaperOneBindingImpl impl = new ActivityWallpaperOneBindingImpl(bindingComponent, view, binding,
            view1);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.appbar);
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 91: {
        if (!"layout/activity_wallpaper_two_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_wallpaper_two is invalid. Received: "));
        }
        Object includes = ActivityWallpaperTwoBindingImpl.sIncludes;
        // 4 slots: the root at 0, the included appbar binding at 1, the SmartRefreshLayout at 2
        // and the RecyclerView at 3.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 4, ActivityWallpaperTwoBindingImpl.sIncludes,
            ActivityWallpaperTwoBindingImpl.sViewsWithIds);
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[3];
        SmartRefreshLayout layout1 = (SmartRefreshLayout) views[2];
        ActivityWallpaperTwoBindingImpl impl = new ActivityWallpaperTwoBindingImpl(bindingComponent, view, binding,
            view1, layout1);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.appbar);
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 92: {
        if (!"layout/activity_web_code_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_web_code is invalid. Received: "));
        }
        Object viewsWithIds = ActivityWebCodeBindingImpl.sViewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, ActivityWebCodeBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SmartRefreshLayout layout3 = (SmartRefreshLayout) views[6];
        TextInputEditText text = (TextInputEditText) views[5];
        TextInputLayout layout4 = (TextInputLayout) views[4];
        AppCompatTextView view1 = (AppCompatTextView) views[7];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        CollapsingToolbarLayout layout5 = (CollapsingToolbarLayout) views[2];
        ActivityWebCodeBindingImpl impl = new ActivityWebCodeBindingImpl(bindingComponent, view, layout2, text,
            layout4, view1, toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 93: {
        if (!"layout/activity_whiteboard_project_list_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_whiteboard_project_list is invalid. Received: "));
        }
        Object includes = ActivityWhiteboardProjectListBindingImpl.sIncludes;
        // 9 slots, indexes 0 to 8, with the included appbar binding at 1. Both AppCompatButtons
        // and all three TextViews passed on must keep the constructor's order.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 9,
            ActivityWhiteboardProjectListBindingImpl.sIncludes, ActivityWhiteboardProjectListBindingImpl.sViewsWithIds);
        AppCompatButton button = (AppCompatButton) views[6];
        AppCompatButton button1 = (AppCompatButton) views[5];
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[7];
        RecyclerView view2 = (RecyclerView) views[3];
        TextView view3 = (TextView) views[4];
        TextView view4 = (TextView) views[8];
        TextView view5 = (TextView) views[2];
        ActivityWhiteboardProjectListBindingImpl impl = new ActivityWhiteboardProjectListBindingImpl(bindingComponent,
            view, button, button1, binding, view1, view2, view3, view4);
        impl.mDirtyFlags = -1L;
        impl.setContainedBinding(impl.appbar);
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 94: {
        if (!"layout/activity_whiteboard_studio_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_whiteboard_studio is invalid. Received: "));
        }
        Object viewsWithIds = ActivityWhiteboardStudioBindingImpl.sViewsWithIds;
        // 42 slots, indexes 0 to 41. The DrawerLayout root is at 0, the WhiteboardStageView at 1
        // and a RecyclerView at 41.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 42, null,
            ActivityWhiteboardStudioBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) views[11];
        AppCompatButton button = (AppCompatButton) views[39];
        ImageButton button1 = (ImageButton) views[3];
        AppCompatButton button2 = (AppCompatButton) views[20];
        ImageButton button3 = (ImageButton) views[10];
        ImageButton button4 = (ImageButton) views[15];
        ImageButton button5 = (ImageButton) views[13];
        ImageButton button6 = (ImageButton) views[34];
        AppCompatButton button7 = (AppCompatButton) views[40];
        TextView view1 = (TextView) views[28];
        AppCompatButton button8 = (AppCompatButton) views[21];
        ImageButton button9 = (ImageButton) views[5];
        ImageButton button10 = (ImageButton) views[14];
        TextView view2 = (TextView) views[27];
        TextView view3 = (TextView) views[31];
        TextView view4 = (TextView) views[33];
        TextView view5 = (TextView) views[32];
        TextView view6 = (TextView) views[25];
        TextView view7 = (TextView) views[26];
        AppCompatButton button11 = (AppCompatButton) views[18];
        ImageButton button12 = (ImageButton) views[6];
        AppCompatButton button13 = (AppCompatButton) views[19];
        TextView view8 = (TextView) views[29];
        TextView view9 = (TextView) views[30];
        AppCompatButton button14 = (AppCompatButton) views[17];
        DrawerLayout layout2 = (DrawerLayout) views[0];
        LinearLayout layout3 = (LinearLayout) views[16];
        LinearLayout layout4 = (LinearLayout) views[8];
        LinearLayout layout5 = (LinearLayout) views[37];
        FrameLayout layout6 = (FrameLayout) views[35];
        RecyclerView view10 = (RecyclerView) views[41];
        LinearLayout layout7 = (LinearLayout) views[38];
        WhiteboardStageView view11 = (WhiteboardStageView) views[1];
        LinearLayout layout8 = (LinearLayout) views[24];
        HorizontalScrollView view12 = (HorizontalScrollView) views[23];
        LinearLayout layout9 = (LinearLayout) views[2];
        TextView view13 = (TextView) views[22];
        TextView view14 = (TextView) views[12];
        TextView view15 = (TextView) views[4];
        TextView view16 = (TextView) views[7];
        TextView view17 = (TextView) views[36];
        TextView view18 = (TextView) views[9];
        // Same-typed parameters follow one another in this call: ImageButtons, AppCompatButtons
        // and TextViews. Their order must match the constructor's parameter list, not the slot
        // numbers.
        ActivityWhiteboardStudioBindingImpl impl = new ActivityWhiteboardStudioBindingImpl(bindingComponent, view,
            layout1, button, button1, button2, button3, button4, button5, button6, button7, view1,
            button8, button9, button10, view2, view3, view4, view5, view6, view7, button11, button12,
            button13, view8, view9, button14, layout2, layout5, layout6, view10, view11, layout9,
            view15, view16, view17, view18);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 95: {
        if (!"layout/activity_wifi_pass_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_wifi_pass is invalid. Received: "));
        }
        Object viewsWithIds = ActivityWifiPassBindingImpl.sViewsWithIds;
        // 3 slots: the CoordinatorLayout root at 0, the toolbar at 1 and the RecyclerView at 2.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ActivityWifiPassBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        MaterialToolbar toolbar = (MaterialToolbar) views[1];
        ActivityWifiPassBindingImpl impl = new ActivityWifiPassBindingImpl(bindingComponent, view, view1, toolbar);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 96: {
        if (!"layout/activity_wooden_fish_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_wooden_fish is invalid. Received: "));
        }
        Object viewsWithIds = ActivityBrareNexBindingImpl.sViewsWithIds;
        // 7 slots, indexes 0 to 6. The RelativeLayout root is at 0 and the two check boxes are at
        // 5 and 6.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ActivityBrareNexBindingImpl.sViewsWithIds);
        AppCompatCheckBox box = (AppCompatCheckBox) views[6];
        AppCompatCheckBox box1 = (AppCompatCheckBox) views[5];
        AppCompatImageView view1 = (AppCompatImageView) views[4];
        AppCompatTextView view2 = (AppCompatTextView) views[2];
        AppCompatTextView view3 = (AppCompatTextView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[1];
        ActivityBrareNexBindingImpl impl = new ActivityBrareNexBindingImpl(bindingComponent, view, box, box1,
            view1, view2, view3, view4);
        impl.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 97: {
        if (!"layout/activity_xinhua_dictionary_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_xinhua_dictionary is invalid. Received: "));
        }
        Object viewsWithIds = ActivityXinhuaDictionaryBindingImpl.sViewsWithIds;
        // 29 slots, indexes 0 to 28, with the LinearLayoutCompat root at 0. The TextViews passed
        // to the constructor are a subset and must follow its parameter order.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 29, null,
            ActivityXinhuaDictionaryBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) views[5];
        LinearLayout layout2 = (LinearLayout) views[6];
        TextInputEditText text = (TextInputEditText) views[4];
        LinearLayout layout3 = (LinearLayout) views[21];
        LinearLayout layout4 = (LinearLayout) views[24];
        LinearLayout layout5 = (LinearLayout) views[7];
        LinearLayout layout6 = (LinearLayout) views[9];
        LinearLayout layout7 = (LinearLayout) views[10];
        LinearLayout layout8 = (LinearLayout) views[13];
        LinearLayout layout9 = (LinearLayout) views[14];
        LinearLayout layout10 = (LinearLayout) views[17];
        LinearLayout layout11 = (LinearLayout) views[20];
        TextInputLayout layout12 = (TextInputLayout) views[3];
        TextView view1 = (TextView) views[27];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        TextView view2 = (TextView) views[28];
        TextView view3 = (TextView) views[8];
        TextView view4 = (TextView) views[12];
        TextView view5 = (TextView) views[18];
        TextView view6 = (TextView) views[19];
        TextView view7 = (TextView) views[15];
        TextView view8 = (TextView) views[16];
        TextView view9 = (TextView) views[22];
        TextView view10 = (TextView) views[23];
        TextView view11 = (TextView) views[25];
        TextView view12 = (TextView) views[26];
        TextView view13 = (TextView) views[11];
        ActivityXinhuaDictionaryBindingImpl impl = new ActivityXinhuaDictionaryBindingImpl(bindingComponent, view,
            button, layout2, text, view2, view3, view6, view8, view10, view12, view13);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 98: {
        if (!"layout/appbar_noscroll_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for appbar_noscroll is invalid. Received: "));
        }
        Object viewsWithIds = AppbarNoscrollBindingImpl.sViewsWithIds;
        // In this layout the AppBarLayout itself is the root at slot 0. The activity cases that
        // pass sIncludes read bindings of this type from their slot 1.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AppbarNoscrollBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[0];
        SubtitleCollapsingToolbarLayout layout2 = (SubtitleCollapsingToolbarLayout) views[1];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        AppbarNoscrollBindingImpl impl = new AppbarNoscrollBindingImpl(bindingComponent, view, layout1, layout2,
            toolbar);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 99: {
        if (!"layout/appbar_scroll_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for appbar_scroll is invalid. Received: "));
        }
        Object viewsWithIds = AppbarScrollBindingImpl.sViewsWithIds;
        // 3 slots, with the AppBarLayout root at 0. The constructor receives only that root view.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, AppbarScrollBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[0];
        SubtitleCollapsingToolbarLayout layout2 = (SubtitleCollapsingToolbarLayout) views[1];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        AppbarScrollBindingImpl impl = new AppbarScrollBindingImpl(bindingComponent, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.rootLayout.setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      case 100: {
        if (!"layout/dialog_pan_weight_0".equals(tag)) {
          throw new IllegalArgumentException(a_2.i(tag, "The tag for dialog_pan_weight is invalid. Received: "));
        }
        Object viewsWithIds = DialogPanWeightBindingImpl.sViewsWithIds;
        // 2 slots: the LinearLayoutCompat root at 0 and the edit text at 1.
        Object[] views = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, DialogPanWeightBindingImpl.sViewsWithIds);
        AppCompatEditText text = (AppCompatEditText) views[1];
        DialogPanWeightBindingImpl impl = new DialogPanWeightBindingImpl(bindingComponent, view, text);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        impl.setRootTag(view);
        impl.invalidateAll();
        return impl;
      }
      // Ids outside 51 to 100 return null without touching the view or the tag. A null result
      // means this mapper does not own the id.
      default:
        return null;
    }
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = null;
    // Looks up the name of a binding variable id in BindingKeys.keyNames. The value is cast to
    // String, so any other type stored there throws ClassCastException.
    tmpVal = (String) BindingKeys.keyNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Mappers of the library modules whose layouts and variables this module can use. The capacity
    // of 6 matches the six entries added below, and adding another only grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new work.ralroto.common.DataBinderMapperImpl());
    result.add(new work.ralroto.sdk.DataBinderMapperImpl());
    result.add(new work.tools.module.clock_wallpaper.DataBinderMapperImpl());
    result.add(new work.tools.module.flashlight.DataBinderMapperImpl());
    return result;
  }
}
