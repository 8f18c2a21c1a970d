package cn.ralroto.toolboxlib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.core.motion.utils.a_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.ralroto.toolboxlib.databinding.ActivityAbbreviationBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAlipaySoundBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityApkBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityApkManageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBase64BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBrowserBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCalibrationBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperBackBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperFrontBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityColorConverterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCompassBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityConversionBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCreatePanBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDateCalculatorBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDayNewsBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDecibelMeterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDrawBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityExtractAudioBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityFingertipWheelBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityFlipCoinBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityHistoryBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityHotSearchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityIdiomBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityImageBatchScaleBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityImageSelectionBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityInfoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityJsonFormatBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityLedShowBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityLedTextBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityLevelMeterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityLuckyPanBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityMetalDetectingBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityMorseBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPanListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPhotoViewBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPianoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureBlurBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureColorBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureColoringBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureCompressBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureGreyBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureHideBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPictureNineBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityPicturePixelBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding;

import com.oblabex.pianoview.view.PianoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.white.progressview.CircleProgressView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import tools.compass.widget.CompassView;
import tools.decibel_meter.widget.CompassServantView;
import tools.led.widget.MarqueeView;
import tools.level_meter.widget.LevelCapsuleView;
import tools.level_meter.widget.LevelView;
import tools.lucky_pan.widget.LuckyPan2;
import tools.picture_get_color.widget.SelectView;
import tools.ruller.surfaceview.CalibrationSurfaceView;

