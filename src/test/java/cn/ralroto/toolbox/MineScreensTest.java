package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import cn.ralroto.toolbox.ui.main.ToolsFragment;
import java.time.Duration;
import cn.ralroto.toolbox.setting.theme_choice.ThemeChoiceActivity;
import cn.ralroto.toolbox.ui.about.AboutActivity;
import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity;
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity;
import cn.ralroto.toolboxlib.service.TestApiServer;
import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.SPUtils;
import com.fenvetec.csw.R;

import app.ads3.AdConfig;
import work.ralroto.common.ad.Am7AdServiceProvider;
import work.ralroto.gromore.GroMoreAdService;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tab's screens: about (licences and usage pages on the stand-in server, copyright
 * notice), the theme choice that keeps the choice, and the remove-ad and support screens, whose
 * ad buttons get no ad from the started ad service (the SDK stand-ins fill nothing) so no time is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Activity from, int card, Class<T> type) {
        from.findViewById(card).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return screen;
    }

    /** Each view is on screen with a size and shows its words. */
    private static void shows(Activity screen, int[] ids, String... words) {
        for (int i = 0; i < ids.length; i++) {
            TextView view = screen.findViewById(ids[i]);
            assertTrue(words[i], view.getWidth() > 0 && view.getHeight() > 0);
            assertEquals(words[i], view.getText().toString());
        }
    }

    @Test
    public void aboutThemeRemoveAdAndSupportOpenFromTheMineTab() throws Exception {
        TestApiServer.start();
        long now = System.currentTimeMillis();
        SPUtils.getInstance("").put("iv_vip_got_time", now - 3600_000L);
        SPUtils.getInstance("").put("iv_vip_seconds", 2 * 86400_000L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
        idle();
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getWidth(), decor.getHeight());
        // the remove-ads line is shown inside its card
        TextView removeAdLine = main.findViewById(R.id.tvRemoveAd);
        assertTrue(removeAdLine.isShown() && removeAdLine.getHeight() > 0 && removeAdLine.getParent().getParent() == main.findViewById(R.id.mcvRemoveAd));
        assertEquals("Remove ads", removeAdLine.getText().toString());

        AboutActivity about = open(main, R.id.mcvAboutSoft, AboutActivity.class);
        shows(about, new int[]{R.id.clearItem, R.id.copyrightItem, R.id.licensesItem, R.id.usageItem},
                "Clear cache", "Copyright notice", "Open-source licences", "How to use");
        String base = SPUtils.getInstance("app_config").getString("api_base_url");
        about.findViewById(R.id.licensesItem).performClick();
        assertEquals(base + "tools/licenses", shadowOf(about).getNextStartedActivity().getStringExtra("网址"));
        about.findViewById(R.id.usageItem).performClick();
        assertEquals(base + "tools/usage", shadowOf(about).getNextStartedActivity().getStringExtra("网址"));
        about.findViewById(R.id.copyrightItem).performClick();
        idle();
        assertEquals("版权声明", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        ThemeChoiceActivity theme = open(main, R.id.mcvTheme, ThemeChoiceActivity.class);
        shows(theme, new int[]{R.id.showRadio, R.id.hideRadio}, "Show", "Hide");
        theme.findViewById(R.id.hideOption).performClick();
        assertTrue(((RadioButton) theme.findViewById(R.id.hideRadio)).isChecked());
        assertFalse(((RadioButton) theme.findViewById(R.id.showRadio)).isChecked());
        assertFalse(SPUtils.getInstance("").getBoolean("theme_choice_show", true));
        // reopened, the screen ticks the stored choice
        theme = open(main, R.id.mcvTheme, ThemeChoiceActivity.class);
        assertTrue(((RadioButton) theme.findViewById(R.id.hideRadio)).isChecked());
        assertFalse(((RadioButton) theme.findViewById(R.id.showRadio)).isChecked());

        // an hour (and a little) into a two-day grant: 1 day and 22 whole hours left; the ad
        // button grants nothing
        RemoveAdActivity removeAd = open(main, R.id.mcvRemoveAd, RemoveAdActivity.class);
        TextView left = removeAd.getBinding().e;
        shows(removeAd, new int[]{R.id.text}, "Ad-free time left");
        assertEquals("1天22小时", left.getText().toString());
        removeAd.getBinding().a.performClick();
        idle();
        assertEquals(now - 3600_000L, SPUtils.getInstance("").getLong("iv_vip_got_time", 0));

        SupportOurWorkActivity support = open(main, R.id.mcvSupportOurWork, SupportOurWorkActivity.class);
        shows(support, new int[]{R.id.tvNickName, R.id.btShowRv, R.id.btShowIV},
                "Watch an ad to help us keep the toolbox free.", "Watch a video ad", "Watch a full-screen ad");
        support.getBinding().btShowRv.performClick();
        support.getBinding().btShowIV.performClick();
        idle();
        assertEquals(0, support.getBinding().flContainer.getChildCount());
        assertTrue(shadowOf(support).getNextStartedActivity() == null);
    }

    /** The tools tab's 'Tool groups' ticks keep one card per category and show the second group's stored tick. */
    @Test
    public void toolGroupsMenuKeepsOneCardPerCategoryAndShowsTheStoredTicks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(main.getTabIds()[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ToolsFragment tools = (ToolsFragment) main.getFragments().get(1);
        int cards = tools.getBinding().contentLayout.getChildCount();
        tools.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_show, 0);
        idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(cards, tools.getBinding().contentLayout.getChildCount());
        ShadowDialog.getLatestDialog().dismiss();
        tools.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_show, 0);
        idle();
        list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue(list.isItemChecked(0));
        assertFalse(list.isItemChecked(1));
    }

    /**
     * Remove ads: the program started its ad service, so 'Watch an ad' asks it for a rewarded ad,
     * which fills nothing here (no time granted), and 'Buy' opens the store page.
     */
    @Test
    public void removeAdButtonsDoWhatTheirWordsSayOnTheStartedAdService() {
        assertSame(GroMoreAdService.INSTANCE, Am7AdServiceProvider.INSTANCE.getOrNull());
        assertTrue(AdConfig.isAdInit);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
        idle();
        RemoveAdActivity removeAd = open(main, R.id.mcvRemoveAd, RemoveAdActivity.class);
        assertEquals("Watch an ad", removeAd.getBinding().a.getText().toString());
        long granted = SPUtils.getInstance("").getLong("iv_vip_got_time", 0);
        removeAd.getBinding().a.performClick();
        idle();
        assertEquals(granted, SPUtils.getInstance("").getLong("iv_vip_got_time", 0));
        assertEquals(null, shadowOf(removeAd).getNextStartedActivity());
        assertEquals("Buy", removeAd.getBinding().c.getText().toString());
        removeAd.getBinding().c.performClick();
        assertEquals("market://details?id=com.toolmaker.tools", shadowOf(removeAd).getNextStartedActivity().getDataString());
    }

    private static boolean dynamicColour(Activity activity) {
        TypedValue value = new TypedValue();
        return activity.getTheme().resolveAttribute(com.google.android.material.R.attr.isMaterial3DynamicColorApplied, value, true) && value.data != 0;
    }

    /** The mine tab's dynamic-theme switch is kept and applied to the main screen once it starts again. */
    @Test
    public void dynamicThemeSwitchAppliesAfterARestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(dynamicColour(main));
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_setting);
        idle();
        main.findViewById(R.id.switchDynamicColor).performClick();
        idle();
        assertTrue(SPUtils.getInstance("").getBoolean("isDynamicColor", false));
        assertTrue(dynamicColour(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    /** The dark mode the mine tab's dialog stores ("开启" puts MODE_NIGHT_YES under "dark_mode") is applied at the next start. */
    @Test
    public void storedDarkModeAppliesAtTheNextStart() {
        SPUtils.getInstance("").put("dark_mode", AppCompatDelegate.MODE_NIGHT_YES);
        // the process ends (as TestApp ends each test's) and a new one starts without the mode set
        GlobalContext.INSTANCE.stopKoin();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }
}
