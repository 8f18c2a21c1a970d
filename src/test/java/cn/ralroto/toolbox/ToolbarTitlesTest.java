package cn.ralroto.toolbox;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.service.TestApiServer;

import com.callanix.livewallpaper.activity.EditorActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tools.day_news.DayNewsActivity;
import tools.history.HistoryActivity;
import tools.hot_serach.HotSearchActivity;
import tools.image_batch_sacle.ImageBatchScaleActivity;

/** The title bars of the tools' screens: their titles, subtitles and back arrows. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTitlesTest {

    /** The texts shown on the screen, each with a size. */
    private static List<String> shownTexts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shownTexts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    /** The collapsing toolbars show the title (and subtitle) their screen's code sets. */
    @Test
    public void collapsingToolbarsShowTheirTitles() throws Exception {
        TestApiServer.start();
        HistoryActivity history = FromStart.open("today_in_history", HistoryActivity.class);
        Toolbar bar = history.findViewById(R.id.toolbar);
        assertTrue(shownTexts(bar, new ArrayList<>()).containsAll(List.of(
                history.getString(R.string.today_in_history), bar.getSubtitle().toString())));
        ImageBatchScaleActivity scale = FromStart.open("image_batch_scale", ImageBatchScaleActivity.class);
        assertTrue(shownTexts(scale.findViewById(R.id.toolbar), new ArrayList<>()).containsAll(List.of(
                scale.getString(R.string.image_batch_scale), scale.getString(R.string.image_batch_scale_subtitle))));
    }

    /** Screens that a string names show that name as their title. */
    @Test
    public void screensShowTheirOwnTitles() {
        Object[][] screens = {
                {cn.ralroto.toolbox.setting.theme_choice.ThemeChoiceActivity.class, R.string.theme_color},
                {tools.acommon.ToolViewHistoryActivity.class, R.string.tool_history},
                {work.tools.module.flashlight.activities.FlashlightSettingsActivity.class, R.string.setting},
                {tools.lucky_pan.PanListActivity.class, R.string.lucky_pan_list},
                {tools.lucky_pan.CreatePanActivity.class, R.string.lucky_pan_create},
                {tools.calculator.DateRangeActivity.class, R.string.tools_big_mode_date},
                {tools.calculator.SettingsActivity.class, R.string.calculator_menu_settings},
                {EditorActivity.class, R.string.clock_editor},
                {cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity.class, R.string.remove_ad},
                {cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity.class, R.string.support_our},
                {cn.ralroto.toolbox.vip.VipCenterActivity.class, R.string.vip_center},
        };
        for (Object[] screen : screens) {
            // The history screen lists the tool its caller names; the other screens ignore the extra.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) screen[0]).putExtra("TOOL_NAME", "random_soul_soup");
            Activity activity = Robolectric.buildActivity(((Class<?>) screen[0]).asSubclass(Activity.class), intent).setup().get();
            String title = activity.getString((Integer) screen[1]);
            assertTrue(screen[0] + " shows " + title, shownTexts(activity).contains(title));
        }
    }

    /** The screens that listen to their toolbar's navigation button show it, and a tap closes them. */
    @Test
    public void backArrowsCloseTheirScreens() throws Exception {
        TestApiServer.start();
        Activity[] screens = {
                FromStart.open("today_in_history", HistoryActivity.class),
                FromStart.open("daily60", DayNewsActivity.class),
                FromStart.open("hot_search", HotSearchActivity.class),
                FromStart.open("image_batch_scale", ImageBatchScaleActivity.class),
                FromStart.open("rc4", tools.rc4.Rc4Activity.class),
                FromStart.open("compass", tools.compass.CompassActivity.class),
                FromStart.open("random_jokes", tools.random_joke.RandomJokeActivity.class),
                FromStart.open("level_meter", tools.level_meter.LevelMeterActivity.class),
                FromStart.open("video_to_gif", tools.gif_maker_extractor.GifMakerExtractorActivity.class),
                Robolectric.buildActivity(cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity.class).setup().get(),
                Robolectric.buildActivity(cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity.class).setup().get(),
        };
        for (Activity activity : screens) {
            Toolbar bar = activity.findViewById(R.id.toolbar);
            assertNotNull(activity + " shows a back arrow", bar.getNavigationIcon());
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof ImageButton
                        && ((ImageButton) bar.getChildAt(i)).getDrawable() == bar.getNavigationIcon()) {
                    assertTrue(bar.getChildAt(i).isShown() && bar.getChildAt(i).getWidth() > 0);
                    bar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity + " closed", activity.isFinishing());
        }
        // the calculator's settings: the back arrow of its action bar
        androidx.appcompat.app.AppCompatActivity settings = org.robolectric.Robolectric.buildActivity(tools.calculator.SettingsActivity.class).setup().get();
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        org.robolectric.Shadows.shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
