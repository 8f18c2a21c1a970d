package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import cn.ralroto.toolboxlib.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Walks the whole tool list (R.raw.config, read as ToolUtils reads it) and checks that every tool
 * resolves to a screen or dialog of the project. ToolUtils.launchTool starts the action
 * "cn.ralroto.toolbox.tools.&lt;str_id&gt;" (also for a str_id that is no ToolId: its lookup fails and the
 * action is started), except for the tools it opens by class or as a dialog.
 * A tool whose screen is not in the build yet is left for later; a tool with no known screen fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolListConfigTest {

    /** Tools that launchTool opens by naming the class or as a dialog, not by action. */
    static final Map<String, String> NAMED = new HashMap<>();
    /** Tools opened by action: the screen of the first commit that the action must reach. */
    static final Map<String, String> SCREENS = new HashMap<>();

    static {
        NAMED.put("flashlight", "work.tools.module.flashlight.activities.FlashlightMainActivity");
        NAMED.put("clock_wallpaper", "com.callanix.livewallpaper.activity.ClockFuntionActivity");
        NAMED.put("calculator_number2hanzi", "tools.calculator.CalculatorMainActivity");
        NAMED.put("battery_camouflage", "app.util.AppUtils2");
        NAMED.put("dpi_modify", "dialogs.DpiModifyDialog");
        NAMED.put("advanced_reboot", "reboot.AdvancedRebootDialog");
        NAMED.put("view_device_information", "app.util.AppUtils");
        NAMED.put("qq_temp_chat", "cn.ralroto.toolboxlib.utils.ToolUtils");
        NAMED.put("wifi_password_view", "app.helper.AppUtils");
        NAMED.put("vibrator", "app.util2.AppUtilsKt");
        NAMED.put("hide_status_bar", "dialogs.HideStatusBarDialog");
        NAMED.put("extract_mobile_wallpaper", "callback.PermissionCallback");
        NAMED.put("system_ui_tool", "cn.ralroto.toolboxlib.utils.ToolUtils");
        for (String k : new String[]{"colourize", "dehaze", "contrast_enhance", "quality_enhance", "stretch_restore", "definition_enhance", "color_enhance", "remove_moire", "doc_repair", "denoise"}) NAMED.put("bd_image_" + k, "tools.image_enhancer.ImageEnhancerActivity");
        String[][] s = {
            {"ruler", "tools.ruller.activity.RullerMainActivity"}, {"calculator", "tools.calculator.CalculatorLauncherActivity"},
            {"compass", "tools.compass.CompassActivity"}, {"decibel_meter", "tools.decibel_meter.DecibelMeterActivity"},
            {"level_meter", "tools.level_meter.LevelMeterActivity"}, {"protractor", "tools.protractor.ProtractorActivity"},
            {"white_board", "tools.white_board.DrawActivity"}, {"led", "tools.led.LedTextActivity"},
            {"time_screen", "tools.time_screen.TimeScreenActivity"}, {"electronic_organ", "tools.electronic_organ.PianoActivity"},
            {"alipay_sound_effect", "tools.alipay_effect.AlipayEffectActivity"},
            {"file_manager", "work.toolbox.module.filemanager.FileManagerActivity"},
            {"google_translate", "tools.translate.TranslateActivity"}, {"today_in_history", "tools.history.HistoryActivity"},
            {"daily60", "tools.day_news.DayNewsActivity"}, {"hot_search", "tools.hot_serach.HotSearchActivity"},
            {"idiom_dictionary", "tools.idiom_dict.IdiomActivity"}, {"del_watermark_video", "tools.del_video_watermark.ShortVideoActivity"},
            {"dictionary_inquiry", "tools.xinhua_dictionary.XinhuaDictionaryActivity"},
            {"random_article", "tools.random_article.RandomArticleActivity"}, {"lick_dog", "tools.random_tiangou.RandomTianGouActivity"},
            {"random_jokes", "tools.random_joke.RandomJokeActivity"}, {"random_soul_soup", "tools.random_soul_soup.RandomSoulSoupActivity"},
            {"random_yiyan", "tools.random_yiyan.RandomYiYanActivity"},
            {"random_earthy_love_story", "tools.random_earthy_love_story.RandomEarthyLoveStoryActivity"},
            {"random_idiom", "tools.random_xiehouyu.RandomXieHouYuActivity"}, {"ramdom_miyu", "tools.random_yiyan.RandomMiYuActivity"},
            {"image_recognition", "tools.image_recognition.ImageSelectionActivity"}, {"ocr", "tools.ocr.OcrActivity"},
            {"ocr_text", "tools.ocr.OcrTextActivity"}, {"ocr_handwriting", "tools.ocr.OcrHandWriteActivity"},
            {"Collection_of_wallpapers", "tools.wallpaper_list.WallpaperOneActivity"}, {"avatars_collection", "tools.avatar_list.AvatarOneActivity"},
            {"apk_ext", "tools.apk_manage.ApkManageActivity"}, {"bad_point_detection", "tools.bad_point_detection.ScreenActivity"},
            {"desktop_video_wallpaper", "tools.video_wallpaper.VideoWallpaperActivity"},
            {"system_font_resize", "tools.system_font_size.FontSizeActivity"},
            {"picture_hanging", "tools.picture_hanging.PictureHangingActivity"},
            {"pic_nine_cute", "tools.picture_nine_grid.PictureNineActivity"}, {"image_compression", "tools.picture_compress.PictureCompressActivity"},
            {"hidden_image_production", "tools.picture_hide.PictureHideActivity"}, {"picture_scramble", "tools.picture_scramble.PictureScrambleActivity"},
            {"picture_black_white", "tools.picture_grey.PictureGreyActivity"}, {"picture_textualization", "tools.picture_text.PictureTextActivity"},
            {"picture_pictorization", "tools.picture_pixel.PicturePixelActivity"}, {"blur_image_gene", "tools.picture_blur.PictureBlurActivity"},
            {"picture_to_sketch", "tools.picture_sketch.PictureSketchActivity"}, {"color_image_gen", "tools.picture_color.PictureColorActivity"},
            {"image_watermark", "tools.picture_water.PictureWaterActivity"}, {"image_to_base64", "tools.imagetobase64.ImageToBase64Activity"},
            {"fingertip_wheel", "tools.fingertip_wheel.FingertipWheelActivity"},
            {"flip_coin", "tools.flip_coin.FlipCoinActivity"}, {"camera_wallpaper", "tools.camera_wallpaper.CameraWallpaperBackActivity"},
            {"camera_wallpaper_mirror", "tools.camera_wallpaper.CameraWallpaperFrontActivity"},
            {"planet_wallpaper", "tools.planet_wallpaper.PlanetWallpaperActivity"},
            {"video_extraction_audio", "tools.extract_audio.ExtractAudioActivity"},
            {"video_to_gif", "tools.gif_maker_extractor.GifMakerExtractorActivity"},
            {"morse_code", "tools.morse.MorseActivity"}, {"base64", "tools.base64.Base64Activity"}, {"rc4", "tools.rc4.Rc4Activity"},
            {"binary_conversion", "tools.binary_convert.ConversionActivity"}, {"special_text_generation", "tools.text_special.SpecialActivity"},
            {"split_word", "tools.split_word.SplitWordActivity"}, {"json_format", "tools.json_format.JsonFormatActivity"},
            {"date_caculate", "tools.date_calculator.DateCalculatorActivity"},
            {"private_files", "work.tools.module.encrypted_files.ui.PrivateFilesHubActivity"},
            {"pinyin_query", "tools.abbreviation.AbbreviationActivity"}, {"color_converter", "tools.colorconverter.ColorConverterActivity"},
            {"online_tools", "tools.online_tools.OnlineToolsActivity"}, {"image_batch_scale", "tools.image_batch_sacle.ImageBatchScaleActivity"},
            {"lucky_pan", "tools.lucky_pan.LuckyPanActivity"}, {"wooden_fish", "tools.wooden_fish.BrareNexActivity"},
            {"pomodoro", "tools.pomodoro.PomodoroActivity"},
            {"gift_ledger", "tools.gift_ledger.GiftLedgerActivity"}, {"timeline", "tools.timeline.TimelineListActivity"},
            {"scoreboard", "tools.scoreboard.ScoreBoardListActivity"}, {"puzzle", "tools.puzzle.PuzzleActivity"},
            {"whiteboard_pro", "tools.whiteboard_pro.v2.WhiteboardProjectListActivity"},
            {"metal_detector", "tools.metal_detecting.MetalDetectingActivity"}, {"get_web_source", "tools.web_source.WebCodeActivity"},
            {"teleprompter", "tools.teleprompter.TeleprompterLibraryActivity"},
            {"fluid_canvas", "tools.fluid_canvas.FluidCanvasActivity"},
            {"image_color_extraction", "tools.picture_get_color.PictureColoringActivity"},
            {"battery_drain", "tools.battery_drain.BatteryDrainActivity"},
            {"system_orientation", "tools.system_orientation.SystemOrientationActivity"},
            {"night_eye_protection", "tools.night_eye_protection.NightEyeProtectionActivity"},
        };
        for (String[] e : s) {
            SCREENS.put(e[0], e[1]);
        }
    }

    static boolean inBuild(String className) {
        try {
            Class.forName(className, false, ToolListConfigTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Test
    public void everyListedToolResolvesToAScreenOrDialog() throws Exception {
        // cn/ralroto/toolboxlib/R$raw.java of the first commit: config = 2131886116
        assertEquals(2131886116, R.raw.config);
        Context context = RuntimeEnvironment.getApplication();
        JsonArray tools;
        try (InputStreamReader in = new InputStreamReader(context.getResources().openRawResource(R.raw.config), StandardCharsets.UTF_8)) {
            tools = JsonParser.parseReader(in).getAsJsonArray();
        }
        assertTrue(tools.size() > 0);
        Set<Integer> ids = new HashSet<>();
        StringBuilder unresolved = new StringBuilder();
        for (JsonElement element : tools) {
            JsonObject tool = element.getAsJsonObject();
            String strId = tool.get("str_id").getAsString();
            assertTrue("duplicate id " + strId, ids.add(tool.get("id").getAsInt()));
            assertNotNull(tool.get("en_name").getAsString());
            if (NAMED.containsKey(strId)) {
                assertTrue("not in the build: " + NAMED.get(strId), inBuild(NAMED.get(strId)));
                continue; // opened by class or as a dialog
            }
            String screen = SCREENS.get(strId);
            if (screen == null) {
                fail("no screen known for " + strId);
            }
            if (!inBuild(screen)) {
                continue; // its part brings it in later
            }
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(
                    new Intent(context.getPackageName() + ".tools." + strId), 0);
            if (found.isEmpty() || !found.get(0).activityInfo.name.equals(screen)) {
                unresolved.append(strId).append(' ');
            }
        }
        assertEquals("tools whose action reaches no screen", "", unresolved.toString());
    }
}
