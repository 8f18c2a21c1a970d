package tools.night_eye_protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;

import cn.ralroto.toolbox.FromStart;
import kotlin.jvm.functions.Function1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import prefs.NightEyePrefs;
import tools.gift_ledger.ComposeScreen;

@RunWith(RobolectricTestRunner.class)
public class NightEyeProtectionTest {

    @After
    public void close() {
        ComposeScreen.closeAll();
    }

    /** The colour of the overlay window on screen, or null when none is. */
    private static Integer overlayColor() {
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getClass() == View.class && v.getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void slide(ComposeScreen s, float value) {
        for (SemanticsNode n : s.nodes()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())) {
                ((AccessibilityAction<Function1<Float, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetProgress())).getAction().invoke(value);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return;
            }
        }
        throw new AssertionError("no slider");
    }

    /** Presets and intensity are kept; starting asks for the overlay permission first, then tints in the preset's colour; a second tap stops; a free user's app rule opens the membership page. */
    @Test
    public void presetsStartStopAndTheVipGate() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("night_eye_protection", 0);
        ComposeScreen.rebindUiDispatcher();
        NightEyeProtectionActivity a = ComposeScreen.track(FromStart.open("night_eye_protection", NightEyeProtectionActivity.class));
        ComposeScreen s = new ComposeScreen(a.getWindow().getDecorView());
        s.click("Reading");
        s.click("Sleep");
        slide(s, 30f);
        assertTrue(s.texts().contains("Intensity 30%"));
        assertEquals("sleep", prefs.getString("preset", null));
        assertEquals(30, prefs.getInt("intensity", 0));

        s.click("Start protection");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("To tint the screen, allow this app to draw over other apps.", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(prefs.getBoolean("active", false));
        ask.dismiss();

        ShadowSettings.setCanDrawOverlays(true);
        s.click("Start protection");
        ServiceController<NightEyeProtectionService> service = Robolectric.buildService(NightEyeProtectionService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(NightEyeProtectionService.isRunning());
        assertEquals(Integer.valueOf((30 * 255 / 100 << 24) | (NightEyePreset.SLEEP.getColor() & 0xFFFFFF)), overlayColor());

        s.click("Stop protection");
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("tools.night_eye_protection.STOP", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull(overlayColor());
        assertFalse(prefs.getBoolean("active", true));
        assertTrue(s.texts().contains("Start protection"));

        s.click("Add app");
        assertEquals("cn.ralroto.toolbox.tools.vip_center", shadowOf(a).getNextStartedActivity().getAction());
    }

    /** While protection runs the service is in the foreground with its notification, so the system keeps it (and the tint) after the user leaves the app. */
    @Test
    public void protectionRunsInTheForeground() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("night_eye_protection", 0).edit().putBoolean("active", true).commit();
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<NightEyeProtectionService> service = Robolectric.buildService(NightEyeProtectionService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        service.destroy();
    }

    /** An app comes to the front; the service reads the usage events by the wall clock. */
    private static void front(UsageStatsManager usage, String packageName) throws InterruptedException {
        Thread.sleep(2);
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Thread.sleep(2);
    }

    /** With app rules the tint shows only while a chosen app is in front (usage events, looked at once a second). */
    @Test
    public void appRulesTintOnlyTheChosenApps() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("night_eye_protection", 0).edit().putBoolean("active", true).putString("mode", "app_rules")
                .putStringSet("app_rules", new HashSet<>(Collections.singleton("com.example.reader"))).commit();
        ShadowSettings.setCanDrawOverlays(true);
        UsageStatsManager usage = app.getSystemService(UsageStatsManager.class);
        front(usage, "com.example.reader");
        ServiceController<NightEyeProtectionService> service = Robolectric.buildService(NightEyeProtectionService.class).create().startCommand(0, 1);
        assertEquals(Integer.valueOf(NightEyePrefs.INSTANCE.load(app).tint()), overlayColor());

        front(usage, "com.example.other");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(overlayColor());

        front(usage, "com.example.reader");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(NightEyePrefs.INSTANCE.load(app).tint()), overlayColor());
        service.destroy();
    }
}
