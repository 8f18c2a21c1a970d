package tools.camera_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import wallpaper.CameraWallpaperEngine;

@RunWith(RobolectricTestRunner.class)
public class CameraWallpaperServiceTest {

    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /** The engine shows the picked camera's preview while visible and lets the camera go when hidden. */
    @Test
    public void engineDrawsChosenCameraWhileVisible() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT);
        WallpaperService service = Robolectric.setupService(WallpaperService.class);

        WallpaperService.wallpaperEnabled = true; // the mirror screen asks for the front camera
        CameraWallpaperEngine engine = (CameraWallpaperEngine) service.onCreateEngine();
        engine.onVisibilityChanged(true);
        assertNotNull(engine.camera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(engine.getSurfaceHolder(), shadowOf(engine.camera).getPreviewDisplay());
        assertTrue(shadowOf(engine.camera).isPreviewing());

        engine.onVisibilityChanged(false);
        assertNull(engine.camera);

        WallpaperService.wallpaperEnabled = false;
        CameraWallpaperEngine back = (CameraWallpaperEngine) service.onCreateEngine();
        back.onVisibilityChanged(true);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        back.onDestroy();
        assertNull(back.camera);
    }

    /** Without a camera of the wanted facing the engine draws nothing and does not fail. */
    @Test
    public void engineWithoutMatchingCameraStaysIdle() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
        WallpaperService.wallpaperEnabled = true;
        CameraWallpaperEngine engine = (CameraWallpaperEngine) Robolectric.setupService(WallpaperService.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        assertNull(engine.camera);
    }

}
