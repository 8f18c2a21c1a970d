package wallpaper;

import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Draws the live camera picture as the wallpaper. The front camera is used when
 * tools.camera_wallpaper.WallpaperService.wallpaperEnabled is set (the mirror screen), the back
 * camera otherwise. The camera is held only while the wallpaper is visible.
 */
public class CameraWallpaperEngine extends WallpaperService.Engine {

    public Camera camera;

    public CameraWallpaperEngine(WallpaperService service) {
        service.super();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            startPreview(getSurfaceHolder());
        } else {
            stopPreview();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        stopPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPreview();
    }

    public void startPreview(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        int facing = tools.camera_wallpaper.WallpaperService.wallpaperEnabled
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                try {
                    camera = Camera.open(id);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            stopPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
