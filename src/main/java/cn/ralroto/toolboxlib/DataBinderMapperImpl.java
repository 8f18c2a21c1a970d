package cn.ralroto.toolboxlib;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingViews;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.binding2.BindingKeys;
import app.binding2.LayoutIdMap;
import cn.ralroto.toolboxlib.databinding.ActivityAbbreviationBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAlipaySoundBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityApkBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityApkManageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityAvatarTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBase64BindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBatteryDrainBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBrareNexBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityBrowserBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCalibrationBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperBackBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperFrontBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityColorConverterBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityCompassBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityChargingTestBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityDualCameraRecorderSettingsBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemChargingTestRowBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityGifMakerExtractorBindingImpl;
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
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationAppPickerBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationAppRulesBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationBindingImpl;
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
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardPresentationBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardProjectListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityWifiPassBindingImpl;
import cn.ralroto.toolboxlib.databinding.ActivityXinhuaDictionaryBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding;
import cn.ralroto.toolboxlib.databinding.AppbarNoscrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.AppbarScrollBindingImpl;
import cn.ralroto.toolboxlib.databinding.DialogPanWeightBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentAvatarBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentHotSearchBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentScoreboardListBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoAtlasBindingImpl;
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoNormalBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemAtlasBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemHotSearchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemImageBatchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemImagePreviewBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemInfoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemMatchBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPanDataBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPanListBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPictureCompressBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemPlayerScoreBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemRecognitionTypeBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemScoreboardBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineEventBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemTimelineYearHeaderBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemToolsViewHistoryBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoPagerMainpageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoPicMainpageBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemVideoWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWallpaperOneBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWallpaperTwoBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardExportBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardProjectBindingImpl;
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardSceneBindingImpl;
import cn.ralroto.toolboxlib.databinding.IwboardViewBindingImpl;
import cn.ralroto.toolboxlib.databinding.ToolsHistoryEmptyBindingImpl;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.oblabex.pianoview.view.PianoView;
import com.robinhood.ticker.TickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.white.progressview.CircleProgressView;
import java.util.ArrayList;
import java.util.List;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import tools.compass.widget.CompassView;
import tools.decibel_meter.widget.CompassServantView;
import tools.led.widget.MarqueeView;
import tools.level_meter.widget.LevelCapsuleView;
import tools.level_meter.widget.LevelView;
import tools.lucky_pan.widget.LuckyPan2;
import tools.picture_get_color.widget.SelectView;
import tools.ruller.surfaceview.CalibrationSurfaceView;
import tools.ruller.surfaceview.MainSurfaceView;
import tools.whiteboard_pro.v2.view.WhiteboardStageView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * All routing state is static: layoutCodes and the LAYOUT_ constants are shared by every instance,
 * so any two instances route the same id the same way. The overrides are the hooks the androidx
 * DataBinderMapper base class defines. The two public static builders can also be called on their
 * own with a code and a tag, and then none of getDataBinder's checks run first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to binding codes.
  public static final SparseIntArray layoutCodes = new SparseIntArray(133);

  static {
    // Keys are R.layout ids and values are the codes the switches use. Codes 1 to 133 follow the
    // name order of the layouts; 134 to 142 and 149 belong to layouts whose names fall elsewhere,
    // so they appear out of sequence. The order of the put calls has no effect on lookups, but
    // each value must be unique: two layouts sharing a code reach the same case, and that case's
    // tag check throws for one of them.
    layoutCodes.put(R.layout.activity_abbreviation, 1);
    layoutCodes.put(R.layout.activity_alipay_sound, 2);
    layoutCodes.put(R.layout.activity_apk, 3);
    layoutCodes.put(R.layout.activity_apk_manage, 4);
    layoutCodes.put(R.layout.activity_avatar_one, 5);
    layoutCodes.put(R.layout.activity_avatar_two, 6);
    layoutCodes.put(R.layout.activity_base64, 7);
    // 139 sits here by name, but only its value decides routing: (139 - 1) / 50 = 2, so the
    // group-2 switch handles it under LAYOUT_ACTIVITYBATTERYDRAIN, which must hold the same
    // number.
    layoutCodes.put(R.layout.activity_battery_drain, 139);
    layoutCodes.put(R.layout.activity_browser, 8);
    layoutCodes.put(R.layout.activity_calibration, 9);
    layoutCodes.put(R.layout.activity_camera_wallpaper_back, 10);
    layoutCodes.put(R.layout.activity_camera_wallpaper_front, 11);
    layoutCodes.put(R.layout.activity_color_converter, 12);
    layoutCodes.put(R.layout.activity_compass, 13);
    layoutCodes.put(R.layout.activity_conversion, 14);
    layoutCodes.put(R.layout.activity_create_pan, 15);
    layoutCodes.put(R.layout.activity_date_calculator, 16);
    layoutCodes.put(R.layout.activity_day_news, 17);
    layoutCodes.put(R.layout.activity_decibel_meter, 18);
    layoutCodes.put(R.layout.activity_draw, 19);
    layoutCodes.put(R.layout.activity_extract_audio, 20);
    layoutCodes.put(R.layout.activity_fingertip_wheel, 21);
    layoutCodes.put(R.layout.activity_flip_coin, 22);
    layoutCodes.put(R.layout.activity_font_size, 23);
    layoutCodes.put(R.layout.activity_history, 24);
    layoutCodes.put(R.layout.activity_hot_search, 25);
    layoutCodes.put(R.layout.activity_idiom, 26);
    layoutCodes.put(R.layout.activity_image_batch_scale, 27);
    layoutCodes.put(R.layout.activity_image_enhancer, 28);
    layoutCodes.put(R.layout.activity_image_selection, 29);
    layoutCodes.put(R.layout.activity_image_to_base64, 30);
    layoutCodes.put(R.layout.activity_info, 31);
    layoutCodes.put(R.layout.activity_json_format, 32);
    layoutCodes.put(R.layout.activity_led_show, 33);
    layoutCodes.put(R.layout.activity_led_text, 34);
    layoutCodes.put(R.layout.activity_level_meter, 35);
    layoutCodes.put(R.layout.activity_lucky_pan, 36);
    layoutCodes.put(R.layout.activity_metal_detecting, 37);
    layoutCodes.put(R.layout.activity_morse, 38);
    layoutCodes.put(R.layout.activity_ocr, 39);
    layoutCodes.put(R.layout.activity_pan_list, 40);
    layoutCodes.put(R.layout.activity_photo_view, 41);
    layoutCodes.put(R.layout.activity_piano, 42);
    layoutCodes.put(R.layout.activity_picture_blur, 43);
    layoutCodes.put(R.layout.activity_picture_color, 44);
    layoutCodes.put(R.layout.activity_picture_coloring, 45);
    layoutCodes.put(R.layout.activity_picture_compress, 46);
    layoutCodes.put(R.layout.activity_picture_grey, 47);
    layoutCodes.put(R.layout.activity_picture_hide, 48);
    layoutCodes.put(R.layout.activity_picture_nine, 49);
    layoutCodes.put(R.layout.activity_picture_pixel, 50);
    layoutCodes.put(R.layout.activity_picture_scramble, 51);
    layoutCodes.put(R.layout.activity_picture_sketch, 52);
    layoutCodes.put(R.layout.activity_picture_text, 53);
    layoutCodes.put(R.layout.activity_picture_water, 54);
    layoutCodes.put(R.layout.activity_player, 55);
    layoutCodes.put(R.layout.activity_pomodoro, 56);
    layoutCodes.put(R.layout.activity_protractor, 57);
    layoutCodes.put(R.layout.activity_puzzle, 58);
    layoutCodes.put(R.layout.activity_random_article, 59);
    layoutCodes.put(R.layout.activity_random_earthy_love_story, 60);
    layoutCodes.put(R.layout.activity_random_joke, 61);
    layoutCodes.put(R.layout.activity_random_miyu, 62);
    layoutCodes.put(R.layout.activity_random_soul_soup, 63);
    layoutCodes.put(R.layout.activity_random_tiangou, 64);
    layoutCodes.put(R.layout.activity_random_xiehouyu, 65);
    layoutCodes.put(R.layout.activity_random_yiyan, 66);
    layoutCodes.put(R.layout.activity_rc4, 67);
    layoutCodes.put(R.layout.activity_recognition_result, 68);
    layoutCodes.put(R.layout.activity_record, 69);
    layoutCodes.put(R.layout.activity_relative, 70);
    layoutCodes.put(R.layout.activity_ruller_main, 71);
    layoutCodes.put(R.layout.activity_scoreboard, 72);
    layoutCodes.put(R.layout.activity_scoreboard_list, 73);
    layoutCodes.put(R.layout.activity_scoreboard_settings, 74);
    layoutCodes.put(R.layout.activity_screen, 75);
    layoutCodes.put(R.layout.activity_short_video, 76);
    layoutCodes.put(R.layout.activity_short_video_mainpage_list, 77);
    layoutCodes.put(R.layout.activity_special, 78);
    layoutCodes.put(R.layout.activity_split_word, 79);
    // Codes 140 to 142 also land in group 2, since (140 - 1) / 50 and (142 - 1) / 50 both give 2;
    // they match the three LAYOUT_ACTIVITYSYSTEMORIENTATION constants below.
    layoutCodes.put(R.layout.activity_system_orientation, 140);
    layoutCodes.put(R.layout.activity_system_orientation_app_picker, 141);
    layoutCodes.put(R.layout.activity_system_orientation_app_rules, 142);
    // 149 is the highest code in the table and still within group 2, whose last code is 150: (149
    // - 1) / 50 = 2. No layout here has a code from 143 to 148.
    layoutCodes.put(R.layout.activity_picture_hanging, 149);
    layoutCodes.put(R.layout.activity_time_screen, 80);
    layoutCodes.put(R.layout.activity_timeline, 81);
    layoutCodes.put(R.layout.activity_timeline_detail, 82);
    layoutCodes.put(R.layout.activity_timeline_edit, 83);
    layoutCodes.put(R.layout.activity_timeline_list, 84);
    layoutCodes.put(R.layout.activity_tools_view_history, 85);
    layoutCodes.put(R.layout.activity_translate, 86);
    layoutCodes.put(R.layout.activity_video_wallpaper, 87);
    layoutCodes.put(R.layout.activity_video_wallpaper_one, 88);
    layoutCodes.put(R.layout.activity_video_wallpaper_two, 89);
    layoutCodes.put(R.layout.activity_wallpaper_one, 90);
    layoutCodes.put(R.layout.activity_wallpaper_two, 91);
    layoutCodes.put(R.layout.activity_web_code, 92);
    layoutCodes.put(R.layout.activity_whiteboard_project_list, 93);
    layoutCodes.put(R.layout.activity_whiteboard_studio, 94);
    layoutCodes.put(R.layout.activity_wifi_pass, 95);
    // Code 96 belongs to the wooden_fish layout; its case in createLayoutBinding checks the
    // wooden_fish tag and builds ActivityBrareNexBindingImpl.
    layoutCodes.put(R.layout.activity_wooden_fish, 96);
    layoutCodes.put(R.layout.activity_xinhua_dictionary, 97);
    // Code 98 builds the appbar_noscroll binding itself. Screens that include this layout, such as
    // json_format and picture_blur, instead read an AppbarNoscrollBinding from slot 1 of their own
    // array.
    layoutCodes.put(R.layout.appbar_noscroll, 98);
    layoutCodes.put(R.layout.appbar_scroll, 99);
    layoutCodes.put(R.layout.dialog_pan_weight, 100);
    layoutCodes.put(R.layout.fragment_avatar, 101);
    layoutCodes.put(R.layout.fragment_hot_search, 102);
    layoutCodes.put(R.layout.fragment_scoreboard_list, 103);
    layoutCodes.put(R.layout.fragment_short_video_atlas, 104);
    layoutCodes.put(R.layout.fragment_short_video_normal, 105);
    // The layout named just item gets 106, and its group-2 case expects the tag "layout/item_0".
    layoutCodes.put(R.layout.item, 106);
    layoutCodes.put(R.layout.item_atlas, 107);
    layoutCodes.put(R.layout.item_hot_search, 108);
    layoutCodes.put(R.layout.item_image_batch, 109);
    layoutCodes.put(R.layout.item_image_preview, 110);
    layoutCodes.put(R.layout.item_info, 111);
    layoutCodes.put(R.layout.item_match, 112);
    layoutCodes.put(R.layout.item_pan_data, 113);
    layoutCodes.put(R.layout.item_pan_list, 114);
    layoutCodes.put(R.layout.item_picture_compress, 115);
    layoutCodes.put(R.layout.item_player_score, 116);
    layoutCodes.put(R.layout.item_recognition_type, 117);
    layoutCodes.put(R.layout.item_scoreboard, 118);
    layoutCodes.put(R.layout.item_timeline, 119);
    layoutCodes.put(R.layout.item_timeline_event, 120);
    layoutCodes.put(R.layout.item_timeline_year_header, 121);
    layoutCodes.put(R.layout.item_tools_view_history, 122);
    layoutCodes.put(R.layout.item_video_pager_mainpage, 123);
    layoutCodes.put(R.layout.item_video_pic_mainpage, 124);
    layoutCodes.put(R.layout.item_video_wallpaper_one, 125);
    layoutCodes.put(R.layout.item_video_wallpaper_two, 126);
    layoutCodes.put(R.layout.item_wallpaper_one, 127);
    layoutCodes.put(R.layout.item_wallpaper_two, 128);
    layoutCodes.put(R.layout.item_whiteboard_export, 129);
    layoutCodes.put(R.layout.item_whiteboard_project, 130);
    layoutCodes.put(R.layout.item_whiteboard_scene, 131);
    layoutCodes.put(R.layout.iwboard_view, 132);
    layoutCodes.put(R.layout.tools_history_empty, 133);
    // Codes 134 to 138 run on from 133 even though their layouts sort among the others by name;
    // each has a LAYOUT_ constant below with the same value, and all five fall in group 2.
    layoutCodes.put(R.layout.activity_dual_camera_recorder_settings, 134);
    layoutCodes.put(R.layout.activity_charging_test, 135);
    layoutCodes.put(R.layout.item_charging_test_row, 136);
    layoutCodes.put(R.layout.activity_whiteboard_presentation, 137);
    layoutCodes.put(R.layout.activity_gif_maker_extractor, 138);
  }

  /**
   * Named constants exist only for codes of 101 and above, which the group-2 switch in
   * getDataBinder uses as case labels; codes 1 to 100 appear as bare numbers in createBinding and
   * createLayoutBinding. Each constant must equal the value put for its layout in layoutCodes.
   * Otherwise the id reaches a case whose tag check throws, or no case at all.
   */
  private static final int LAYOUT_FRAGMENTAVATAR = 101;

  private static final int LAYOUT_FRAGMENTHOTSEARCH = 102;

  private static final int LAYOUT_FRAGMENTSCOREBOARDLIST = 103;

  private static final int LAYOUT_FRAGMENTSHORTVIDEOATLAS = 104;

  private static final int LAYOUT_FRAGMENTSHORTVIDEONORMAL = 105;

  /**
   * LAYOUT_ITEM stands for the layout whose name is item.
   */
  private static final int LAYOUT_ITEM = 106;

  private static final int LAYOUT_ITEMATLAS = 107;

  private static final int LAYOUT_ITEMHOTSEARCH = 108;

  private static final int LAYOUT_ITEMIMAGEBATCH = 109;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 110;

  private static final int LAYOUT_ITEMINFO = 111;

  private static final int LAYOUT_ITEMMATCH = 112;

  private static final int LAYOUT_ITEMPANDATA = 113;

  private static final int LAYOUT_ITEMPANLIST = 114;

  private static final int LAYOUT_ITEMPICTURECOMPRESS = 115;

  private static final int LAYOUT_ITEMPLAYERSCORE = 116;

  private static final int LAYOUT_ITEMRECOGNITIONTYPE = 117;

  private static final int LAYOUT_ITEMSCOREBOARD = 118;

  private static final int LAYOUT_ITEMTIMELINE = 119;

  private static final int LAYOUT_ITEMTIMELINEEVENT = 120;

  private static final int LAYOUT_ITEMTIMELINEYEARHEADER = 121;

  private static final int LAYOUT_ITEMTOOLSVIEWHISTORY = 122;

  private static final int LAYOUT_ITEMVIDEOPAGERMAINPAGE = 123;

  private static final int LAYOUT_ITEMVIDEOPICMAINPAGE = 124;

  private static final int LAYOUT_ITEMVIDEOWALLPAPERONE = 125;

  private static final int LAYOUT_ITEMVIDEOWALLPAPERTWO = 126;

  private static final int LAYOUT_ITEMWALLPAPERONE = 127;

  private static final int LAYOUT_ITEMWALLPAPERTWO = 128;

  private static final int LAYOUT_ITEMWHITEBOARDEXPORT = 129;

  private static final int LAYOUT_ITEMWHITEBOARDPROJECT = 130;

  private static final int LAYOUT_ITEMWHITEBOARDSCENE = 131;

  private static final int LAYOUT_IWBOARDVIEW = 132;

  private static final int LAYOUT_TOOLSHISTORYEMPTY = 133;

  /**
   * 134 and 135 are built by their (view, component) constructors; 136 and 137 have expanded cases
   * below.
   */
  private static final int LAYOUT_ACTIVITYDUALCAMERARECORDERSETTINGS = 134;

  private static final int LAYOUT_ACTIVITYCHARGINGTEST = 135;

  private static final int LAYOUT_ITEMCHARGINGTESTROW = 136;

  private static final int LAYOUT_ACTIVITYWHITEBOARDPRESENTATION = 137;
  private static final int LAYOUT_ACTIVITYGIFMAKEREXTRACTOR = 138;

  private static final int LAYOUT_ACTIVITYBATTERYDRAIN = 139;

  private static final int LAYOUT_ACTIVITYSYSTEMORIENTATION = 140;

  private static final int LAYOUT_ACTIVITYSYSTEMORIENTATIONAPPPICKER = 141;

  private static final int LAYOUT_ACTIVITYSYSTEMORIENTATIONAPPRULES = 142;

  /**
   * 149 leaves a gap after 142; there is no constant, map entry or case for 143 to 148.
   */
  private static final int LAYOUT_ACTIVITYPICTUREHANGING = 149;


  /**
   * Looks up the code, rejects a view with no tag, then dispatches on the code's block of 50,
   * returning null when the id is not in layoutCodes or no case matches. Example:
   * R.layout.item_match maps to 112, and (112 - 1) / 50 = 2, so the switch below builds it;
   * R.layout.activity_rc4 maps to 67, and (67 - 1) / 50 = 1, so createLayoutBinding builds it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout outside this table
    // gives 0 here and goes straight to the null return without an exception.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Codes start at 1, so 0 can only mean the id is unknown; in that case the view's tag is never
    // read.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the text each case compares, of the form "layout/name_0". It is
      // read once here and passed down to whichever builder runs.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, before any group is chosen. A tag that is
      // present but wrong reaches its case and throws IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are handled in blocks of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers codes 1 to 50, since (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0;
      // createBinding's result is returned as it is.
      if (group == 0) {
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1. Moving a code across
      // 50 or 100 sends it to the other builder, whose switch then has no case for it.
      if (group == 1) {
        return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 2 covers 101 to 150 and is switched on inline. A code above 150 gives group 3 or
      // more, matches none of these branches and returns null.
      if (group == 2) {
        switch(localizedLayoutId) {
          // Three slots from FragmentAvatarBindingImpl's id table: the FrameLayout root at 0, a
          // SmartRefreshLayout at 1 and a RecyclerView at 2. All three reach the constructor in
          // the order 0, 2, 1 that its parameters ask for.
          case  LAYOUT_FRAGMENTAVATAR: {
            // equals is called on the literal. Because getDataBinder has already shown the tag is
            // not null, any other text or type simply fails the match and ends in the exception,
            // whose message quotes the tag that arrived.
            if (!"layout/fragment_avatar_0".equals(tag)) {
              String message = "The tag for fragment_avatar is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentAvatarBindingImpl.sViewsWithIds;
            // The id table comes from the binding class, so a view id added to the layout must
            // also be added there before mapBindings can fill a slot for it. The count 3 covers
            // the indexes 0 to 2 read below.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                FragmentAvatarBindingImpl.sViewsWithIds);
            FrameLayout frameLayout0 = (FrameLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
            FragmentAvatarBindingImpl binding = new FragmentAvatarBindingImpl(bindingComponent, view,
                frameLayout0, recyclerView2, refreshLayout1);
            // -1L sets all 64 bits of the dirty mask, so whatever bit the class tests reads as set
            // when invalidateAll runs.
            binding.mDirtyFlags = -1L;
            // getRoot() is the root view given to the constructor. Its layout tag has done its job
            // once the string check above passed, so it is cleared here.
            binding.getRoot().setTag(null);
            // setRootTag comes after the tag is cleared and before invalidateAll; every expanded
            // case keeps this order.
            BindingViews.setRootTag(binding, view);
            // invalidateAll runs last, once the constructor has stored every view it was given.
            binding.invalidateAll();
            return binding;
          }
          // Same three-slot shape as fragment_avatar, except that slot 0 is a CoordinatorLayout;
          // the constructor again takes slots 0, 2 and 1.
          case  LAYOUT_FRAGMENTHOTSEARCH: {
            if (!"layout/fragment_hot_search_0".equals(tag)) {
              String message = "The tag for fragment_hot_search is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentHotSearchBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                FragmentHotSearchBindingImpl.sViewsWithIds);
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            SmartRefreshLayout refreshLayout1 = (SmartRefreshLayout) bindings[1];
            FragmentHotSearchBindingImpl binding = new FragmentHotSearchBindingImpl(bindingComponent, view,
                coordinatorLayout0, recyclerView2, refreshLayout1);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots under a MaterialCardView root at 0, with a MaterialTextView at 1 and a
          // RecyclerView at 2; the constructor is handed the RecyclerView.
          case  LAYOUT_FRAGMENTSCOREBOARDLIST: {
            if (!"layout/fragment_scoreboard_list_0".equals(tag)) {
              String message = "The tag for fragment_scoreboard_list is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentScoreboardListBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                FragmentScoreboardListBindingImpl.sViewsWithIds);
            RecyclerView recyclerView2 = (RecyclerView) bindings[2];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            FragmentScoreboardListBindingImpl binding = new FragmentScoreboardListBindingImpl(bindingComponent,
                view, recyclerView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            // Slot 0 is the root here, so casting it and clearing its tag removes the layout tag
            // checked above before setRootTag runs.
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // One slot and no id table: the RecyclerView is itself the root, so index 0 is read
          // straight from the returned array, which is not kept.
          case  LAYOUT_FRAGMENTSHORTVIDEOATLAS: {
            if (!"layout/fragment_short_video_atlas_0".equals(tag)) {
              String message = "The tag for fragment_short_video_atlas is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            RecyclerView recyclerView0 = (RecyclerView) BindingViews.mapBindings(bindingComponent, view, 1,
                null, null)[0];
            FragmentShortVideoAtlasBindingImpl binding = new FragmentShortVideoAtlasBindingImpl(bindingComponent,
                view, recyclerView0);
            binding.mDirtyFlags = -1L;
            // Because slot 0 is the root, clearing the tag through the binding's recyclerView
            // field clears the checked layout tag.
            binding.recyclerView.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Eight slots under a LinearLayout root: a MaterialCardView at 1, LinearLayouts at 2 and
          // 5, and MaterialButtons at 3, 4, 6 and 7; all seven go to the constructor in its
          // parameter order.
          case  LAYOUT_FRAGMENTSHORTVIDEONORMAL: {
            if (!"layout/fragment_short_video_normal_0".equals(tag)) {
              String message = "The tag for fragment_short_video_normal is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FragmentShortVideoNormalBindingImpl.sViewsWithIds;
            // The count 8 covers the root at 0 plus the seven views read from 1 to 7.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 8, null,
                FragmentShortVideoNormalBindingImpl.sViewsWithIds);
            MaterialButton button3 = (MaterialButton) bindings[3];
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button7 = (MaterialButton) bindings[7];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LinearLayout linearLayout5 = (LinearLayout) bindings[5];
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            FragmentShortVideoNormalBindingImpl binding = new FragmentShortVideoNormalBindingImpl(bindingComponent,
                view, button3, button4, button6, button7, linearLayout2, linearLayout5, cardView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Four slots and no id table. Slot 0, a CardView, is the root and slots 1 to 3 are
          // TextViews. Unlike the id-table cases, all four views have their tags cleared below,
          // not just the root.
          case  LAYOUT_ITEM: {
            if (!"layout/item_0".equals(tag)) {
              String message = "The tag for item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null, null);
            CardView cardView0 = (CardView) bindings[0];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView1 = (TextView) bindings[1];
            // The TextViews go in as slots 2, 3 and then 1, the order the constructor's parameters
            // ask for.
            ItemBindingImpl binding = new ItemBindingImpl(bindingComponent, view, cardView0, textView2, textView3,
                textView1);
            binding.mDirtyFlags = -1L;
            // The CardView from slot 0 is the root, so this first clear removes the checked layout
            // tag; the three text fields follow.
            binding.cardView.setTag(null);
            binding.dateText.setTag(null);
            binding.descriptionText.setTag(null);
            binding.lengthText.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Two slots: a MaterialCardView root and the AppCompatImageView at 1, which the
          // constructor receives.
          case  LAYOUT_ITEMATLAS: {
            if (!"layout/item_atlas_0".equals(tag)) {
              String message = "The tag for item_atlas is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemAtlasBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 2, null,
                ItemAtlasBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ItemAtlasBindingImpl binding = new ItemAtlasBindingImpl(bindingComponent, view, imageView1);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots under a MaterialCardView root; the two AppCompatTextViews go in as slot 2
          // and then slot 1.
          case  LAYOUT_ITEMHOTSEARCH: {
            if (!"layout/item_hot_search_0".equals(tag)) {
              String message = "The tag for item_hot_search is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemHotSearchBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemHotSearchBindingImpl.sViewsWithIds);
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemHotSearchBindingImpl binding = new ItemHotSearchBindingImpl(bindingComponent, view, textView2,
                textView1);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // A LinearLayout root, an ImageView at 1 and a TextView at 2, passed in slot order.
          case  LAYOUT_ITEMIMAGEBATCH: {
            if (!"layout/item_image_batch_0".equals(tag)) {
              String message = "The tag for item_image_batch is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemImageBatchBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemImageBatchBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemImageBatchBindingImpl binding = new ItemImageBatchBindingImpl(bindingComponent, view, imageView1,
                textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Two slots under a MaterialCardView root with an ImageView at 1; the constructor's
          // third argument is the int 0.
          case  LAYOUT_ITEMIMAGEPREVIEW: {
            if (!"layout/item_image_preview_0".equals(tag)) {
              String message = "The tag for item_image_preview is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemImagePreviewBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 2, null,
                ItemImagePreviewBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ItemImagePreviewBindingImpl binding = new ItemImagePreviewBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // This case has no braces. It returns or throws before the next label, so nothing falls
          // through into item_match.
          case  LAYOUT_ITEMINFO:
            if (!"layout/item_info_0".equals(tag)) {
              String message = "The tag for item_info is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            // Built by the (view, component) constructor alone; this method builds no slot array,
            // sets no dirty mask and sets no root tag for it.
            return new ItemInfoBindingImpl(view, bindingComponent);
          // Seven slots under a MaterialCardView root: a LinearLayout at 1, MaterialTextViews at 2
          // to 4 and MaterialButtons at 5 and 6.
          case  LAYOUT_ITEMMATCH: {
            if (!"layout/item_match_0".equals(tag)) {
              String message = "The tag for item_match is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemMatchBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 7, null,
                ItemMatchBindingImpl.sViewsWithIds);
            MaterialButton button6 = (MaterialButton) bindings[6];
            MaterialButton button5 = (MaterialButton) bindings[5];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            // The buttons lead, slot 6 before 5, then the layout and the texts as 2, 4, 3. Views
            // of the same type can be swapped without a compile error, so this list must be kept
            // in step with the constructor by hand.
            ItemMatchBindingImpl binding = new ItemMatchBindingImpl(bindingComponent, view, button6, button5,
                linearLayout1, textView2, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Short form like item_info: a match returns the (view, component) binding, anything
          // else throws.
          case  LAYOUT_ITEMPANDATA:
            if (!"layout/item_pan_data_0".equals(tag)) {
              String message = "The tag for item_pan_data is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new ItemPanDataBindingImpl(view, bindingComponent);
          // Five slots under a LinearLayoutCompat root: an AppCompatTextView at 1 and
          // AppCompatImageViews at 2 to 4. The images go in from 4 down to 2, then the text.
          case  LAYOUT_ITEMPANLIST: {
            if (!"layout/item_pan_list_0".equals(tag)) {
              String message = "The tag for item_pan_list is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPanListBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 5, null,
                ItemPanListBindingImpl.sViewsWithIds);
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemPanListBindingImpl binding = new ItemPanListBindingImpl(bindingComponent, view, imageView4,
                imageView3, imageView2, textView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Six slots under a LinearLayout root: an ImageView at 1, TextViews at 2 to 4 and a
          // ProgressBar at 5, all passed in slot order.
          case  LAYOUT_ITEMPICTURECOMPRESS: {
            if (!"layout/item_picture_compress_0".equals(tag)) {
              String message = "The tag for item_picture_compress is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPictureCompressBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 6, null,
                ItemPictureCompressBindingImpl.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            ProgressBar progressBar5 = (ProgressBar) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ItemPictureCompressBindingImpl binding = new ItemPictureCompressBindingImpl(bindingComponent, view,
                imageView1, progressBar5, textView2, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Seven slots under a MaterialCardView root: a LinearLayout at 1, MaterialTextViews at
          // 2, 3 and 5, and MaterialButtons at 4 and 6. As with item_image_preview, the
          // constructor takes the int 0.
          case  LAYOUT_ITEMPLAYERSCORE: {
            if (!"layout/item_player_score_0".equals(tag)) {
              String message = "The tag for item_player_score is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemPlayerScoreBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 7, null,
                ItemPlayerScoreBindingImpl.sViewsWithIds);
            MaterialButton button4 = (MaterialButton) bindings[4];
            MaterialButton button6 = (MaterialButton) bindings[6];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            MaterialTextView textView5 = (MaterialTextView) bindings[5];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            ItemPlayerScoreBindingImpl binding = new ItemPlayerScoreBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots under a MaterialCardView root: an AppCompatImageView at 1 and an
          // AppCompatTextView at 2, passed in that order.
          case  LAYOUT_ITEMRECOGNITIONTYPE: {
            if (!"layout/item_recognition_type_0".equals(tag)) {
              String message = "The tag for item_recognition_type is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemRecognitionTypeBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemRecognitionTypeBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ItemRecognitionTypeBindingImpl binding = new ItemRecognitionTypeBindingImpl(bindingComponent, view,
                imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Six slots under a LinearLayout root: MaterialDividers at 1 and 5 on either side of
          // MaterialTextViews at 2 to 4. The constructor takes them from slot 5 down to slot 2.
          case  LAYOUT_ITEMSCOREBOARD: {
            if (!"layout/item_scoreboard_0".equals(tag)) {
              String message = "The tag for item_scoreboard is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemScoreboardBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 6, null,
                ItemScoreboardBindingImpl.sViewsWithIds);
            MaterialDivider divider5 = (MaterialDivider) bindings[5];
            MaterialDivider divider1 = (MaterialDivider) bindings[1];
            MaterialTextView textView4 = (MaterialTextView) bindings[4];
            MaterialTextView textView3 = (MaterialTextView) bindings[3];
            MaterialTextView textView2 = (MaterialTextView) bindings[2];
            ItemScoreboardBindingImpl binding = new ItemScoreboardBindingImpl(bindingComponent, view, divider5,
                divider1, textView4, textView3, textView2);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Eleven slots under a ConstraintLayout root. Plain Views sit at 1 to 4, a
          // MaterialCardView at 5, TextViews at 6 to 8, a LinearLayout at 9 and a ChipGroup at 10;
          // all ten reach the constructor.
          case  LAYOUT_ITEMTIMELINE: {
            if (!"layout/item_timeline_0".equals(tag)) {
              String message = "The tag for item_timeline is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineBindingImpl.sViewsWithIds;
            // Eleven counts the root plus the ten views read below, indexes 0 to 10.
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 11, null,
                ItemTimelineBindingImpl.sViewsWithIds);
            MaterialCardView cardView5 = (MaterialCardView) bindings[5];
            ChipGroup chipGroup10 = (ChipGroup) bindings[10];
            View view4 = (View) bindings[4];
            View view3 = (View) bindings[3];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            View view2 = (View) bindings[2];
            View view1 = (View) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            // The four plain Views share one type, so passing view4, view3, view2, view1 in
            // another order would still compile; the constructor's parameter list sets the order.
            ItemTimelineBindingImpl binding = new ItemTimelineBindingImpl(bindingComponent, view, cardView5,
                chipGroup10, view4, view3, linearLayout9, view2, view1, textView8, textView6, textView7);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Eight slots whose root, slot 0, is the MaterialCardView itself, so that view is both a
          // constructor argument and the one whose tag is cleared. The rest are a View at 1,
          // TextViews at 2, 3, 5 and 6, a LinearLayout at 4 and an ImageView at 7.
          case  LAYOUT_ITEMTIMELINEEVENT: {
            if (!"layout/item_timeline_event_0".equals(tag)) {
              String message = "The tag for item_timeline_event is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineEventBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 8, null,
                ItemTimelineEventBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            View view1 = (View) bindings[1];
            ImageView imageView7 = (ImageView) bindings[7];
            LinearLayout linearLayout4 = (LinearLayout) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            ItemTimelineEventBindingImpl binding = new ItemTimelineEventBindingImpl(bindingComponent, view,
                cardView0, view1, imageView7, textView6, textView3, textView5, textView2);
            binding.mDirtyFlags = -1L;
            // cardView holds slot 0, the root, so this clears the layout tag checked above.
            binding.cardView.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // This class names its id table viewIndexById and its dirty mask dirtyFlags; otherwise
          // the steps match the other cases. There are three slots: a LinearLayout root and
          // TextViews at 1 and 2.
          case  LAYOUT_ITEMTIMELINEYEARHEADER: {
            if (!"layout/item_timeline_year_header_0".equals(tag)) {
              String message = "The tag for item_timeline_year_header is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemTimelineYearHeaderBindingImpl.viewIndexById;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemTimelineYearHeaderBindingImpl.viewIndexById);
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemTimelineYearHeaderBindingImpl binding = new ItemTimelineYearHeaderBindingImpl(bindingComponent,
                view, textView2, textView1);
            // -1L marks every bit. The field here is dirtyFlags, not mDirtyFlags, so code copied
            // from a neighbouring case needs the name changed to compile.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Four slots under a RelativeLayout root, with AppCompatTextViews at 1 to 3 handed over
          // from 3 down to 1.
          case  LAYOUT_ITEMTOOLSVIEWHISTORY: {
            if (!"layout/item_tools_view_history_0".equals(tag)) {
              String message = "The tag for item_tools_view_history is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemToolsViewHistoryBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null,
                ItemToolsViewHistoryBindingImpl.sViewsWithIds);
            AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
            ItemToolsViewHistoryBindingImpl binding = new ItemToolsViewHistoryBindingImpl(bindingComponent, view,
                textView3, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Four slots under a RelativeLayout root: a MaterialCardView at 1 and TextViews at 2 and
          // 3. The constructor takes the card.
          case  LAYOUT_ITEMVIDEOPAGERMAINPAGE: {
            if (!"layout/item_video_pager_mainpage_0".equals(tag)) {
              String message = "The tag for item_video_pager_mainpage is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoPagerMainpageBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null,
                ItemVideoPagerMainpageBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            ItemVideoPagerMainpageBindingImpl binding = new ItemVideoPagerMainpageBindingImpl(bindingComponent,
                view, cardView1);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots: a MaterialCardView root, an AppCompatImageView at 1 and a TextView at 2.
          case  LAYOUT_ITEMVIDEOPICMAINPAGE: {
            if (!"layout/item_video_pic_mainpage_0".equals(tag)) {
              String message = "The tag for item_video_pic_mainpage is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoPicMainpageBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemVideoPicMainpageBindingImpl.sViewsWithIds);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            ItemVideoPicMainpageBindingImpl binding = new ItemVideoPicMainpageBindingImpl(bindingComponent, view,
                imageView1, textView2);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots. As in item_timeline_event, the MaterialCardView root at 0 is passed in,
          // followed by an AppCompatImageView at 1 and an AppCompatTextView at 2.
          case  LAYOUT_ITEMVIDEOWALLPAPERONE: {
            if (!"layout/item_video_wallpaper_one_0".equals(tag)) {
              String message = "The tag for item_video_wallpaper_one is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoWallpaperOneBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemVideoWallpaperOneBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
            ItemVideoWallpaperOneBindingImpl binding = new ItemVideoWallpaperOneBindingImpl(bindingComponent,
                view, cardView0, imageView1, textView2);
            binding.mDirtyFlags = -1L;
            // Slot 0 went into cardView, so clearing that field's tag clears the root's tag.
            binding.cardView.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Two-slot version of item_video_wallpaper_one without the text: the card root at 0 and
          // the image at 1, both passed in.
          case  LAYOUT_ITEMVIDEOWALLPAPERTWO: {
            if (!"layout/item_video_wallpaper_two_0".equals(tag)) {
              String message = "The tag for item_video_wallpaper_two is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemVideoWallpaperTwoBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 2, null,
                ItemVideoWallpaperTwoBindingImpl.sViewsWithIds);
            MaterialCardView cardView0 = (MaterialCardView) bindings[0];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ItemVideoWallpaperTwoBindingImpl binding = new ItemVideoWallpaperTwoBindingImpl(bindingComponent,
                view, cardView0, imageView1);
            binding.mDirtyFlags = -1L;
            binding.cardView.setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Four slots under a LinearLayout root: a MaterialCardView at 1, an ImageView at 2 and a
          // TextView at 3. The constructor's third argument is the int 0.
          case  LAYOUT_ITEMWALLPAPERONE: {
            if (!"layout/item_wallpaper_one_0".equals(tag)) {
              String message = "The tag for item_wallpaper_one is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWallpaperOneBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null,
                ItemWallpaperOneBindingImpl.sViewsWithIds);
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            ImageView imageView2 = (ImageView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            ItemWallpaperOneBindingImpl binding = new ItemWallpaperOneBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Three slots under a LinearLayout root: a MaterialCardView at 1 and an
          // AppCompatImageView at 2. The constructor takes the int 0.
          case  LAYOUT_ITEMWALLPAPERTWO: {
            if (!"layout/item_wallpaper_two_0".equals(tag)) {
              String message = "The tag for item_wallpaper_two is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWallpaperTwoBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                ItemWallpaperTwoBindingImpl.sViewsWithIds);
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            ItemWallpaperTwoBindingImpl binding = new ItemWallpaperTwoBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Four slots under a FrameLayout root: TextViews at 1 and 2 and an ImageButton at 3,
          // passed from 3 down.
          case  LAYOUT_ITEMWHITEBOARDEXPORT: {
            if (!"layout/item_whiteboard_export_0".equals(tag)) {
              String message = "The tag for item_whiteboard_export is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardExportBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null,
                ItemWhiteboardExportBindingImpl.sViewsWithIds);
            ImageButton imageButton3 = (ImageButton) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            ItemWhiteboardExportBindingImpl binding = new ItemWhiteboardExportBindingImpl(bindingComponent, view,
                imageButton3, textView2, textView1);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Five slots under a FrameLayout root: an ImageView at 1, TextViews at 2 and 3 and an
          // ImageButton at 4.
          case  LAYOUT_ITEMWHITEBOARDPROJECT: {
            if (!"layout/item_whiteboard_project_0".equals(tag)) {
              String message = "The tag for item_whiteboard_project is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardProjectBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 5, null,
                ItemWhiteboardProjectBindingImpl.sViewsWithIds);
            ImageButton imageButton4 = (ImageButton) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            ItemWhiteboardProjectBindingImpl binding = new ItemWhiteboardProjectBindingImpl(bindingComponent,
                view, imageButton4, imageView1, textView3, textView2);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Six slots under a FrameLayout root: a LinearLayout at 1, an ImageView at 2, TextViews
          // at 3 and 4 and an ImageButton at 5.
          case  LAYOUT_ITEMWHITEBOARDSCENE: {
            if (!"layout/item_whiteboard_scene_0".equals(tag)) {
              String message = "The tag for item_whiteboard_scene is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ItemWhiteboardSceneBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 6, null,
                ItemWhiteboardSceneBindingImpl.sViewsWithIds);
            ImageButton imageButton5 = (ImageButton) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            LinearLayout linearLayout1 = (LinearLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            ItemWhiteboardSceneBindingImpl binding = new ItemWhiteboardSceneBindingImpl(bindingComponent, view,
                imageButton5, imageView2, linearLayout1, textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // The largest array in this switch: 32 slots under a RelativeLayout root. A SurfaceView
          // is at 1 and a VerticalRangeSeekBar at 31, with ImageViews, layouts and TextViews in
          // between.
          case  LAYOUT_IWBOARDVIEW: {
            if (!"layout/iwboard_view_0".equals(tag)) {
              String message = "The tag for iwboard_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = IwboardViewBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 32, null,
                IwboardViewBindingImpl.sViewsWithIds);
            ImageView imageView28 = (ImageView) bindings[28];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView9 = (ImageView) bindings[9];
            ImageView imageView21 = (ImageView) bindings[21];
            ImageView imageView8 = (ImageView) bindings[8];
            ImageView imageView24 = (ImageView) bindings[24];
            ImageView imageView25 = (ImageView) bindings[25];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView19 = (ImageView) bindings[19];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            LinearLayout linearLayout7 = (LinearLayout) bindings[7];
            RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
            LinearLayout linearLayout29 = (LinearLayout) bindings[29];
            ScrollView scrollView10 = (ScrollView) bindings[10];
            ImageView imageView14 = (ImageView) bindings[14];
            RelativeLayout relativeLayout16 = (RelativeLayout) bindings[16];
            RelativeLayout relativeLayout20 = (RelativeLayout) bindings[20];
            RelativeLayout relativeLayout22 = (RelativeLayout) bindings[22];
            RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
            SurfaceView surfaceView1 = (SurfaceView) bindings[1];
            TextView textView30 = (TextView) bindings[30];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView23 = (TextView) bindings[23];
            TextView textView6 = (TextView) bindings[6];
            ImageView imageView13 = (ImageView) bindings[13];
            VerticalRangeSeekBar seekBar31 = (VerticalRangeSeekBar) bindings[31];
            // Twenty-four views reach the constructor in its parameter order, fourteen of them
            // ImageViews. With so many of one type, a slip in this list still compiles and binds
            // the wrong view.
            IwboardViewBindingImpl binding = new IwboardViewBindingImpl(bindingComponent, view, imageView28,
                imageView15, imageView26, imageView9, imageView21, imageView8, imageView24, imageView25,
                imageView17, imageView11, imageView19, imageView12, relativeLayout27, linearLayout29,
                imageView14, surfaceView1, textView30, textView5, textView4, textView3, textView23, textView6,
                imageView13, seekBar31);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // Two slots under a ConstraintLayout root with a Guideline at 1; the constructor takes
          // the int 0.
          case  LAYOUT_TOOLSHISTORYEMPTY: {
            if (!"layout/tools_history_empty_0".equals(tag)) {
              String message = "The tag for tools_history_empty is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ToolsHistoryEmptyBindingImpl.sViewsWithIds;
            Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 2, null,
                ToolsHistoryEmptyBindingImpl.sViewsWithIds);
            Guideline guideline1 = (Guideline) bindings[1];
            ToolsHistoryEmptyBindingImpl binding = new ToolsHistoryEmptyBindingImpl(bindingComponent, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingViews.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // From here the test is written the other way round: a matching tag returns at once and
          // the throw follows. The message has the same shape as in the cases above.
          case  LAYOUT_ACTIVITYDUALCAMERARECORDERSETTINGS: {
            if ("layout/activity_dual_camera_recorder_settings_0".equals(tag)) {
              // Built by the (view, component) constructor alone, as with item_info.
              return new ActivityDualCameraRecorderSettingsBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_dual_camera_recorder_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHARGINGTEST: {
            if ("layout/activity_charging_test_0".equals(tag)) {
              // Short form again: no slot array is built here, and the constructor gets just the
              // view and the component.
              return new ActivityChargingTestBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_charging_test is invalid. Received: " + tag);
          }
          // Three slots. The root at 0 is not kept, and the TextViews at 1 and 2 go to the
          // constructor in slot order.
          case  LAYOUT_ITEMCHARGINGTESTROW: {
            if ("layout/item_charging_test_row_0".equals(tag)) {
              // Slot 1 is the bound label, slot 2 the value (tvValue).
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 3, null,
                  ItemChargingTestRowBindingImpl.sViewsWithIds);
              ItemChargingTestRowBindingImpl binding = new ItemChargingTestRowBindingImpl(bindingComponent, view,
                  (TextView) bindings[1], (TextView) bindings[2]);
              // Only bit 0x2 of the dirty mask is set here, where the other expanded cases set all
              // 64 bits with -1L before invalidateAll runs.
              binding.mDirtyFlags = 0x2L;
              ((View) bindings[1]).setTag(null);
              // The tag cleared just above belongs to slot 1, the bound label, not to the root.
              // The binding then goes to setRootTag and is invalidated.
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for item_charging_test_row is invalid. Received: " + tag);
          }
          // Ten slots under a FrameLayout root that is also a constructor argument. The
          // WhiteboardStageView sits at 1, TextViews at 3 and 4, a LinearLayout at 5, a
          // ProgressBar at 7 and ImageButtons at 2, 6, 8 and 9.
          case  LAYOUT_ACTIVITYWHITEBOARDPRESENTATION: {
            if ("layout/activity_whiteboard_presentation_0".equals(tag)) {
              // Slot 0 is the FrameLayout root, 1 to 9 the views found by id.
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 10, null,
                  ActivityWhiteboardPresentationBindingImpl.sViewsWithIds);
              // Arguments follow the constructor's parameters: the four ImageButtons, the
              // LinearLayout, the root, the ProgressBar, the stage view, then the TextViews as 4
              // and 3.
              ActivityWhiteboardPresentationBindingImpl binding = new ActivityWhiteboardPresentationBindingImpl(
                  bindingComponent, view, (ImageButton) bindings[2], (ImageButton) bindings[6],
                  (ImageButton) bindings[8], (ImageButton) bindings[9], (LinearLayout) bindings[5],
                  (FrameLayout) bindings[0], (ProgressBar) bindings[7], (WhiteboardStageView) bindings[1],
                  (TextView) bindings[4], (TextView) bindings[3]);
              binding.mDirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_whiteboard_presentation is invalid. Received: " + tag);
          }
          // Forty-five slots, the most in this mapper, under a CoordinatorLayout root at 0 with a
          // SubtitleCollapsingToolbarLayout at 2 and a MaterialToolbar at 3; the array is held in
          // b.
          case  LAYOUT_ACTIVITYGIFMAKEREXTRACTOR: {
            if ("layout/activity_gif_maker_extractor_0".equals(tag)) {
              // Slot 0 is the root; the others are the ids ActivityGifMakerExtractorBindingImpl.sViewsWithIds numbers.
              Object[] b = BindingViews.mapBindings(bindingComponent, view, 45, null,
                  ActivityGifMakerExtractorBindingImpl.sViewsWithIds);
              // The arguments follow the constructor, not the slots: twelve MaterialButtons first,
              // then the LinearLayout at 7, the root, the collapsing toolbar, eight EditTexts and
              // two ImageViews, and so on down to the RadioGroup at 44.
              ActivityGifMakerExtractorBindingImpl binding = new ActivityGifMakerExtractorBindingImpl(bindingComponent, view,
                  (MaterialButton) b[37], (MaterialButton) b[10], (MaterialButton) b[21], (MaterialButton) b[5],
                  (MaterialButton) b[6], (MaterialButton) b[42], (MaterialButton) b[26], (MaterialButton) b[25],
                  (MaterialButton) b[9], (MaterialButton) b[20], (MaterialButton) b[43], (MaterialButton) b[32],
                  (LinearLayout) b[7], (androidx.coordinatorlayout.widget.CoordinatorLayout) b[0],
                  (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) b[2],
                  (EditText) b[28], (EditText) b[13], (EditText) b[29], (EditText) b[14], (EditText) b[16],
                  (EditText) b[15], (EditText) b[27], (EditText) b[30], (ImageView) b[24], (ImageView) b[40],
                  (android.widget.ProgressBar) b[35], (com.google.android.material.card.MaterialCardView) b[33],
                  (com.google.android.material.card.MaterialCardView) b[38],
                  (androidx.recyclerview.widget.RecyclerView) b[11], (android.widget.Spinner) b[18],
                  (android.widget.Spinner) b[19], (android.widget.Spinner) b[17], (android.widget.Spinner) b[31],
                  (LinearLayout) b[22], (com.google.android.material.appbar.MaterialToolbar) b[3], (TextView) b[23],
                  (TextView) b[36], (TextView) b[34], (TextView) b[41], (TextView) b[39], (TextView) b[12],
                  (android.widget.RadioGroup) b[44]);
              ((View) b[0]).setTag(null);
              // setRootTag follows the clearing of slot 0's tag, and invalidateAll comes last.
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_gif_maker_extractor is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYBATTERYDRAIN: {
            if ("layout/activity_battery_drain_0".equals(tag)) {
              // Short form: the (view, component) constructor receives everything.
              return new ActivityBatteryDrainBindingImpl(view, bindingComponent);
            }
            throw new IllegalArgumentException("The tag for activity_battery_drain is invalid. Received: " + tag);
          }
          // Twenty-five slots under a CoordinatorLayout root. MaterialButtons fill 8 to 16,
          // LinearLayouts and TextViews alternate from 17 to 22, and a SwitchMaterial sits at 23.
          case  LAYOUT_ACTIVITYSYSTEMORIENTATION: {
            if ("layout/activity_system_orientation_0".equals(tag)) {
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 25, null,
                  ActivitySystemOrientationBindingImpl.sViewsWithIds);
              // The nine buttons are passed out of slot order, 16, 9, 11, 10, 15, 14, 12, 13 and
              // later 8, as the constructor's parameters ask; the toolbar from slot 3 goes last.
              ActivitySystemOrientationBindingImpl binding = new ActivitySystemOrientationBindingImpl(bindingComponent, view,
                  (MaterialButton) bindings[16], (MaterialButton) bindings[9], (MaterialButton) bindings[11],
                  (MaterialButton) bindings[10], (MaterialButton) bindings[15], (MaterialButton) bindings[14],
                  (MaterialButton) bindings[12], (MaterialButton) bindings[13], (CoordinatorLayout) bindings[0],
                  (SubtitleCollapsingToolbarLayout) bindings[2], (LinearLayout) bindings[17], (TextView) bindings[18],
                  (LinearLayout) bindings[19], (TextView) bindings[20], (SwitchMaterial) bindings[23],
                  (MaterialButton) bindings[8], (LinearLayout) bindings[21], (TextView) bindings[22],
                  (MaterialToolbar) bindings[3]);
              ((View) bindings[0]).setTag(null);
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_system_orientation is invalid. Received: " + tag);
          }
          // Ten slots. The root at 0 is cast only to View to clear its tag. The constructor gets
          // the RecyclerView at 6, the collapsing toolbar at 2, the LinearLayout at 7, TextViews
          // at 8 and 9, the TextInputEditText at 5 and the toolbar at 3.
          case  LAYOUT_ACTIVITYSYSTEMORIENTATIONAPPPICKER: {
            if ("layout/activity_system_orientation_app_picker_0".equals(tag)) {
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 10, null,
                  ActivitySystemOrientationAppPickerBindingImpl.sViewsWithIds);
              ActivitySystemOrientationAppPickerBindingImpl binding = new ActivitySystemOrientationAppPickerBindingImpl(
                  bindingComponent, view, (RecyclerView) bindings[6], (SubtitleCollapsingToolbarLayout) bindings[2],
                  (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[9],
                  (TextInputEditText) bindings[5], (MaterialToolbar) bindings[3]);
              ((View) bindings[0]).setTag(null);
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_system_orientation_app_picker is invalid. Received: " + tag);
          }
          // Nine slots: the collapsing toolbar at 2, the toolbar at 3, a MaterialCardView at 4,
          // MaterialButtons at 5 and 6, a TextView at 7 and a LinearLayout at 8. The root at 0
          // only has its tag cleared.
          case  LAYOUT_ACTIVITYSYSTEMORIENTATIONAPPRULES: {
            if ("layout/activity_system_orientation_app_rules_0".equals(tag)) {
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 9, null,
                  ActivitySystemOrientationAppRulesBindingImpl.sViewsWithIds);
              ActivitySystemOrientationAppRulesBindingImpl binding = new ActivitySystemOrientationAppRulesBindingImpl(
                  bindingComponent, view, (MaterialButton) bindings[6], (SubtitleCollapsingToolbarLayout) bindings[2],
                  (TextView) bindings[7], (MaterialButton) bindings[5], (MaterialCardView) bindings[4],
                  (LinearLayout) bindings[8], (MaterialToolbar) bindings[3]);
              ((View) bindings[0]).setTag(null);
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_system_orientation_app_rules is invalid. Received: " + tag);
          }
          // Four slots: the FrameLayout root at 0, which is also passed in, a SurfaceView at 1, a
          // PictureHangingGuideView at 2 and an AppCompatImageButton at 3.
          case  LAYOUT_ACTIVITYPICTUREHANGING: {
            if ("layout/activity_picture_hanging_0".equals(tag)) {
              Object[] bindings = BindingViews.mapBindings(bindingComponent, view, 4, null,
                  cn.ralroto.toolboxlib.databinding.ActivityPictureHangingBindingImpl.sViewsWithIds);
              // Some of these types have no import above, so they are written with their full
              // package names.
              cn.ralroto.toolboxlib.databinding.ActivityPictureHangingBindingImpl binding = new cn.ralroto.toolboxlib.databinding.ActivityPictureHangingBindingImpl(
                  bindingComponent, view, (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
                  (android.view.SurfaceView) bindings[1], (tools.picture_hanging.widget.PictureHangingGuideView) bindings[2],
                  (FrameLayout) bindings[0]);
              ((View) bindings[0]).setTag(null);
              BindingViews.setRootTag(binding, view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException("The tag for activity_picture_hanging is invalid. Received: " + tag);
          }
          // A group-2 code with no case, such as 143 to 148, leaves the switch and falls through
          // to the null return.
          default:
            break;
        }
      }
    }
    // Reached for code 0, for a group-2 code with no case, and for any group of 3 or more. Groups
    // 0 and 1 return whatever their builders return, null included.
    return null;
  }

  /**
   * Turns a tag string back into a layout id through LayoutIdMap.layoutIds, with 0 standing for no
   * match.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map's value is cast to Integer; a null result is checked on the next line.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    // Unboxed to int. The null check above keeps the unboxing from throwing NullPointerException.
    return tmpVal;
  }

  /**
   * Handles layouts inflated with more than one root view. When the layout is known here it checks
   * that the first view carries a tag, and then returns null in every case, so this mapper builds
   * no multi-root binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions short-circuit: a null or empty array, or an id not in layoutCodes, skips the
    // tag test entirely, and only views[0] is inspected.
    if (views != null && views.length != 0 && layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Also the result when views is null or empty, or the layout is unknown.
    return null;
  }


  // Builds the binding for internal layout ids 1 to 50; any other id yields null.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // A null tag throws in every case, because equals on the literal is false for null;
    // getDataBinder rules that out before calling. internalId must be the value layoutCodes holds,
    // not the raw R.layout id, which never matches these small case labels.
    switch(internalId) {
      // The short cases pass (view, component), the reverse of the (component, view, ...) order
      // the expanded cases use.
      case 1: {
        if ("layout/activity_abbreviation_0".equals(tag)) {
          return new ActivityAbbreviationBindingImpl(view, component);
        }
        // The message names the layout and the tag received, so a log shows which view reached the
        // wrong case; a null tag prints as null.
        throw new IllegalArgumentException("The tag for activity_abbreviation is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_alipay_sound_0".equals(tag)) {
          return new ActivityAlipaySoundBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_alipay_sound is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_apk_0".equals(tag)) {
          return new ActivityApkBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_apk is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_apk_manage_0".equals(tag)) {
          return new ActivityApkManageBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_apk_manage is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_avatar_one_0".equals(tag)) {
          return new ActivityAvatarOneBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_one is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_avatar_two_0".equals(tag)) {
          return new ActivityAvatarTwoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_avatar_two is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_base64_0".equals(tag)) {
          return new ActivityBase64BindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_base64 is invalid. Received: " + tag);
      }
      // Code 8 follows 7 in name order. activity_battery_drain, which sorts between them, has 139
      // and is built in the group-2 switch.
      case 8: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      // Three slots under a FrameLayout root: a CalibrationSurfaceView at 1 and a NumberPicker at
      // 2. The constructor takes the picker.
      case 9: {
        if ("layout/activity_calibration_0".equals(tag)) {
          Object viewsWithIds = ActivityCalibrationBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 3, null,
              ActivityCalibrationBindingImpl.sViewsWithIds);
          NumberPicker numberPicker = (NumberPicker) bindings[2];
          CalibrationSurfaceView surfaceView = (CalibrationSurfaceView) bindings[1];
          ActivityCalibrationBindingImpl binding = new ActivityCalibrationBindingImpl(component, view, numberPicker);
          // All 64 dirty bits are set before the root tag is cleared and the binding is
          // registered.
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_calibration is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_camera_wallpaper_back_0".equals(tag)) {
          return new ActivityCameraWallpaperBackBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_camera_wallpaper_back is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_camera_wallpaper_front_0".equals(tag)) {
          return new ActivityCameraWallpaperFrontBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_camera_wallpaper_front is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_color_converter_0".equals(tag)) {
          return new ActivityColorConverterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_color_converter is invalid. Received: " + tag);
      }
      // Six slots in the common screen shape: CoordinatorLayout at 0, AppBarLayout at 1,
      // SubtitleCollapsingToolbarLayout at 2 and MaterialToolbar at 3, then a text at 4 and the
      // CompassView at 5.
      case 13: {
        if ("layout/activity_compass_0".equals(tag)) {
          Object viewsWithIds = ActivityCompassBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
              ActivityCompassBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          CompassView compassView = (CompassView) bindings[5];
          CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
          SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
          AppCompatTextView text4 = (AppCompatTextView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[3];
          // The AppBarLayout from slot 1 is not among the constructor's parameters; the other five
          // views are.
          ActivityCompassBindingImpl binding = new ActivityCompassBindingImpl(component, view, compassView,
              coordinator, collapsingToolbar, text4, toolbar);
          binding.mDirtyFlags = -1L;
          // coordinatorLayout is the field set from slot 0, the root, so this clears the checked
          // tag.
          binding.coordinatorLayout.setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new ActivityConversionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_create_pan_0".equals(tag)) {
          return new ActivityCreatePanBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_create_pan is invalid. Received: " + tag);
      }
      // Fourteen slots with the same toolbar views at 0 to 3, MaterialCardViews at 4, 6, 9 and 11,
      // AppCompatTextViews at 5, 7, 8, 10 and 13, and an AppCompatEditText at 12.
      case 16: {
        if ("layout/activity_date_calculator_0".equals(tag)) {
          Object viewsWithIds = ActivityDateCalculatorBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 14, null,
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
          // Twelve views go in: three of the cards lead, then the root and the collapsing toolbar,
          // the texts and the edit text, and the toolbar last.
          ActivityDateCalculatorBindingImpl binding = new ActivityDateCalculatorBindingImpl(component, view,
              card4, card6, card9, coordinator, collapsingToolbar, text5, text7, text8, text10, editText12, text13,
              toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_date_calculator is invalid. Received: " + tag);
      }
      // Fifteen slots with the toolbar views at 0 to 3, a MaterialButtonToggleGroup at 4,
      // MaterialButtons at 5 and 6, LinearLayoutCompats at 7 and 13, AppCompatImageViews at 8 and
      // 14, and AppCompatTextViews at 9 to 12.
      case 17: {
        if ("layout/activity_day_news_0".equals(tag)) {
          Object viewsWithIds = ActivityDayNewsBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 15, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_day_news is invalid. Received: " + tag);
      }
      // Five slots: the toolbar views at 0 to 3 and a CompassServantView at 4.
      case 18: {
        if ("layout/activity_decibel_meter_0".equals(tag)) {
          Object viewsWithIds = ActivityDecibelMeterBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 5, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_decibel_meter is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_draw_0".equals(tag)) {
          return new ActivityDrawBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_draw is invalid. Received: " + tag);
      }
      // Nine slots: the toolbar views, a SmartRefreshLayout at 4, a MaterialCardView at 5, a text
      // at 6 and MaterialButtons at 7 and 8.
      case 20: {
        if ("layout/activity_extract_audio_0".equals(tag)) {
          Object viewsWithIds = ActivityExtractAudioBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 9, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_fingertip_wheel_0".equals(tag)) {
          return new ActivityFingertipWheelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_fingertip_wheel is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_flip_coin_0".equals(tag)) {
          return new ActivityFlipCoinBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_flip_coin is invalid. Received: " + tag);
      }
      // Fifteen slots: the toolbar views, a SmartRefreshLayout at 4, a card at 5, a button at 6, a
      // MaterialButtonToggleGroup at 7 and MaterialButtons at 8 to 14.
      case 23: {
        if ("layout/activity_font_size_0".equals(tag)) {
          Object viewsWithIds = ActivityFontSizeBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 15, null,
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
          // Of the seven buttons from 8 to 14, slots 13 and 14 are passed, along with button 6 and
          // the other views.
          ActivityFontSizeBindingImpl binding = new ActivityFontSizeBindingImpl(component, view, button13,
              button14, coordinator, button6, card5, refreshLayout, toggleGroup, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_font_size is invalid. Received: " + tag);
      }
      // Six slots: the toolbar views, a RecyclerView at 4 and an ExtendedFloatingActionButton at
      // 5.
      case 24: {
        if ("layout/activity_history_0".equals(tag)) {
          Object viewsWithIds = ActivityHistoryBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      // Six slots: the toolbar views, a TabLayout at 4 and a ViewPager2 at 5.
      case 25: {
        if ("layout/activity_hot_search_0".equals(tag)) {
          Object viewsWithIds = ActivityHotSearchBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_hot_search is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_idiom_0".equals(tag)) {
          return new ActivityIdiomBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
      }
      // Twenty-two slots: besides the toolbar views there are plain Buttons at 5, 6 and 19, a
      // RecyclerView at 7, a RadioGroup at 8, RadioButtons at 9 and 10, LinearLayouts at 11 and
      // 14, EditTexts at 12, 13 and 15, a Spinner at 16, a SeekBar at 17, TextViews at 4, 18 and
      // 21 and a ProgressBar at 20.
      case 27: {
        if ("layout/activity_image_batch_scale_0".equals(tag)) {
          Object viewsWithIds = ActivityImageBatchScaleBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 22, null,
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
          // Twenty-one views are passed, every slot except the AppBarLayout at 1, in the
          // constructor's order.
          ActivityImageBatchScaleBindingImpl binding = new ActivityImageBatchScaleBindingImpl(component, view,
              button6, button19, button5, coordinator, collapsingToolbar, editText13, editText15, editText12,
              linear11, linear14, progressBar, radio10, radio9, recyclerView, radioGroup, seekBar, spinner, toolbar,
              text4, text21, text18);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_image_batch_scale is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_image_enhancer_0".equals(tag)) {
          return new ActivityImageEnhancerBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_image_enhancer is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_image_selection_0".equals(tag)) {
          return new ActivityImageSelectionBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_image_selection is invalid. Received: " + tag);
      }
      // Forty-two slots, the largest array in createBinding. Unlike most screens here, the
      // MaterialToolbar is at 2 and a TabLayout at 3, with no collapsing toolbar.
      case 30: {
        if ("layout/activity_image_to_base64_0".equals(tag)) {
          Object viewsWithIds = ActivityImageToBase64BindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 42, null,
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
          // The constructor takes eight MaterialButtons, three cards, two ChipGroups, three Chips,
          // the edit text, two images, two NestedScrollViews and then the single views, ending
          // with seven TextViews.
          ActivityImageToBase64BindingImpl binding = new ActivityImageToBase64BindingImpl(component, view,
              button37, button31, button22, button29, button36, button35, button41, button30, card38, card24, card5,
              chipGroup9, chipGroup13, chip11, chip10, chip12, editText34, image39, image7, scroll32, scroll4,
              linear6, progressIndicator, slider, materialSwitch, tabLayout, inputLayout33, text27, text25, text28,
              text40, text8, text20, text26);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_image_to_base64 is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      // Eight slots with an include table: slot 1 holds the AppbarNoscrollBinding of the included
      // appbar layout rather than a View.
      case 32: {
        if ("layout/activity_json_format_0".equals(tag)) {
          Object includes = ActivityJsonFormatBindingImpl.sIncludes;
          // sIncludes is passed as the fourth argument so that slot 1 can come back as a nested
          // binding; the cases that pass null there read only Views.
          Object[] bindings = BindingViews.mapBindings(component, view, 8, ActivityJsonFormatBindingImpl.sIncludes,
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
          // Links the nested appbar binding to this one before the root tag is cleared and set. In
          // this class the field holding slot 1 is appBarLayout; other include cases name it
          // appbarBinding.
          BindingViews.setContainedBinding(binding, binding.appBarLayout);
          binding.coordinatorLayout.setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_json_format is invalid. Received: " + tag);
      }
      // Two slots: a CoordinatorLayout root and a MarqueeView at 1, which the constructor takes.
      case 33: {
        if ("layout/activity_led_show_0".equals(tag)) {
          Object viewsWithIds = ActivityLedShowBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 2, null,
              ActivityLedShowBindingImpl.sViewsWithIds);
          MarqueeView marqueeView = (MarqueeView) bindings[1];
          ActivityLedShowBindingImpl binding = new ActivityLedShowBindingImpl(component, view, marqueeView);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_led_show is invalid. Received: " + tag);
      }
      // Fourteen slots: the toolbar views, a MarqueeView at 4, a TextInputLayout at 5 and a
      // TextInputEditText at 6, cards at 7 and 9, LinearLayoutCompats at 8 and 10,
      // DiscreteSeekBars at 11 and 12 and a button at 13.
      case 34: {
        if ("layout/activity_led_text_0".equals(tag)) {
          Object viewsWithIds = ActivityLedTextBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 14, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_led_text is invalid. Received: " + tag);
      }
      // Twelve slots: the toolbar views, MaterialButtons at 4 and 11, a ConstraintLayout at 5,
      // LevelCapsuleViews at 6 and 7, a LevelView at 8 and TextViews at 9 and 10.
      case 35: {
        if ("layout/activity_level_meter_0".equals(tag)) {
          Object viewsWithIds = ActivityLevelMeterBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 12, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_level_meter is invalid. Received: " + tag);
      }
      // Nine slots under a RelativeLayout root, with no collapsing toolbar: AppBarLayout at 1,
      // MaterialToolbar at 2, images at 3 and 8, a RelativeLayout at 4, texts at 5 and 6 and the
      // LuckyPan2 at 7.
      case 36: {
        if ("layout/activity_lucky_pan_0".equals(tag)) {
          Object viewsWithIds = ActivityLuckyPanBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 9, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_lucky_pan is invalid. Received: " + tag);
      }
      // Ten slots. The root at 0 is cast to CoordinatorLayout only to clear its tag, and a
      // CircleProgressView sits at 8 among TextViews at 4 to 7 and 9.
      case 37: {
        if ("layout/activity_metal_detecting_0".equals(tag)) {
          Object viewsWithIds = ActivityMetalDetectingBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 10, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_metal_detecting is invalid. Received: " + tag);
      }
      // Twelve slots: the toolbar views, a SmartRefreshLayout at 4, a TextInputLayout at 5 and its
      // edit text at 6, buttons at 7 and 8, a LinearLayoutCompat at 9, an AutoCompleteTextView at
      // 10 and a card at 11.
      case 38: {
        if ("layout/activity_morse_0".equals(tag)) {
          Object viewsWithIds = ActivityMorseBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 12, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_morse is invalid. Received: " + tag);
      }
      // Six slots under a LinearLayoutCompat root: AppBarLayout at 1, toolbar at 2, an image at 3,
      // an AppCompatEditText at 4 and a button at 5.
      case 39: {
        if ("layout/activity_ocr_0".equals(tag)) {
          Object viewsWithIds = ActivityOcrBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_ocr is invalid. Received: " + tag);
      }
      // Five slots under a LinearLayoutCompat root: AppBarLayout at 1, toolbar at 2, a text at 3
      // and a RecyclerView at 4.
      case 40: {
        if ("layout/activity_pan_list_0".equals(tag)) {
          Object viewsWithIds = ActivityPanListBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 5, null,
              ActivityPanListBindingImpl.sViewsWithIds);
          AppBarLayout appBar = (AppBarLayout) bindings[1];
          AppCompatTextView text3 = (AppCompatTextView) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[4];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
          ActivityPanListBindingImpl binding = new ActivityPanListBindingImpl(component, view, text3, recyclerView);
          binding.mDirtyFlags = -1L;
          ((LinearLayoutCompat) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_pan_list is invalid. Received: " + tag);
      }
      // Four slots under a CoordinatorLayout root: an ImageView at 1 and FloatingActionButtons at
      // 2 and 3, passed as 3, 1, 2.
      case 41: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          Object viewsWithIds = ActivityPhotoViewBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 4, null,
              ActivityPhotoViewBindingImpl.sViewsWithIds);
          FloatingActionButton fab3 = (FloatingActionButton) bindings[3];
          ImageView imageView = (ImageView) bindings[1];
          FloatingActionButton fab2 = (FloatingActionButton) bindings[2];
          ActivityPhotoViewBindingImpl binding = new ActivityPhotoViewBindingImpl(component, view, fab3, imageView,
              fab2);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      // Six slots: the LinearLayoutCompat root at 0, which the constructor also takes,
      // MaterialButtons at 1, 3 and 4, an AppCompatSeekBar at 2 and the PianoView at 5.
      case 42: {
        if ("layout/activity_piano_0".equals(tag)) {
          Object viewsWithIds = ActivityPianoBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 6, null,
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
          binding.getRoot().setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_piano is invalid. Received: " + tag);
      }
      // Seven slots with includes: the appbar binding at 1, a LinearLayout at 2, an ImageView at
      // 3, a DiscreteSeekBar at 4 and buttons at 5 and 6.
      case 43: {
        if ("layout/activity_picture_blur_0".equals(tag)) {
          Object includes = ActivityPictureBlurBindingImpl.sIncludes;
          Object[] bindings = BindingViews.mapBindings(component, view, 7, ActivityPictureBlurBindingImpl.sIncludes,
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
          // appbarBinding is the field set from slot 1. It is linked before the root tag is
          // cleared and before invalidateAll, an order every include case here keeps.
          BindingViews.setContainedBinding(binding, binding.appbarBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_blur is invalid. Received: " + tag);
      }
      // Eight slots with includes: the appbar binding at 1, a LinearLayout at 2, an ImageView at
      // 3, a card at 4, a LinearLayoutCompat at 5 and DiscreteSeekBars at 6 and 7.
      case 44: {
        if ("layout/activity_picture_color_0".equals(tag)) {
          Object includes = ActivityPictureColorBindingImpl.sIncludes;
          Object[] bindings = BindingViews.mapBindings(component, view, 8, ActivityPictureColorBindingImpl.sIncludes,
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
          // Same linking step as picture_blur, through the appbarBinding field.
          BindingViews.setContainedBinding(binding, binding.appbarBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_color is invalid. Received: " + tag);
      }
      // Nineteen slots with no collapsing toolbar: AppBarLayout at 1, toolbar at 2,
      // LinearLayoutCompats at 3, 7 and 15, an ImageView at 4, a SelectView at 5, a card at 6,
      // texts at 8 to 14 and buttons at 16 to 18.
      case 45: {
        if ("layout/activity_picture_coloring_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureColoringBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 19, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_coloring is invalid. Received: " + tag);
      }
      // Fifteen slots: the toolbar views, a text at 4, Buttons at 5, 6 and 11, a RecyclerView at
      // 7, a Spinner at 8, a SeekBar at 9, a text at 10, a LinearLayout at 12, a ProgressBar at 13
      // and a text at 14.
      case 46: {
        if ("layout/activity_picture_compress_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureCompressBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 15, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_compress is invalid. Received: " + tag);
      }
      // Seven slots under a CoordinatorLayout root: AppBarLayout at 1, toolbar at 2, a
      // LinearLayout at 3, an ImageView at 4 and buttons at 5 and 6.
      case 47: {
        if ("layout/activity_picture_grey_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureGreyBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 7, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_grey is invalid. Received: " + tag);
      }
      // Eleven slots: AppBarLayout at 1, toolbar at 2, cards at 3 and 5 with images at 4 and 6,
      // buttons at 7 and 8, a ContentLoadingProgressBar at 9 and an ExtendedFloatingActionButton
      // at 10.
      case 48: {
        if ("layout/activity_picture_hide_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureHideBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 11, null,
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
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_hide is invalid. Received: " + tag);
      }
      // Twenty-six slots under a CoordinatorLayout root, including nine ImageViews at 11 to 19,
      // RelativeLayouts at 10, 23 and 25 and a SmartRefreshLayout at 3.
      case 49: {
        if ("layout/activity_picture_nine_0".equals(tag)) {
          Object viewsWithIds = ActivityPictureNineBindingImpl.sViewsWithIds;
          Object[] bindings = BindingViews.mapBindings(component, view, 26, null,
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
          // Four views reach the constructor: the RelativeLayouts at 25 and 23, the toolbar at 2
          // and the text at 24.
          ActivityPictureNineBindingImpl binding = new ActivityPictureNineBindingImpl(component, view, relative25,
              relative23, toolbar, text24);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_nine is invalid. Received: " + tag);
      }
      // The same seven-slot include shape as picture_blur, built with
      // ActivityPicturePixelBindingImpl.
      case 50: {
        if ("layout/activity_picture_pixel_0".equals(tag)) {
          Object includes = ActivityPicturePixelBindingImpl.sIncludes;
          Object[] bindings = BindingViews.mapBindings(component, view, 7, ActivityPicturePixelBindingImpl.sIncludes,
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
          BindingViews.setContainedBinding(binding, binding.appbarBinding);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          BindingViews.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_picture_pixel is invalid. Received: " + tag);
      }
    }
    // Every code from 1 to 50 has a case above, so this is reached only when createBinding is
    // called directly with some other number.
    return null;
  }


  // Creates the binding for the localized layout ids 51 to 100; tag is the root view's layout tag.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every code from 51 to 100 has a case below. As in createBinding, the tag is compared as
    // given, so a direct call with a null tag throws that case's IllegalArgumentException.
    switch(localizedLayoutId) {
      // Cases 51 to 56, like the other short cases, test for a match and return. From 57 on, the
      // expanded cases test for a mismatch and throw first, which gives the same result.
      case 51: {
        if ("layout/activity_picture_scramble_0".equals(tag)) {
          return new ActivityPictureScrambleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_picture_scramble is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_picture_sketch_0".equals(tag)) {
          return new ActivityPictureSketchBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_picture_sketch is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_picture_text_0".equals(tag)) {
          return new ActivityPictureTextBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_picture_text is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_picture_water_0".equals(tag)) {
          return new ActivityPictureWaterBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_picture_water is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_pomodoro_0".equals(tag)) {
          return new ActivityPomodoroBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_pomodoro is invalid. Received: " + tag);
      }
      // Three slots under a RelativeLayout root: a SurfaceView at 1 and an AppCompatToggleButton
      // at 2. This class names its id table viewIdMap and its dirty mask dirtyFlags.
      case 57: {
        if (!"layout/activity_protractor_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_protractor is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityProtractorBindingImpl.viewIdMap;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityProtractorBindingImpl.viewIdMap);
        AppCompatToggleButton button = (AppCompatToggleButton) views[2];
        SurfaceView view1 = (SurfaceView) views[1];
        ActivityProtractorBindingImpl impl = new ActivityProtractorBindingImpl(bindingComponent, view, button, view1);
        // The field here is dirtyFlags; -1L sets every bit as elsewhere.
        impl.dirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case 58: {
        if ("layout/activity_puzzle_0".equals(tag)) {
          return new ActivityPuzzleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_random_article_0".equals(tag)) {
          return new ActivityRandomArticleBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_article is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_random_earthy_love_story_0".equals(tag)) {
          return new ActivityRandomEarthyLoveStoryBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_earthy_love_story is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_random_joke_0".equals(tag)) {
          return new ActivityRandomJokeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_joke is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_random_miyu_0".equals(tag)) {
          return new ActivityRandomMiyuBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_miyu is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_random_soul_soup_0".equals(tag)) {
          return new ActivityRandomSoulSoupBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_soul_soup is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_random_tiangou_0".equals(tag)) {
          return new ActivityRandomTiangouBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_tiangou is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_random_xiehouyu_0".equals(tag)) {
          return new ActivityRandomXiehouyuBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_xiehouyu is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_random_yiyan_0".equals(tag)) {
          return new ActivityRandomYiyanBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_random_yiyan is invalid. Received: " + tag);
      }
      // Fourteen slots: the toolbar views, a SmartRefreshLayout at 4, TextInputLayouts at 5 and 7
      // with edit texts at 6 and 8, buttons at 9 and 10, a LinearLayoutCompat at 11, an
      // AutoCompleteTextView at 12 and a card at 13.
      case 67: {
        if (!"layout/activity_rc4_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_rc4 is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityRc4BindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 14, null, ActivityRc4BindingImpl.sViewsWithIds);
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
        ActivityRc4BindingImpl impl = new ActivityRc4BindingImpl(bindingComponent, view, button, button1, layout2,
            view1, layout3, text, text1, view2, toolbar);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      case 68: {
        if ("layout/activity_recognition_result_0".equals(tag)) {
          return new ActivityRecognitionResultBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_recognition_result is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_relative_0".equals(tag)) {
          return new ActivityRelativeBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for activity_relative is invalid. Received: " + tag);
      }
      // Three slots under a FrameLayout root: a MainSurfaceView at 1 and a FrameLayout at 2. The
      // constructor takes the surface view.
      case 71: {
        if (!"layout/activity_ruller_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ruller_main is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityRullerMainBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityRullerMainBindingImpl.sViewsWithIds);
        FrameLayout layout1 = (FrameLayout) views[2];
        MainSurfaceView view1 = (MainSurfaceView) views[1];
        ActivityRullerMainBindingImpl impl = new ActivityRullerMainBindingImpl(bindingComponent, view, view1);
        impl.mDirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots: the FrameLayout root at 0, which the constructor also takes, a FrameLayout at
      // 1, a GridLayout at 2 and a FloatingActionButton at 3.
      case 72: {
        if (!"layout/activity_scoreboard_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scoreboard is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityScoreboardBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 4, null, ActivityScoreboardBindingImpl.sViewsWithIds);
        FloatingActionButton button = (FloatingActionButton) views[3];
        GridLayout layout1 = (GridLayout) views[2];
        FrameLayout layout2 = (FrameLayout) views[0];
        FrameLayout layout3 = (FrameLayout) views[1];
        ActivityScoreboardBindingImpl impl = new ActivityScoreboardBindingImpl(bindingComponent, view, button,
            layout1, layout2);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Six slots under a CoordinatorLayout root: AppBarLayout at 1, toolbar at 2, a RecyclerView
      // at 3, a MaterialTextView at 4 and a FloatingActionButton at 5.
      case 73: {
        if (!"layout/activity_scoreboard_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scoreboard_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityScoreboardListBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 6, null,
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
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Thirty-eight slots under a CoordinatorLayout root. Every slot from 1 to 37 goes to the
      // constructor, including nine Sliders, a MaterialSwitch and eleven MaterialTextViews.
      case 74: {
        if (!"layout/activity_scoreboard_settings_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scoreboard_settings is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityScoreboardSettingsBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 38, null,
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
        // The 37 views are grouped by type to match the constructor's parameters, not by slot. The
        // eleven LinearLayouts and eleven MaterialTextViews each share a type, so a swapped
        // argument compiles and binds the wrong view.
        ActivityScoreboardSettingsBindingImpl impl = new ActivityScoreboardSettingsBindingImpl(bindingComponent,
            view, button, layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8,
            layout9, layout10, layout11, slider, slider1, slider2, slider3, slider4, slider5, slider6,
            slider7, slider8, materialSwitch, toolbar, view1, view2, view3, view4, view5, view6, view7, view8,
            view9, view10, view11, view12, view13, view14);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // One slot and no id table, as with fragment_short_video_atlas: the LinearLayout root is
      // read from index 0 directly.
      case 75: {
        if (!"layout/activity_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        LinearLayout layout1 = (LinearLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        ActivityScreenBindingImpl impl = new ActivityScreenBindingImpl(bindingComponent, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Fourteen slots: the toolbar views, a TextInputLayout at 4 and edit text at 5, a RadioGroup
      // at 6, MaterialRadioButtons at 7 to 9, an image at 10, a SmartRefreshLayout at 11 and
      // FrameLayouts at 12 and 13.
      case 76: {
        if (!"layout/activity_short_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityShortVideoBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 14, null,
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots: CoordinatorLayout at 0, AppBarLayout at 1, toolbar at 2 and a ViewPager2 at 3.
      case 77: {
        if (!"layout/activity_short_video_mainpage_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_short_video_mainpage_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityShortVideoMainpageListBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 4, null,
            ActivityShortVideoMainpageListBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        ViewPager2 pager = (ViewPager2) views[3];
        ActivityShortVideoMainpageListBindingImpl impl = new ActivityShortVideoMainpageListBindingImpl(bindingComponent,
            view, layout2, toolbar, pager);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Thirteen slots: the toolbar views, TextInputLayouts at 4 and 6, an edit text at 5, a
      // MaterialAutoCompleteTextView at 7, buttons at 8 and 9, a LinearLayoutCompat at 10, an
      // AutoCompleteTextView at 11 and a card at 12.
      case 78: {
        if (!"layout/activity_special_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivitySpecialBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 13, null, ActivitySpecialBindingImpl.sViewsWithIds);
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Eight slots with includes: the appbar binding at 1, a TextInputLayout at 2, an edit text
      // at 3, cards at 4 and 6, an AutoCompleteTextView at 5 and an ImageView at 7.
      case 79: {
        if (!"layout/activity_split_word_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_split_word is invalid. Received: " + tag);
        }
        Object includes = ActivitySplitWordBindingImpl.sIncludes;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 8, ActivitySplitWordBindingImpl.sIncludes,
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
        // As in activity_json_format, the nested binding's field is appBarLayout here, not
        // appbarBinding.
        BindingViews.setContainedBinding(impl, impl.appBarLayout);
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots: the CoordinatorLayout root at 0, a LinearLayout at 1, a TickerView at 2 and a
      // TextView at 3, all four passed on.
      case 80: {
        if (!"layout/activity_time_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_time_screen is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTimeScreenBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 4, null, ActivityTimeScreenBindingImpl.sViewsWithIds);
        LinearLayout layout1 = (LinearLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        TextView view1 = (TextView) views[3];
        TickerView view2 = (TickerView) views[2];
        ActivityTimeScreenBindingImpl impl = new ActivityTimeScreenBindingImpl(bindingComponent, view, layout1,
            layout2, view1, view2);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Eight slots: the toolbar views, a LinearLayout at 4, a RecyclerView at 5, a ProgressBar at
      // 6 and a FloatingActionButton at 7.
      case 81: {
        if (!"layout/activity_timeline_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTimelineBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 8, null, ActivityTimelineBindingImpl.sViewsWithIds);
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Fourteen slots with no collapsing toolbar: AppBarLayout at 1, toolbar at 2, TextViews at 3
      // to 6, 9, 11 and 12, a HorizontalScrollView at 7, a LinearLayout at 8, a ChipGroup at 10
      // and a FloatingActionButton at 13.
      case 82: {
        if (!"layout/activity_timeline_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_timeline_detail is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTimelineDetailBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 14, null,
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
        ActivityTimelineDetailBindingImpl impl = new ActivityTimelineDetailBindingImpl(bindingComponent, view,
            group, layout2, button, layout3, view1, toolbar, view2, view3, view4, view5, view6, view7,
            view8);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Fifteen slots: AppBarLayout at 1, toolbar at 2, four TextInputLayout and edit text pairs
      // from 3 to 10, a LinearLayout at 11, a card at 12, a RecyclerView at 13 and an
      // ExtendedFloatingActionButton at 14.
      case 83: {
        if (!"layout/activity_timeline_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_timeline_edit is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTimelineEditBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 15, null,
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
        // The four edit texts go in as 6, 8, 10 and then 4, and the layouts as 5, 7, 9 and then 3,
        // following the constructor.
        ActivityTimelineEditBindingImpl impl = new ActivityTimelineEditBindingImpl(bindingComponent, view, view1,
            layout2, text, text1, text2, text3, button, layout3, layout4, layout5, layout6, layout7, toolbar);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Same eight-slot shape and constructor arguments as activity_timeline, built with
      // ActivityTimelineListBindingImpl.
      case 84: {
        if (!"layout/activity_timeline_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_timeline_list is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTimelineListBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 8, null,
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots under a CoordinatorLayout root: toolbar at 1, SmartRefreshLayout at 2 and
      // RecyclerView at 3.
      case 85: {
        if (!"layout/activity_tools_view_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_tools_view_history is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityToolsViewHistoryBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 4, null,
            ActivityToolsViewHistoryBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[3];
        SmartRefreshLayout layout1 = (SmartRefreshLayout) views[2];
        MaterialToolbar toolbar = (MaterialToolbar) views[1];
        ActivityToolsViewHistoryBindingImpl impl = new ActivityToolsViewHistoryBindingImpl(bindingComponent, view,
            view1, toolbar);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Fourteen slots with no AppBarLayout: a SubtitleCollapsingToolbarLayout at 1, toolbar at 2,
      // text input at 3 and 4, buttons at 5 and 6, cards at 7, 9 and 10, an AutoCompleteTextView
      // at 8, an ImageView at 11, a FloatingActionButton at 12 and a FrameLayout at 13.
      case 86: {
        if (!"layout/activity_translate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityTranslateBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 14, null, ActivityTranslateBindingImpl.sViewsWithIds);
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
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Thirteen slots: the toolbar views, a SmartRefreshLayout at 4, a card at 5, a VideoView at
      // 6, a MaterialButtonToggleGroup at 7, buttons at 8 to 11 and a FrameLayout at 12.
      case 87: {
        if (!"layout/activity_video_wallpaper_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video_wallpaper is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityVideoWallpaperBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 13, null,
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Five slots: the toolbar views and a RecyclerView at 4.
      case 88: {
        if (!"layout/activity_video_wallpaper_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video_wallpaper_one is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityVideoWallpaperOneBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 5, null,
            ActivityVideoWallpaperOneBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[1];
        CoordinatorLayout layout2 = (CoordinatorLayout) views[0];
        SubtitleCollapsingToolbarLayout layout3 = (SubtitleCollapsingToolbarLayout) views[2];
        RecyclerView view1 = (RecyclerView) views[4];
        MaterialToolbar toolbar = (MaterialToolbar) views[3];
        // This constructor takes the view first and the component third, between the root and the
        // RecyclerView; the argument order must match its parameter list.
        ActivityVideoWallpaperOneBindingImpl impl = new ActivityVideoWallpaperOneBindingImpl(view, layout2,
            bindingComponent, view1, toolbar, layout3);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Six slots: the toolbar views, a SmartRefreshLayout at 4 and a RecyclerView at 5.
      case 89: {
        if (!"layout/activity_video_wallpaper_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_video_wallpaper_two is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityVideoWallpaperTwoBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 6, null,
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots with includes: the appbar binding at 1 and a RecyclerView at 2.
      case 90: {
        if (!"layout/activity_wallpaper_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallpaper_one is invalid. Received: " + tag);
        }
        Object includes = ActivityWallpaperOneBindingImpl.sIncludes;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, ActivityWallpaperOneBindingImpl.sIncludes,
            ActivityWallpaperOneBindingImpl.sViewsWithIds);
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[2];
        ActivityWallpaperOneBindingImpl impl = new ActivityWallpaperOneBindingImpl(bindingComponent, view, binding,
            view1);
        impl.mDirtyFlags = -1L;
        // Links the included appbar through appbarBinding before the root tag is cleared.
        BindingViews.setContainedBinding(impl, impl.appbarBinding);
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Four slots with includes: the appbar binding at 1, a SmartRefreshLayout at 2 and a
      // RecyclerView at 3.
      case 91: {
        if (!"layout/activity_wallpaper_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallpaper_two is invalid. Received: " + tag);
        }
        Object includes = ActivityWallpaperTwoBindingImpl.sIncludes;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 4, ActivityWallpaperTwoBindingImpl.sIncludes,
            ActivityWallpaperTwoBindingImpl.sViewsWithIds);
        AppbarNoscrollBinding binding = (AppbarNoscrollBinding) views[1];
        RecyclerView view1 = (RecyclerView) views[3];
        SmartRefreshLayout layout1 = (SmartRefreshLayout) views[2];
        ActivityWallpaperTwoBindingImpl impl = new ActivityWallpaperTwoBindingImpl(bindingComponent, view, binding,
            view1, layout1);
        impl.mDirtyFlags = -1L;
        BindingViews.setContainedBinding(impl, impl.appbarBinding);
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Eight slots. Slot 2 is a plain CollapsingToolbarLayout here, not the subtitle variant the
      // other screens use, so its cast differs.
      case 92: {
        if (!"layout/activity_web_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_web_code is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityWebCodeBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 8, null, ActivityWebCodeBindingImpl.sViewsWithIds);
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
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Nine slots with includes: the appbar binding at 1, TextViews at 2, 4 and 8, RecyclerViews
      // at 3 and 7 and AppCompatButtons at 5 and 6.
      case 93: {
        if (!"layout/activity_whiteboard_project_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_whiteboard_project_list is invalid. Received: " + tag);
        }
        Object includes = ActivityWhiteboardProjectListBindingImpl.sIncludes;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 9,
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
        BindingViews.setContainedBinding(impl, impl.appbarBinding);
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Forty-two slots under a DrawerLayout root at 0, with the WhiteboardStageView at 1;
      // buttons, texts and layouts fill 2 to 41.
      case 94: {
        if (!"layout/activity_whiteboard_studio_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_whiteboard_studio is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityWhiteboardStudioBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 42, null,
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
        // The constructor's parameters mix types, so this argument list must be kept in step with
        // it by hand; views of one type can trade places and still compile.
        ActivityWhiteboardStudioBindingImpl impl = new ActivityWhiteboardStudioBindingImpl(bindingComponent, view,
            layout1, button, button1, button2, button3, button4, button5, button6, button7, view1,
            button8, button9, button10, view2, view3, view4, view5, view6, view7, button11, button12,
            button13, view8, view9, button14, layout2, layout5, layout6, view10, view11, layout9,
            view15, view16, view17, view18);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots under a CoordinatorLayout root: toolbar at 1 and RecyclerView at 2.
      case 95: {
        if (!"layout/activity_wifi_pass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wifi_pass is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityWifiPassBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityWifiPassBindingImpl.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) views[2];
        MaterialToolbar toolbar = (MaterialToolbar) views[1];
        ActivityWifiPassBindingImpl impl = new ActivityWifiPassBindingImpl(bindingComponent, view, view1, toolbar);
        impl.mDirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Code 96, the wooden_fish layout, is checked against its own tag but built with
      // ActivityBrareNexBindingImpl and that class's id table. There are seven slots under a
      // RelativeLayout root: texts at 1 to 3, an image at 4 and check boxes at 5 and 6.
      case 96: {
        if (!"layout/activity_wooden_fish_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wooden_fish is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityBrareNexBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 7, null, ActivityBrareNexBindingImpl.sViewsWithIds);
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
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Twenty-nine slots under a LinearLayoutCompat root. Most are LinearLayouts and TextViews,
      // with the text input at 3 and 4 and an ExtendedFloatingActionButton at 5.
      case 97: {
        if (!"layout/activity_xinhua_dictionary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_xinhua_dictionary is invalid. Received: " + tag);
        }
        Object viewsWithIds = ActivityXinhuaDictionaryBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 29, null,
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
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Three slots whose root is the AppBarLayout itself, with the collapsing toolbar at 1 and
      // the toolbar at 2. The include cases read this binding type from their slot 1.
      case 98: {
        if (!"layout/appbar_noscroll_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for appbar_noscroll is invalid. Received: " + tag);
        }
        Object viewsWithIds = AppbarNoscrollBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, null, AppbarNoscrollBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[0];
        SubtitleCollapsingToolbarLayout layout2 = (SubtitleCollapsingToolbarLayout) views[1];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        AppbarNoscrollBindingImpl impl = new AppbarNoscrollBindingImpl(bindingComponent, view, layout1, layout2,
            toolbar);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Same three-slot shape as appbar_noscroll; the constructor takes the AppBarLayout root.
      case 99: {
        if (!"layout/appbar_scroll_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for appbar_scroll is invalid. Received: " + tag);
        }
        Object viewsWithIds = AppbarScrollBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 3, null, AppbarScrollBindingImpl.sViewsWithIds);
        AppBarLayout layout1 = (AppBarLayout) views[0];
        SubtitleCollapsingToolbarLayout layout2 = (SubtitleCollapsingToolbarLayout) views[1];
        MaterialToolbar toolbar = (MaterialToolbar) views[2];
        AppbarScrollBindingImpl impl = new AppbarScrollBindingImpl(bindingComponent, view, layout1);
        impl.mDirtyFlags = -1L;
        impl.getRoot().setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Two slots under a LinearLayoutCompat root, with an AppCompatEditText at 1.
      case 100: {
        if (!"layout/dialog_pan_weight_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_pan_weight is invalid. Received: " + tag);
        }
        Object viewsWithIds = DialogPanWeightBindingImpl.sViewsWithIds;
        Object[] views = BindingViews.mapBindings(bindingComponent, view, 2, null, DialogPanWeightBindingImpl.sViewsWithIds);
        AppCompatEditText text = (AppCompatEditText) views[1];
        DialogPanWeightBindingImpl impl = new DialogPanWeightBindingImpl(bindingComponent, view, text);
        impl.mDirtyFlags = -1L;
        ((LinearLayoutCompat) views[0]).setTag(null);
        BindingViews.setRootTag(impl, view);
        impl.invalidateAll();
        return impl;
      }
      // Only direct calls with a code outside 51 to 100 land here.
      default:
        return null;
    }
  }

  /**
   * Turns a binding-variable id into its name by looking it up in BindingKeys.keyNames.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = null;
    // The value is cast to String. What comes back for an id the table lacks depends on that
    // table.
    tmpVal = (String) BindingKeys.keyNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the list of other modules' mappers that the runtime consults alongside this one. Each
   * is created by reflection from a class name, so a module missing from the classpath drops out
   * of the list instead of stopping this class from loading.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six names below; the list may end up shorter.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Named, so that each module's mapper joins as soon as it is in the build.
    for (String name : new String[] {"androidx.databinding.library.baseAdapters.DataBinderMapperImpl",
        "com.chad.library.DataBinderMapperImpl", "work.ralroto.common.DataBinderMapperImpl",
        "work.ralroto.sdk.DataBinderMapperImpl", "work.tools.module.clock_wallpaper.DataBinderMapperImpl",
        "work.tools.module.flashlight.DataBinderMapperImpl"}) {
      // A class that is absent, lacks a no-argument constructor or whose constructor can't be
      // accessed throws a ReflectiveOperationException and is skipped.
      try {
        // The cast runs inside the try but is not covered by the catch, so a class that loads but
        // isn't a DataBinderMapper throws ClassCastException from here.
        result.add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // not in the build
      }
    }
    // Order follows the name array; a name that failed leaves no gap or null entry.
    return result;
  }
}
