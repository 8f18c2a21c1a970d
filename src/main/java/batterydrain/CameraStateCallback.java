package batterydrain;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Collections;

import tools.battery_drain.BatteryDrainActivity;

/**
 * The battery drain camera load: on open, a repeating preview into the texture's surface, with the
 * flash held on as a torch when asked. A camera opened after the test stopped is closed at once.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    private final BatteryDrainActivity activity;
    private final Surface surface;
    private final Handler handler;
    private final boolean enableTorch;

    public CameraStateCallback(BatteryDrainActivity activity, Surface surface, Handler handler, boolean enableTorch) {
        this.activity = activity;
        this.surface = surface;
        this.handler = handler;
        this.enableTorch = enableTorch;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onOpened(@NonNull CameraDevice camera) {
        if (!activity.getRunning().get()) {
            camera.close();
            return;
        }
        activity.setCameraDevice(camera);
        try {
            CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            if (enableTorch) request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    activity.setCaptureSession(session);
                    try {
                        session.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        session.close();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    session.close();
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            camera.close();
        }
    }

    @Override
    public void onDisconnected(@NonNull CameraDevice camera) {
        camera.close();
    }

    @Override
    public void onError(@NonNull CameraDevice camera, int error) {
        camera.close();
    }
}
