package batterydrain;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import tools.battery_drain.BatteryDrainActivity;

/**
 * The battery drain screen's clicks: kinds 0, 1, 2 and 4 are the four preset chips (default,
 * second, third, fourth), kind 3 the start/stop button.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final BatteryDrainActivity activity;
    private final int kind;

    public ViewClickListener(BatteryDrainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.applyPreset(true, false, false, false, false, 30, 4, 4);
                break;
            case 1:
                activity.applyPreset(true, true, false, false, true, 60, 6, 6);
                break;
            case 2:
                activity.applyPreset(true, true, true, false, true, 90, 7, 7);
                break;
            case 4:
                activity.applyPreset(true, true, true, true, true, 120, 8, 8);
                break;
            default:
                if (activity.getRunning().get()) {
                    activity.stopTest(null);
                    return;
                }
                // The torch and the camera load need the camera permission; the test starts once
                // it is granted (onRequestPermissionsResult).
                boolean needsCamera = activity.getBinding().cameraSwitch.isChecked()
                        || activity.getBinding().flashlightSwitch.isChecked();
                if (needsCamera && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    activity.setPendingCameraPermission(true);
                    activity.requestPermissions(new String[]{Manifest.permission.CAMERA},
                            BatteryDrainActivity.CAMERA_PERMISSION_REQUEST);
                    return;
                }
                activity.startTest();
                break;
        }
    }
}
