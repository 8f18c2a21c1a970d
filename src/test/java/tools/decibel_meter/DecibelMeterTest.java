package tools.decibel_meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;

/** Job 2: the decibel meter records from the microphone once it may, and asks first. */
@RunWith(RobolectricTestRunner.class)
public class DecibelMeterTest {

    @Test
    public void meterAsksForTheMicrophoneThenRecordsAndShowsTheLevel() {
        // Without the permission: an explanation, no recording.
        DecibelMeterActivity refused = FromStart.open("decibel_meter", DecibelMeterActivity.class);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(refused.getString(R.string.decibel_meter_permission_desc),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        assertFalse(refused.getRecorder().recording);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DecibelMeterActivity meter = FromStart.open("decibel_meter", DecibelMeterActivity.class);
        assertTrue(meter.getRecorder().recording);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The emulated microphone is silent: 0 dB, polled every 100 ms.
        assertEquals("0", meter.getBinding().tvScore.getText().toString());
    }
}
