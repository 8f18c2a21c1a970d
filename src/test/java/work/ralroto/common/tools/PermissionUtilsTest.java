package work.ralroto.common.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.ralroto.toolbox.FromStart;
import tools.alipay_effect.AlipayEffectActivity;
import work.ralroto.common.R;

/**
 * The storage permission dialog a tool opens before touching files (the payment-sound tool's
 * folder button): it explains the request; "cancel" closes it and goes nowhere, "confirm" sends the
 * user to the system page where all-files access is granted.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void storageDialogRefusesOrOpensTheSystemPage() {
        AlipayEffectActivity tool = FromStart.open("alipay_sound_effect", AlipayEffectActivity.class);
        shadowOf(tool.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), tool.getPackageName(), AppOpsManager.MODE_DEFAULT);

        shadowOf(tool).clickMenuItem(9999);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(tool.getString(R.string.am7common_permission_storage),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(tool).getNextStartedActivity());

        shadowOf(tool).clickMenuItem(9999);
        ShadowDialog.getLatestDialog().findViewById(R.id.button2).performClick();
        Intent settings = shadowOf(tool).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
    }
}
