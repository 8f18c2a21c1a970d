package tools.system_orientation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

import cn.ralroto.toolbox.FromStart;

@RunWith(RobolectricTestRunner.class)
public class SystemOrientationRulesTest {

    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Picks the app shown under [label] in the picker the rules screen opens, then a mode for it. */
    private static void addRule(SystemOrientationAppRulesActivity rules, String query, String label, int modeIndex) {
        rules.getBinding().addRuleButton.performClick();
        Intent pick = shadowOf(rules).getNextStartedActivity();
        SystemOrientationAppPickerActivity picker = Robolectric.buildActivity(SystemOrientationAppPickerActivity.class, pick).setup().get();
        picker.getBinding().searchEdit.setText(query);
        RecyclerView list = picker.getBinding().appRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getChildCount());
        assertEquals(true, ((TextView) list.getChildAt(0)).getText().toString().startsWith(label));
        list.getChildAt(0).performClick();
        shadowOf(rules).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        modes.getListView().performItemClick(null, modeIndex, modeIndex);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String detail(ViewGroup container, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) container.getChildAt(index)).getChildAt(0);
        ViewGroup text = (ViewGroup) row.getChildAt(0);
        return ((TextView) text.getChildAt(0)).getText() + " | " + ((TextView) text.getChildAt(1)).getText();
    }

    @Test
    public void rulesForTwoAppsAreListedAndOneRemoved() {
        install("com.example.reader", "Reader");
        install("com.example.video", "Video");
        SystemOrientationActivity screen = FromStart.open("system_orientation", SystemOrientationActivity.class);
        assertEquals("0 apps ›", screen.getBinding().l.getText().toString());
        screen.getBinding().k.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SystemOrientationAppRulesActivity.class.getName(), next.getComponent().getClassName());
        SystemOrientationAppRulesActivity rules = Robolectric.buildActivity(SystemOrientationAppRulesActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, rules.getBinding().emptyView.getVisibility());

        // A picker search that matches nothing shows its empty text.
        rules.getBinding().addRuleButton.performClick();
        Intent pick = shadowOf(rules).getNextStartedActivity();
        SystemOrientationAppPickerActivity picker = Robolectric.buildActivity(SystemOrientationAppPickerActivity.class, pick).setup().get();
        picker.getBinding().searchEdit.setText("nothing like this");
        assertEquals(View.VISIBLE, picker.getBinding().emptyText.getVisibility());
        picker.finish();

        addRule(rules, "video", "Video", 1);      // portrait
        addRule(rules, "READ", "Reader", 2);      // landscape
        ViewGroup container = rules.getBinding().ruleContainer;
        assertEquals(View.GONE, rules.getBinding().emptyView.getVisibility());
        assertEquals(2, container.getChildCount());
        assertEquals("Reader | com.example.reader · Landscape", detail(container, 0));
        assertEquals("Video | com.example.video · Portrait", detail(container, 1));

        // Delete the reader's rule: only the video's stays.
        ViewGroup row = (ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        row.getChildAt(2).performClick();
        assertEquals(1, container.getChildCount());
        assertEquals("Video | com.example.video · Portrait", detail(container, 0));
        screen.refreshState();
        assertEquals("1 apps ›", screen.getBinding().l.getText().toString());
    }

    /** The orientation the overlay window on screen asks for, or null when none is. */
    private static Integer overlayOrientation() {
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.getClass() == View.class) {
                return ((WindowManager.LayoutParams) v.getLayoutParams()).screenOrientation;
            }
        }
        return null;
    }

    /** An app comes to the front; the service reads the usage events by the wall clock. */
    private static void front(String packageName) throws InterruptedException {
        Thread.sleep(2);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UsageStatsManager.class))
                .addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Thread.sleep(2);
    }

    @Test
    public void theAppInFrontGetsItsRuleElseTheChosenMode() throws InterruptedException {
        install("com.example.video", "Video");
        Application app = RuntimeEnvironment.getApplication();
        SystemOrientationActivity screen = FromStart.open("system_orientation", SystemOrientationActivity.class);
        screen.getBinding().k.performClick();
        addRule(Robolectric.buildActivity(SystemOrientationAppRulesActivity.class, shadowOf(screen).getNextStartedActivity())
                .setup().get(), "video", "Video", 1);      // portrait
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.getBinding().p.performClick();
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getAction() != null) {
            start = shadowOf(app).getNextStartedService();
        }
        front("com.example.video");
        ServiceController<SystemOrientationService> service = Robolectric.buildService(SystemOrientationService.class, start)
                .create().startCommand(0, 1);
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT), overlayOrientation());

        front("com.example.other");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.valueOf(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED), overlayOrientation());
        service.destroy();
    }
}
