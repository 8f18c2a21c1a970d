package camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Drives the back camera for a live preview: one instance for the process (kept in {@link #instance}),
 * opening the camera on the first start and showing it on the given surface in portrait.
 */
@SuppressWarnings("deprecation")
public final class CameraHelper {
    public static CameraHelper instance;

    public final Context context;
    /** The open camera, or null while none is held. */
    public Camera camera;
    private boolean previewing;

    public CameraHelper(Context context) {
        this.context = context;
    }

    /** Opens the camera if needed and starts the preview on holder's surface. */
    public void start(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
        }
        camera.setPreviewDisplay(holder);
        camera.setDisplayOrientation(90);
        camera.startPreview();
        previewing = true;
    }

    /** Stops a running preview; the camera stays held. */
    public void stop() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }
}