/**
 * This is a static factory that turns an inflated view tree into its generated binding. The
 * binding is chosen by an internal layout id and checked against the tag passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 133 is only the starting capacity. SparseIntArray grows when more keys are put, so the number
   * does not limit or count the entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  // Builds the binding for internal layout ids 1 to 50; any other id yields null.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case accepts exactly one tag, "layout/<name>_0". A null tag, any other text, or even
    // another suffix of the same layout name throws instead of building a binding over the wrong
    // views.
    switch(internalId) {
      // Ids 1 to 8, 10 to 12, 14, 15, 19, 21, 22, 26, 28, 29 and 31 use the two-argument
      // constructor and map no slot array here. Their arguments go view first and then component,
      // the reverse of the longer constructors below.
      case 1: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the IllegalArgumentException below rather than a NullPointerException.
        if ("layout/activity_abbreviation_0".equals(tag)) {
          return new ActivityAbbreviationBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_abbreviation is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_alipay_sound_0".equals(tag)) {
          return new ActivityAlipaySoundBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_alipay_sound is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_apk_0".equals(tag)) {
          return new ActivityApkBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_apk is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_apk_manage_0".equals(tag)) {
          return new ActivityApkManageBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_apk_manage is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_avatar_one_0".equals(tag)) {
          return new ActivityAvatarOneBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_avatar_one is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_avatar_two_0".equals(tag)) {
          return new ActivityAvatarTwoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_avatar_two is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_base64_0".equals(tag)) {
          return new ActivityBase64BindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_base64 is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_browser is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_calibration_0".equals(tag)) {
          // mapBindings returns an array whose length is the count passed in, and it places views
          // by the tags they carry. Every index read below must be under that count. Here the
          // count is 3: slot 0 is the root, slot 1 is the surface view and slot 2 is the number
          // picker.
          Object viewsWithIds = ActivityCalibrationBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityCalibrationBindingImpl.sViewsWithIds);
          // Each cast assumes the layout still puts that widget class at that slot. If the layout
          // changes, creation fails here with ClassCastException rather than later.
          NumberPicker numberPicker = (NumberPicker) bindings[2];
          CalibrationSurfaceView surfaceView = (CalibrationSurfaceView) bindings[1];
          ActivityCalibrationBindingImpl binding = new ActivityCalibrationBindingImpl(component, view, numberPicker);
          // -1L has all 64 bits set, so every dirty flag is raised before invalidateAll runs.
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          // mapBindings has already read the root's plain tag, so clearing that tag on the line
          // above must stay after it or the root slot would be lost. setRootTag then attaches this
          // binding to the root view.
          binding.setRootTag(view);
          // invalidateAll is requested last, once every field, the contained bindings and the root
          // tag are in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_calibration is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_camera_wallpaper_back_0".equals(tag)) {
          return new ActivityCameraWallpaperBackBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_camera_wallpaper_back is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_camera_wallpaper_front_0".equals(tag)) {
          return new ActivityCameraWallpaperFrontBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_camera_wallpaper_front is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_color_converter_0".equals(tag)) {
          return new ActivityColorConverterBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_color_converter is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_compass_0".equals(tag)) {
          // There are six slots, 0 to 5. The text at 4 and the compass view at 5 are the highest
          // read, so the count cannot drop below 6.
          Object viewsWithIds = ActivityCompassBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityCompassBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CompassView compassView = (CompassView) bindings[5];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          // Arguments follow the constructor's parameter order, not slot order. Slot 5 is passed
          // before slot 0 here.
          ActivityCompassBindingImpl binding = new ActivityCompassBindingImpl(component, view, compassView,
              coordinator, collapsingToolbar, text4, toolbar);
          binding.mDirtyFlags = -1L;
          // coordinatorLayout is the slot-0 view handed to the constructor, so this clears the
          // same root tag that other cases clear through bindings[0].
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_compass is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_conversion is invalid. Received: "));
      }
      case 15: {
        if ("layout/activity_create_pan_0".equals(tag)) {
          return new ActivityCreatePanBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_create_pan is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_date_calculator_0".equals(tag)) {
          // The count is the highest index read plus one, 13 + 1 = 14. The cards sit at 4, 6, 9
          // and 11, with text and edit fields between them.
          Object viewsWithIds = ActivityDateCalculatorBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              ActivityDateCalculatorBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialCardView card4 = (MaterialCardView) bindings[4];
          MaterialCardView card6 = (MaterialCardView) bindings[6];
          MaterialCardView card9 = (MaterialCardView) bindings[9];
          MaterialCardView card11 = (MaterialCardView) bindings[11];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          AppCompatTextView text7 = (AppCompatTextView) bindings[7];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatEditText editText12 = (AppCompatEditText) bindings[12];
          AppCompatTextView text13 = (AppCompatTextView) bindings[13];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityDateCalculatorBindingImpl binding = new ActivityDateCalculatorBindingImpl(component, view,
              card4, card6, card9, coordinator, collapsingToolbar, text5, text7, text8, text10, editText12, text13,
              toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_date_calculator is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_day_news_0".equals(tag)) {
          // There are 15 slots, 0 to 14. The image at 14 is read before the one at 8, so order of
          // reading says nothing about slot order.
          Object viewsWithIds = ActivityDayNewsBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
              ActivityDayNewsBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button6 = (MaterialButton) bindings[6];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatImageView image14 = (AppCompatImageView) bindings[14];
          AppCompatImageView image8 = (AppCompatImageView) bindings[8];
          LinearLayoutCompat linear7 = (LinearLayoutCompat) bindings[7];
          LinearLayoutCompat linear13 = (LinearLayoutCompat) bindings[13];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          AppCompatTextView text12 = (AppCompatTextView) bindings[12];
          MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          ActivityDayNewsBindingImpl binding = new ActivityDayNewsBindingImpl(component, view, coordinator,
              collapsingToolbar, text10, image14, image8, linear7, linear13, text9, text12, toggleGroup, toolbar,
              text11);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_day_news is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_decibel_meter_0".equals(tag)) {
          // There are five slots, and the meter view at 4 is the last.
          Object viewsWithIds = ActivityDecibelMeterBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityDecibelMeterBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CompassServantView servantView = (CompassServantView) bindings[4];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityDecibelMeterBindingImpl binding = new ActivityDecibelMeterBindingImpl(component, view,
              servantView, coordinator, collapsingToolbar, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_decibel_meter is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_draw_0".equals(tag)) {
          return new ActivityDrawBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_draw is invalid. Received: "));
      }
      case 20: {
        if ("layout/activity_extract_audio_0".equals(tag)) {
          // There are nine slots, 0 to 8, and the two buttons at 7 and 8 are the highest.
          Object viewsWithIds = ActivityExtractAudioBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
              ActivityExtractAudioBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button7 = (MaterialButton) bindings[7];
          MaterialButton button8 = (MaterialButton) bindings[8];
          MaterialCardView card5 = (MaterialCardView) bindings[5];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityExtractAudioBindingImpl binding = new ActivityExtractAudioBindingImpl(component, view, button7,
              button8, card5, coordinator, collapsingToolbar, text6, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_extract_audio is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_fingertip_wheel_0".equals(tag)) {
          return new ActivityFingertipWheelBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_fingertip_wheel is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_flip_coin_0".equals(tag)) {
          return new ActivityFlipCoinBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_flip_coin is invalid. Received: "));
      }
      case 23: {
        if ("layout/activity_font_size_0".equals(tag)) {
          // There are 15 slots. A card sits at 5, a button at 6, a toggle group at 7 and buttons
          // from 8 to 14.
          Object viewsWithIds = ActivityFontSizeBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
              ActivityFontSizeBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button8 = (MaterialButton) bindings[8];
          MaterialButton button9 = (MaterialButton) bindings[9];
          MaterialButton button10 = (MaterialButton) bindings[10];
          MaterialButton button11 = (MaterialButton) bindings[11];
          MaterialButton button12 = (MaterialButton) bindings[12];
          MaterialButton button13 = (MaterialButton) bindings[13];
          MaterialButton button14 = (MaterialButton) bindings[14];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          MaterialButton button6 = (MaterialButton) bindings[6];
          MaterialCardView card5 = (MaterialCardView) bindings[5];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[4];
          MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[7];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityFontSizeBindingImpl binding = new ActivityFontSizeBindingImpl(component, view, button13,
              button14, coordinator, button6, card5, refreshLayout, toggleGroup, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_font_size is invalid. Received: "));
      }
      case 24: {
        if ("layout/activity_history_0".equals(tag)) {
          // There are six slots. The list is at 4 and the extended action button at 5.
          Object viewsWithIds = ActivityHistoryBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityHistoryBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityHistoryBindingImpl binding = new ActivityHistoryBindingImpl(component, view, coordinator,
              collapsingToolbar, fab, recyclerView, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_history is invalid. Received: "));
      }
      case 25: {
        if ("layout/activity_hot_search_0".equals(tag)) {
          // There are six slots. The tabs at 4 and the pager at 5 are both read.
          Object viewsWithIds = ActivityHotSearchBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityHotSearchBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          TabLayout tabLayout = (TabLayout) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[5];
          ActivityHotSearchBindingImpl binding = new ActivityHotSearchBindingImpl(component, view, coordinator,
              collapsingToolbar, tabLayout, toolbar, viewPager);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_hot_search is invalid. Received: "));
      }
      case 26: {
        if ("layout/activity_idiom_0".equals(tag)) {
          return new ActivityIdiomBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_idiom is invalid. Received: "));
      }
      case 27: {
        if ("layout/activity_image_batch_scale_0".equals(tag)) {
          // There are 22 slots and the highest index read is 21. The casts use plain framework
          // classes, and a Java cast also accepts any subclass, so a Material or compat widget at
          // those slots still passes.
          Object viewsWithIds = ActivityImageBatchScaleBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, null,
              ActivityImageBatchScaleBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          Button button6 = (Button) bindings[6];
          Button button19 = (Button) bindings[19];
          Button button5 = (Button) bindings[5];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          EditText editText13 = (EditText) bindings[13];
          EditText editText15 = (EditText) bindings[15];
          EditText editText12 = (EditText) bindings[12];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          LinearLayout linear14 = (LinearLayout) bindings[14];
          ProgressBar progressBar = (ProgressBar) bindings[20];
          RadioButton radio10 = (RadioButton) bindings[10];
          RadioButton radio9 = (RadioButton) bindings[9];
          RecyclerView recyclerView = (RecyclerView) bindings[7];
          RadioGroup radioGroup = (RadioGroup) bindings[8];
          SeekBar seekBar = (SeekBar) bindings[17];
          Spinner spinner = (Spinner) bindings[16];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text21 = (TextView) bindings[21];
          TextView text18 = (TextView) bindings[18];
          ActivityImageBatchScaleBindingImpl binding = new ActivityImageBatchScaleBindingImpl(component, view,
              button6, button19, button5, coordinator, collapsingToolbar, editText13, editText15, editText12,
              linear11, linear14, progressBar, radio10, radio9, recyclerView, radioGroup, seekBar, spinner, toolbar,
              text4, text21, text18);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_image_batch_scale is invalid. Received: "));
      }
      case 28: {
        if ("layout/activity_image_enhancer_0".equals(tag)) {
          return new ActivityImageEnhancerBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_image_enhancer is invalid. Received: "));
      }
      case 29: {
        if ("layout/activity_image_selection_0".equals(tag)) {
          return new ActivityImageSelectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_image_selection is invalid. Received: "));
      }
      case 30: {
        if ("layout/activity_image_to_base64_0".equals(tag)) {
          // There are 42 slots, the widest mapping in this method, and the highest read is the
          // button at 41. Here the toolbar is slot 2 and the tab layout slot 3, not the app bar
          // layout used by the collapsing screens.
          Object viewsWithIds = ActivityImageToBase64BindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 42, null,
              ActivityImageToBase64BindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button37 = (MaterialButton) bindings[37];
          MaterialButton button31 = (MaterialButton) bindings[31];
          MaterialButton button22 = (MaterialButton) bindings[22];
          MaterialButton button29 = (MaterialButton) bindings[29];
          MaterialButton button36 = (MaterialButton) bindings[36];
          MaterialButton button35 = (MaterialButton) bindings[35];
          MaterialButton button41 = (MaterialButton) bindings[41];
          MaterialButton button30 = (MaterialButton) bindings[30];
          MaterialCardView card38 = (MaterialCardView) bindings[38];
          MaterialCardView card24 = (MaterialCardView) bindings[24];
          MaterialCardView card5 = (MaterialCardView) bindings[5];
          ChipGroup chipGroup9 = (ChipGroup) bindings[9];
          ChipGroup chipGroup13 = (ChipGroup) bindings[13];
          Chip chip11 = (Chip) bindings[11];
          Chip chip16 = (Chip) bindings[16];
          Chip chip17 = (Chip) bindings[17];
          Chip chip15 = (Chip) bindings[15];
          Chip chip14 = (Chip) bindings[14];
          Chip chip10 = (Chip) bindings[10];
          Chip chip12 = (Chip) bindings[12];
          TextInputEditText editText34 = (TextInputEditText) bindings[34];
          ImageView image39 = (ImageView) bindings[39];
          ImageView image7 = (ImageView) bindings[7];
          NestedScrollView scroll32 = (NestedScrollView) bindings[32];
          NestedScrollView scroll4 = (NestedScrollView) bindings[4];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          LinearLayout linear18 = (LinearLayout) bindings[18];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[23];
          Slider slider = (Slider) bindings[19];
          MaterialSwitch materialSwitch = (MaterialSwitch) bindings[21];
          TabLayout tabLayout = (TabLayout) bindings[3];
          TextInputLayout inputLayout33 = (TextInputLayout) bindings[33];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          TextView text27 = (TextView) bindings[27];
          TextView text25 = (TextView) bindings[25];
          TextView text28 = (TextView) bindings[28];
          TextView text40 = (TextView) bindings[40];
          TextView text8 = (TextView) bindings[8];
          TextView text20 = (TextView) bindings[20];
          TextView text26 = (TextView) bindings[26];
          ActivityImageToBase64BindingImpl binding = new ActivityImageToBase64BindingImpl(component, view,
              button37, button31, button22, button29, button36, button35, button41, button30, card38, card24, card5,
              chipGroup9, chipGroup13, chip11, chip10, chip12, editText34, image39, image7, scroll32, scroll4,
              linear6, progressIndicator, slider, materialSwitch, tabLayout, inputLayout33, text27, text25, text28,
              text40, text8, text20, text26);
          // This constructor takes no root field, so the root's tag is cleared through slot 0 and
          // the CoordinatorLayout cast must match the layout's root.
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_image_to_base64 is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_info is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_json_format_0".equals(tag)) {
          // Because an includes table is passed, mapBindings stores the included layout's binding
          // object in its slot instead of a view. That is why slot 1 is cast to
          // AppbarNoscrollBinding and not to a view class.
          Object includes = ActivityJsonFormatBindingImpl.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, ActivityJsonFormatBindingImpl.sIncludes,
              ActivityJsonFormatBindingImpl.sViewsWithIds);
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialCardView card6 = (MaterialCardView) bindings[6];
          AppbarNoscrollBinding appbar = (AppbarNoscrollBinding) bindings[1];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          TextInputEditText editText3 = (TextInputEditText) bindings[3];
          TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
          AutoCompleteTextView autoComplete7 = (AutoCompleteTextView) bindings[7];
          ActivityJsonFormatBindingImpl binding = new ActivityJsonFormatBindingImpl(component, view, button4,
              button5, card6, appbar, coordinator, editText3, inputLayout2, autoComplete7);
          binding.mDirtyFlags = -1L;
          // This links the included appbar binding to this one as its container. It is done before
          // invalidateAll so the rebind that invalidateAll requests already covers the include.
          binding.setContainedBinding(binding.appbar);
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_json_format is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_led_show_0".equals(tag)) {
          Object viewsWithIds = ActivityLedShowBindingImpl.sViewsWithIds;
          // There are two slots, the root and the marquee view, which is the smallest mapping
          // here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ActivityLedShowBindingImpl.sViewsWithIds);
          MarqueeView marqueeView = (MarqueeView) bindings[1];
          ActivityLedShowBindingImpl binding = new ActivityLedShowBindingImpl(component, view, marqueeView);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_led_show is invalid. Received: "));
      }
      case 34: {
        if ("layout/activity_led_text_0".equals(tag)) {
          Object viewsWithIds = ActivityLedTextBindingImpl.sViewsWithIds;
          // There are 14 slots, 0 to 13. The two discrete seek bars sit at 11 and 12, and the
          // button at 13 is the highest.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
              ActivityLedTextBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          LinearLayoutCompat linear10 = (LinearLayoutCompat) bindings[10];
          MaterialButton button13 = (MaterialButton) bindings[13];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          MarqueeView marqueeView = (MarqueeView) bindings[4];
          DiscreteSeekBar seekBar11 = (DiscreteSeekBar) bindings[11];
          DiscreteSeekBar seekBar12 = (DiscreteSeekBar) bindings[12];
          MaterialCardView card7 = (MaterialCardView) bindings[7];
          MaterialCardView card9 = (MaterialCardView) bindings[9];
          LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
          TextInputEditText editText6 = (TextInputEditText) bindings[6];
          TextInputLayout inputLayout5 = (TextInputLayout) bindings[5];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityLedTextBindingImpl binding = new ActivityLedTextBindingImpl(component, view, linear10, button13,
              coordinator, marqueeView, seekBar11, seekBar12, card7, card9, linear8, editText6, inputLayout5,
              toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_led_text is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_level_meter_0".equals(tag)) {
          Object viewsWithIds = ActivityLevelMeterBindingImpl.sViewsWithIds;
          // There are 12 slots. The two level capsules are at 6 and 7, and the button at 11 is the
          // highest index.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              ActivityLevelMeterBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button11 = (MaterialButton) bindings[11];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          LevelCapsuleView capsule6 = (LevelCapsuleView) bindings[6];
          ConstraintLayout constraint5 = (ConstraintLayout) bindings[5];
          LevelView levelView = (LevelView) bindings[8];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          TextView text9 = (TextView) bindings[9];
          TextView text10 = (TextView) bindings[10];
          LevelCapsuleView capsule7 = (LevelCapsuleView) bindings[7];
          ActivityLevelMeterBindingImpl binding = new ActivityLevelMeterBindingImpl(component, view, button4,
              button11, coordinator, collapsingToolbar, capsule6, levelView, toolbar, text9, text10, capsule7);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_level_meter is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_lucky_pan_0".equals(tag)) {
          // There are nine slots. With no collapsing layout the toolbar moves to slot 2, and the
          // root at slot 0 is cast to RelativeLayout when its tag is cleared.
          Object viewsWithIds = ActivityLuckyPanBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
              ActivityLuckyPanBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          AppCompatImageView image8 = (AppCompatImageView) bindings[8];
          LuckyPan2 luckyPan = (LuckyPan2) bindings[7];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          AppCompatTextView text6 = (AppCompatTextView) bindings[6];
          AppCompatTextView text5 = (AppCompatTextView) bindings[5];
          ActivityLuckyPanBindingImpl binding = new ActivityLuckyPanBindingImpl(component, view, image3, image8,
              luckyPan, toolbar, text6, text5);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_lucky_pan is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_metal_detecting_0".equals(tag)) {
          Object viewsWithIds = ActivityMetalDetectingBindingImpl.sViewsWithIds;
          // There are ten slots. The root is not a constructor argument and is reached only
          // through slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              ActivityMetalDetectingBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          TextView text9 = (TextView) bindings[9];
          TextView text7 = (TextView) bindings[7];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          CircleProgressView progressView = (CircleProgressView) bindings[8];
          TextView text4 = (TextView) bindings[4];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          ActivityMetalDetectingBindingImpl binding = new ActivityMetalDetectingBindingImpl(component, view,
              text9, text7, toolbar, progressView, text4, text5, text6);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_metal_detecting is invalid. Received: "));
      }
      case 38: {
        if ("layout/activity_morse_0".equals(tag)) {
          Object viewsWithIds = ActivityMorseBindingImpl.sViewsWithIds;
          // There are 12 slots. The card at 11 is the highest, and the refresh layout sits at 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
              ActivityMorseBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button7 = (MaterialButton) bindings[7];
          MaterialButton button8 = (MaterialButton) bindings[8];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          MaterialCardView card11 = (MaterialCardView) bindings[11];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          LinearLayoutCompat linear9 = (LinearLayoutCompat) bindings[9];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[4];
          TextInputEditText editText6 = (TextInputEditText) bindings[6];
          TextInputLayout inputLayout5 = (TextInputLayout) bindings[5];
          AutoCompleteTextView autoComplete10 = (AutoCompleteTextView) bindings[10];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          ActivityMorseBindingImpl binding = new ActivityMorseBindingImpl(component, view, button7, button8,
              coordinator, card11, collapsingToolbar, editText6, autoComplete10, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_morse is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_ocr_0".equals(tag)) {
          // There are six slots. The root at slot 0 is a LinearLayoutCompat, not a
          // CoordinatorLayout, and the cast when clearing its tag follows that.
          Object viewsWithIds = ActivityOcrBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityOcrBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button5 = (MaterialButton) bindings[5];
          AppCompatEditText editText4 = (AppCompatEditText) bindings[4];
          AppCompatImageView image3 = (AppCompatImageView) bindings[3];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ActivityOcrBindingImpl binding = new ActivityOcrBindingImpl(component, view, button5, editText4, image3,
              toolbar);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_ocr is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_pan_list_0".equals(tag)) {
          Object viewsWithIds = ActivityPanListBindingImpl.sViewsWithIds;
          // There are five slots with a LinearLayoutCompat root. The list at 4 is the highest.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              ActivityPanListBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ActivityPanListBindingImpl binding = new ActivityPanListBindingImpl(component, view, text3, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_pan_list is invalid. Received: "));
      }
      case 41: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          Object viewsWithIds = ActivityPhotoViewBindingImpl.sViewsWithIds;
          // There are four slots: the root, the image at 1 and the two action buttons at 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ActivityPhotoViewBindingImpl.sViewsWithIds);
          FloatingActionButton fab3 = (FloatingActionButton) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          FloatingActionButton fab2 = (FloatingActionButton) bindings[2];
          ActivityPhotoViewBindingImpl binding = new ActivityPhotoViewBindingImpl(component, view, fab3, imageView,
              fab2);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_photo_view is invalid. Received: "));
      }
      case 42: {
        if ("layout/activity_piano_0".equals(tag)) {
          Object viewsWithIds = ActivityPianoBindingImpl.sViewsWithIds;
          // There are six slots. Here the root itself is a constructor argument, so its tag is
          // cleared through rootLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              ActivityPianoBindingImpl.sViewsWithIds);
          LinearLayoutCompat root = (LinearLayoutCompat) bindings[0];
          MaterialButton button1 = (MaterialButton) bindings[1];
          MaterialButton button4 = (MaterialButton) bindings[4];
          MaterialButton button3 = (MaterialButton) bindings[3];
          PianoView pianoView = (PianoView) bindings[5];
          AppCompatSeekBar seekBar = (AppCompatSeekBar) bindings[2];
          ActivityPianoBindingImpl binding = new ActivityPianoBindingImpl(component, view, root, button1,
              button4, button3, pianoView, seekBar);
          binding.mDirtyFlags = -1L;
          // rootLayout is the slot-0 view passed in as root, the same view mapBindings placed
          // first.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_piano is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_picture_blur_0".equals(tag)) {
          // There are seven slots with includes, and slot 1 holds the appbar binding rather than a
          // view.
          Object includes = ActivityPictureBlurBindingImpl.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, ActivityPictureBlurBindingImpl.sIncludes,
              ActivityPictureBlurBindingImpl.sViewsWithIds);
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button6 = (MaterialButton) bindings[6];
          ImageView imageView = (ImageView) bindings[3];
          AppbarNoscrollBinding appbar = (AppbarNoscrollBinding) bindings[1];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          DiscreteSeekBar seekBar = (DiscreteSeekBar) bindings[4];
          ActivityPictureBlurBindingImpl binding = new ActivityPictureBlurBindingImpl(component, view, button5,
              button6, imageView, appbar, linear2, seekBar);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.appbar);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_blur is invalid. Received: "));
      }
      case 44: {
        if ("layout/activity_picture_color_0".equals(tag)) {
          Object includes = ActivityPictureColorBindingImpl.sIncludes;
          // There are eight slots with includes. Slot 1 is the appbar binding and the seek bars
          // are at 6 and 7.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, ActivityPictureColorBindingImpl.sIncludes,
              ActivityPictureColorBindingImpl.sViewsWithIds);
          ImageView imageView = (ImageView) bindings[3];
          AppbarNoscrollBinding appbar = (AppbarNoscrollBinding) bindings[1];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          DiscreteSeekBar seekBar6 = (DiscreteSeekBar) bindings[6];
          DiscreteSeekBar seekBar7 = (DiscreteSeekBar) bindings[7];
          MaterialCardView card4 = (MaterialCardView) bindings[4];
          LinearLayoutCompat linear5 = (LinearLayoutCompat) bindings[5];
          ActivityPictureColorBindingImpl binding = new ActivityPictureColorBindingImpl(component, view, imageView,
              appbar, seekBar6, seekBar7, card4, linear5);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.appbar);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_color is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_picture_coloring_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureColoringBindingImpl.sViewsWithIds;
          // There are 19 slots, 0 to 18. The toolbar is at 2 and the button at 18 is the highest.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
              ActivityPictureColoringBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          MaterialButton button18 = (MaterialButton) bindings[18];
          ImageView imageView = (ImageView) bindings[4];
          SelectView selectView = (SelectView) bindings[5];
          MaterialCardView card6 = (MaterialCardView) bindings[6];
          LinearLayoutCompat linear7 = (LinearLayoutCompat) bindings[7];
          LinearLayoutCompat linear15 = (LinearLayoutCompat) bindings[15];
          AppCompatTextView text10 = (AppCompatTextView) bindings[10];
          AppCompatTextView text13 = (AppCompatTextView) bindings[13];
          AppCompatTextView text14 = (AppCompatTextView) bindings[14];
          AppCompatTextView text12 = (AppCompatTextView) bindings[12];
          AppCompatTextView text11 = (AppCompatTextView) bindings[11];
          AppCompatTextView text8 = (AppCompatTextView) bindings[8];
          AppCompatTextView text9 = (AppCompatTextView) bindings[9];
          LinearLayoutCompat linear3 = (LinearLayoutCompat) bindings[3];
          MaterialButton button17 = (MaterialButton) bindings[17];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          MaterialButton button16 = (MaterialButton) bindings[16];
          ActivityPictureColoringBindingImpl binding = new ActivityPictureColoringBindingImpl(component, view,
              coordinator, imageView, selectView, card6, text10, text13, text14, text12, text11, text8, text9,
              button17, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_coloring is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_picture_compress_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureCompressBindingImpl.sViewsWithIds;
          // There are 15 slots. The progress bar at 13 and the text at 14 are the last two.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null,
              ActivityPictureCompressBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          Button button6 = (Button) bindings[6];
          Button button11 = (Button) bindings[11];
          Button button5 = (Button) bindings[5];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          ProgressBar progressBar = (ProgressBar) bindings[13];
          RecyclerView recyclerView = (RecyclerView) bindings[7];
          SeekBar seekBar = (SeekBar) bindings[9];
          Spinner spinner = (Spinner) bindings[8];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          TextView text4 = (TextView) bindings[4];
          TextView text14 = (TextView) bindings[14];
          TextView text10 = (TextView) bindings[10];
          ActivityPictureCompressBindingImpl binding = new ActivityPictureCompressBindingImpl(component, view,
              button6, button11, button5, coordinator, collapsingToolbar, linear12, progressBar, recyclerView,
              seekBar, spinner, toolbar, text4, text14, text10);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_compress is invalid. Received: "));
      }
      case 47: {
        if ("layout/activity_picture_grey_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureGreyBindingImpl.sViewsWithIds;
          // There are seven slots, and the root is not a constructor argument.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
              ActivityPictureGreyBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button6 = (MaterialButton) bindings[6];
          ImageView imageView = (ImageView) bindings[4];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ActivityPictureGreyBindingImpl binding = new ActivityPictureGreyBindingImpl(component, view, button5,
              button6, imageView, linear3, toolbar);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_grey is invalid. Received: "));
      }
      case 48: {
        if ("layout/activity_picture_hide_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureHideBindingImpl.sViewsWithIds;
          // There are 11 slots, and the extended action button at 10 is the highest.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
              ActivityPictureHideBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button7 = (MaterialButton) bindings[7];
          MaterialButton button8 = (MaterialButton) bindings[8];
          MaterialCardView card3 = (MaterialCardView) bindings[3];
          MaterialCardView card5 = (MaterialCardView) bindings[5];
          ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[10];
          ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[9];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          ImageView image6 = (ImageView) bindings[6];
          ActivityPictureHideBindingImpl binding = new ActivityPictureHideBindingImpl(component, view, button7,
              button8, fab, coordinator, toolbar, image4, image6);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_hide is invalid. Received: "));
      }
      case 49: {
        if ("layout/activity_picture_nine_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureNineBindingImpl.sViewsWithIds;
          // There are 26 slots, 0 to 25. Every one of them is cast here, so each must still hold
          // the class named, whichever of them reach the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
              ActivityPictureNineBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button6 = (MaterialButton) bindings[6];
          ImageView image11 = (ImageView) bindings[11];
          ImageView image12 = (ImageView) bindings[12];
          ImageView image13 = (ImageView) bindings[13];
          ImageView image14 = (ImageView) bindings[14];
          ImageView image15 = (ImageView) bindings[15];
          ImageView image16 = (ImageView) bindings[16];
          ImageView image17 = (ImageView) bindings[17];
          ImageView image18 = (ImageView) bindings[18];
          ImageView image19 = (ImageView) bindings[19];
          MaterialCardView card7 = (MaterialCardView) bindings[7];
          RelativeLayout relative10 = (RelativeLayout) bindings[10];
          RelativeLayout relative25 = (RelativeLayout) bindings[25];
          RelativeLayout relative23 = (RelativeLayout) bindings[23];
          LinearLayout linear20 = (LinearLayout) bindings[20];
          LinearLayout linear4 = (LinearLayout) bindings[4];
          SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[3];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          TextView text9 = (TextView) bindings[9];
          TextView text21 = (TextView) bindings[21];
          TextView text22 = (TextView) bindings[22];
          TextView text24 = (TextView) bindings[24];
          TextView text8 = (TextView) bindings[8];
          ActivityPictureNineBindingImpl binding = new ActivityPictureNineBindingImpl(component, view, relative25,
              relative23, toolbar, text24);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_nine is invalid. Received: "));
      }
      case 50: {
        if ("layout/activity_picture_pixel_0".equals(tag)) {
          // There are seven slots with includes. Slot 1 is the appbar binding, as in the blur
          // layout.
          Object includes = ActivityPicturePixelBindingImpl.sIncludes;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, ActivityPicturePixelBindingImpl.sIncludes,
              ActivityPicturePixelBindingImpl.sViewsWithIds);
          MaterialButton button5 = (MaterialButton) bindings[5];
          MaterialButton button6 = (MaterialButton) bindings[6];
          ImageView imageView = (ImageView) bindings[3];
          AppbarNoscrollBinding appbar = (AppbarNoscrollBinding) bindings[1];
          LinearLayout linear2 = (LinearLayout) bindings[2];
          DiscreteSeekBar seekBar = (DiscreteSeekBar) bindings[4];
          ActivityPicturePixelBindingImpl binding = new ActivityPicturePixelBindingImpl(component, view, button5,
              button6, imageView, appbar, linear2, seekBar);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.appbar);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(a_2.i(tag, "The tag for activity_picture_pixel is invalid. Received: "));
      }
    }
    // An id with no case returns null, and that includes 0, negative ids and anything above 50. A
    // known id with a wrong tag throws instead, so the two failures look different to the caller.
    return null;
  }
}
