// Stands in for EasyPhotos' album builder (not served): it only keeps the host and the image engine.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.lang.ref.WeakReference;

import setting.AlbumSettings;

public class AlbumBuilder {
    public WeakReference<Activity> mActivity;
    public WeakReference<Fragment> mFragmentV;
    public static ImageEngine imageEngine;

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, ImageEngine engine) {
        AlbumBuilder builder = new AlbumBuilder();
        builder.mFragmentV = new WeakReference<>(fragment);
        imageEngine = engine;
        AlbumSettings.showCamera = isShowCamera;
        return builder;
    }

    /** Called before the album opens; the settings already sit in AlbumSettings. */
    public void setSettingParams() {
    }
}
