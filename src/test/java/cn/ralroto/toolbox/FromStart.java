package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.tool.ToolInfo;
import cn.ralroto.toolboxlib.utils.ToolUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens a tool the way a user reaches it from the start: the main screen gets the tool's intent
 * (MainActivity.buildToolAction, as a tap, a search result or a desktop shortcut gives it) and
 * ToolUtils.launchTool starts the tool's screen or shows its dialog.
 */
public final class FromStart {
    private FromStart() {
    }

    /** The main screen after it opened the tool; a dialog tool shows on it (ShadowDialog.getLatestDialog()). */
    public static MainActivity main(String strId) {
        ToolInfo tool = null;
        for (ToolInfo each : ToolUtils.INSTANCE.getTools()) {
            if (each.getStrId().equals(strId)) {
                tool = each;
            }
        }
        assertNotNull(strId + " is not in R.raw.config", tool);
        Intent intent = MainActivity.buildToolAction(RuntimeEnvironment.getApplication(), tool);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The tool's screen, started by the main screen and set up. */
    public static <T extends Activity> T open(String strId, Class<T> type) {
        Intent next = shadowOf(main(strId)).getNextStartedActivity();
        assertNotNull(strId + " started no screen", next);
        String started = next.getComponent() != null ? next.getComponent().getClassName()
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name;
        assertEquals(type.getName(), started);
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
