package batterydrain;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.view.TextureView;

import androidx.annotation.NonNull;

import tools.battery_drain.BatteryDrainActivity;

/** Opens the camera preview once the preview's texture exists. */
public final class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    private final BatteryDrainActivity activity;
    private final CameraManager manager;
    private final String cameraId;
    private final boolean enableTorch;
    private final Handler handler;

    public TextureSurfaceListener(BatteryDrainActivity activity, CameraManager manager, String cameraId,
            boolean enableTorch, Handler handler) {
        this.activity = activity;
        this.manager = manager;
        this.cameraId = cameraId;
        this.enableTorch = enableTorch;
        this.handler = handler;
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        activity.openCameraPreview(manager, cameraId, surface, enableTorch, handler);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
