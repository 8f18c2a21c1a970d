package tools.camera_wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperBackBinding;
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperFrontBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class CameraWallpaperActivityTest {

    /** Set: the camera permission is asked for; refused, nothing opens; granted, the live wallpaper chooser opens on the camera service. */
    @Test
    public void setWallpaperAsksCameraThenOpensChooser() {
        CameraWallpaperFrontActivity front = cn.ralroto.toolbox.FromStart.open("camera_wallpaper_mirror", CameraWallpaperFrontActivity.class);
        ActivityCameraWallpaperFrontBinding binding = (ActivityCameraWallpaperFrontBinding) front.getBinding();
        binding.btnSetWallpaper.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
        assertEquals(454, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, request.requestedPermissions);

        front.onRequestPermissionsResult(454, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(front).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(front, WallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue("mirror screen uses the front camera", WallpaperService.wallpaperEnabled);

        CameraWallpaperBackActivity back = cn.ralroto.toolbox.FromStart.open("camera_wallpaper", CameraWallpaperBackActivity.class);
        // A refused camera permission opens nothing and says why.
        shadowOf(back).clearNextStartedActivities();
        back.onRequestPermissionsResult(454, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(back).getNextStartedActivity());
        assertEquals(back.getString(R.string.request_camera_permission), ShadowToast.getTextOfLatestToast());
        ((ActivityCameraWallpaperBackBinding) back.getBinding()).btnSetWallpaper.performClick();
        back.onRequestPermissionsResult(454, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(back).getNextStartedActivity().getAction());
        assertFalse("back screen uses the back camera", WallpaperService.wallpaperEnabled);
    }
}
