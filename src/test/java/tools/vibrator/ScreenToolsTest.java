package tools.vibrator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.lucky_pan.FunToolsTest.assertApart;
import static tools.lucky_pan.FunToolsTest.box;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityLedTextBinding;
import tools.base64.TextToolTesting;
import tools.bad_point_detection.ScreenActivity;
import tools.led.LedShowActivity;
import tools.led.LedTextActivity;
import tools.system_font_size.FontSizeActivity;
import tools.time_screen.TimeScreenActivity;

/** Job 3: vibrator, LED text, time screen, dead-pixel screen and system font size. */
@RunWith(RobolectricTestRunner.class)
public class ScreenToolsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vibratorDialogStartsThePulseAndStopsIt() {
        FromStart.main("vibrator");
        Dialog dialog = ShadowDialog.getLatestDialog();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        dialog.findViewById(R.id.button1).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        // half a second on, half off, repeated from the start
        assertArrayEquals(new long[]{0L, 500L, 500L}, shadowOf(vibrator).getPattern());
        assertEquals(0, shadowOf(vibrator).getRepeat());
        dialog.findViewById(R.id.button2).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());

        // Closing the dialog while it buzzes stops it too.
        dialog.findViewById(R.id.button1).performClick();
        dialog.dismiss();
        idle();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void ledScrollsTheTypedTextFullScreenWithItsSettings() {
        LedTextActivity led = FromStart.open("led", LedTextActivity.class);
        led.getBinding().etContent.setText("Happy birthday");
        assertEquals("Happy birthday", led.getBinding().marqueePreview.getContent());
        // Emptied, the preview shows the prompt again.
        led.getBinding().etContent.setText("");
        assertEquals(led.getString(R.string.please_input_text_content), led.getBinding().marqueePreview.getContent());
        led.getBinding().etContent.setText("Gate 7");

        led.getBinding().btnStart.performClick();
        Intent show = shadowOf(led).getNextStartedActivity();
        assertEquals("Gate 7", show.getStringExtra("nr"));
        assertEquals(led.getBinding().sizeBar.getProgress(), show.getIntExtra("dx", -1));
        assertTrue(show.getIntExtra("dx", 0) > 0);
        LedShowActivity screen = Robolectric.buildActivity(LedShowActivity.class, show).setup().get();
        assertEquals("Gate 7", screen.getBinding().marqueeView.getContent());
        assertEquals(led.getBinding().speedBar.getProgress(), screen.getBinding().marqueeView.getTextSpeed());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void ledShowsThePreviewFieldColoursAndStartBelowTheBar() {
        LedTextActivity led = FromStart.open("led", LedTextActivity.class);
        ActivityLedTextBinding screen = led.getBinding();
        for (View view : new View[]{screen.marqueePreview, screen.textInputLayout, screen.btnTextColor,
                screen.btnBackgroundColor, screen.sizeBar, screen.speedBar, screen.btnStart}) {
            TextToolTesting.assertReachable(screen.toolbar, view);
        }
        assertApart(screen.marqueePreview, screen.textInputLayout, screen.btnTextColor, screen.btnBackgroundColor,
                screen.sizeBar, screen.speedBar, screen.btnStart);
        assertNotNull(screen.textColorLayout.getBackground());
        assertNotNull(screen.backColorLayout.getBackground());
        assertEquals(led.getString(R.string.filemanager_module_start), screen.btnStart.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void timeScreenShowsABigClockAboveTheDate() throws Exception {
        TimeScreenActivity clock = FromStart.open("time_screen", TimeScreenActivity.class);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertApart(clock.getBinding().tickerView, clock.getBinding().textView);
        assertTrue(box(clock.getBinding().tickerView).bottom <= box(clock.getBinding().textView).top);
        assertTrue(clock.getBinding().tickerView.getHeight() > 2 * clock.getBinding().textView.getHeight());
    }

    @Test
    public void timeScreenTicksTheClockAndDropsTheSecondsOnRequest() throws Exception {
        TimeScreenActivity clock = FromStart.open("time_screen", TimeScreenActivity.class);
        Thread.sleep(300);
        idle();
        assertTrue(clock.getBinding().tickerView.getText(), clock.getBinding().tickerView.getText().matches("\\d\\d:\\d\\d:\\d\\d"));

        clock.getBinding().coordinatorLayout.performClick();
        idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        ((CompoundButton) settings.findViewById(R.id.switch_hide_second)).setChecked(true);
        assertEquals("HH:mm", clock.timeFormat);
        Thread.sleep(1100);
        idle();
        assertTrue(clock.getBinding().tickerView.getText(), clock.getBinding().tickerView.getText().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void deadPixelScreenStepsThroughItsColoursAndCloses() {
        ScreenActivity screen = FromStart.open("bad_point_detection", ScreenActivity.class);
        int[] colours = {0xFF00FF01, 0xFF0000FE, 0xFFFFFFFF};
        for (int colour : colours) {
            screen.getBinding().rootLayout.performClick();
            assertEquals(colour, ((ColorDrawable) screen.getBinding().rootLayout.getBackground()).getColor());
        }
        assertFalse(screen.isFinishing());
        screen.getBinding().rootLayout.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deadPixelScreenStartsRed() {
        ScreenActivity screen = FromStart.open("bad_point_detection", ScreenActivity.class);
        assertEquals(0xFFFF0000, ((ColorDrawable) screen.getBinding().rootLayout.getBackground()).getColor());
    }

    @Test
    public void fontSizeShowsTheSystemScaleAndAsksForTheSettingsRight() {
        Settings.System.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), "font_scale", 1.15f);
        FontSizeActivity fonts = FromStart.open("system_font_resize", FontSizeActivity.class);
        assertEquals(java.util.List.of(R.id.b4), fonts.getBinding().toggleGroup.getCheckedButtonIds());
        fonts.getBinding().toggleGroup.check(R.id.b2);
        assertEquals(0.85f, fonts.defaultScales[0], 0f);

        // Without the "modify system settings" right the card asking for it stays, and its button
        // opens the system page for this app.
        assertEquals(android.view.View.VISIBLE, fonts.getBinding().cardView.getVisibility());
        fonts.getBinding().thirdButton.performClick();
        Intent grant = shadowOf(fonts).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, grant.getAction());
        assertEquals("package:" + fonts.getPackageName(), grant.getDataString());
    }

    @Test
    public void fontSizeApplyWritesTheChosenScaleOnceAllowed() throws Exception {
        FontSizeActivity fonts = FromStart.open("system_font_resize", FontSizeActivity.class);
        fonts.getBinding().toggleGroup.check(R.id.b5);
        // Not yet allowed: apply asks for the right first.
        AppOpsManager ops = fonts.getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), fonts.getPackageName(), AppOpsManager.MODE_IGNORED);
        fonts.getBinding().firstButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(fonts).getNextStartedActivity().getAction());

        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), fonts.getPackageName(), AppOpsManager.MODE_ALLOWED);
        fonts.getBinding().firstButton.performClick();
        assertEquals(1.3f, Settings.System.getFloat(fonts.getContentResolver(), Settings.System.FONT_SCALE), 0f);
    }
}
