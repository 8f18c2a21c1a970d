package cn.ralroto.toolboxlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tools ToolUtils.launchTool opens as a dialog, from the tool list. Root commands are not
 * confirmed here: su on a test machine would run them on the machine itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolDialogsTest {

    private static AlertDialog open(String strId) {
        FromStart.main(strId);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deviceInfoIsCopiedAndChoiceDialogsOfferTheirModes() {
        AlertDialog info = open("view_device_information");
        String facts = ((TextView) info.findViewById(android.R.id.message)).getText().toString();
        assertTrue(facts, facts.contains(Build.MODEL) && facts.contains(Build.BRAND));
        info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ClipboardManager clipboard = info.getContext().getSystemService(ClipboardManager.class);
        assertEquals(facts, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AlertDialog reboot = open("advanced_reboot");
        assertEquals(7, reboot.getListView().getAdapter().getCount());
        // confirming with no mode chosen runs nothing and opens nothing more
        reboot.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == reboot);

        AlertDialog dpi = open("dpi_modify");
        assertEquals(6, dpi.getListView().getAdapter().getCount());
        assertEquals("320", dpi.getListView().getAdapter().getItem(0).toString());

        AlertDialog vibration = open("vibrator");
        Vibrator vibrator = vibration.getContext().getSystemService(Vibrator.class);
        vibration.findViewById(R.id.button1).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        vibration.findViewById(R.id.button2).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void batteryLevelAndQqAccountAreCheckedBeforeUse() {
        AlertDialog battery = open("battery_camouflage");
        // the message tells to tap the button that gives the real level back, by its word
        assertEquals("Recover", battery.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertTrue(((TextView) battery.findViewById(android.R.id.message)).getText().toString().contains("Tap Recover"));
        EditText level = battery.findViewById(R.id.textInputEditText);
        TextInputLayout levelLayout = battery.findViewById(R.id.textInputLayout);
        battery.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(battery.getContext().getString(R.string.battery_mock_input_battery), levelLayout.getError().toString());
        level.setText("0");
        assertFalse(levelLayout.isErrorEnabled());
        battery.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(battery.getContext().getString(R.string.battery_mock_input_message2), levelLayout.getError().toString());
        assertTrue(battery.isShowing());
        // a level too long for an int gets the same notice
        level.setText("99999999999");
        battery.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(battery.getContext().getString(R.string.battery_mock_input_message2), levelLayout.getError().toString());

        MainActivity main = FromStart.main("qq_temp_chat");
        AlertDialog qq = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout account = qq.findViewById(R.id.textInputLayout);
        qq.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Enter the QQ account", account.getError().toString());
        assertTrue(qq.isShowing());
        ((EditText) qq.findViewById(R.id.textInputEditText)).setText("123456");
        qq.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(qq.isShowing());
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456&version=1", chat.getDataString());
    }

    @Test
    public void batteryLevelFieldTakesNumbers() {
        EditText level = open("battery_camouflage").findViewById(R.id.textInputEditText);
        assertEquals(InputType.TYPE_CLASS_NUMBER, level.getInputType() & InputType.TYPE_MASK_CLASS);
    }
}
