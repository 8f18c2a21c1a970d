package com.luck.picture.lib.basic;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Lets the app's merged result callbacks reach the selector fragment's own steps, which the library
 * keeps protected: building a LocalMedia from a picked path and handing the selection on.
 */
public final class PictureCommonFragments {
    private PictureCommonFragments() {}

    public static LocalMedia buildLocalMedia(PictureCommonFragment fragment, String path) {
        return fragment.buildLocalMedia(path);
    }

    public static void dispatchTransformResult(PictureCommonFragment fragment) {
        fragment.dispatchTransformResult();
    }
}
