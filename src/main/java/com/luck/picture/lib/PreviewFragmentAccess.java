package com.luck.picture.lib;

import android.view.View;

import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Reaches the preview fragment's protected state from the picture selector's own package, for the
 * app's merged copies of the fragment's listeners (title, full-screen toggle, back press). The
 * fragment's private steps are called by name.
 */
public final class PreviewFragmentAccess {
    private PreviewFragmentAccess() {
    }

    public static PreviewTitleBar titleBar(PictureSelectorPreviewFragment fg) {
        return fg.titleBar;
    }

    public static int curPosition(PictureSelectorPreviewFragment fg) {
        return fg.curPosition;
    }

    public static int totalNum(PictureSelectorPreviewFragment fg) {
        return fg.totalNum;
    }

    public static boolean isAnimationStart(PictureSelectorPreviewFragment fg) {
        return fg.isAnimationStart;
    }

    public static void setAnimationStart(PictureSelectorPreviewFragment fg, boolean value) {
        fg.isAnimationStart = value;
    }

    public static List<View> animViews(PictureSelectorPreviewFragment fg) {
        return fg.mAnimViews;
    }

    public static PreviewBottomNavBar bottomNarBar(PictureSelectorPreviewFragment fg) {
        return fg.bottomNarBar;
    }

    public static boolean isExternalPreview(PictureSelectorPreviewFragment fg) {
        return fg.isExternalPreview;
    }

    public static boolean isInternalBottomPreview(PictureSelectorPreviewFragment fg) {
        return fg.isInternalBottomPreview;
    }

    public static MagicalView magicalView(PictureSelectorPreviewFragment fg) {
        return fg.magicalView;
    }

    public static void showFullScreenStatusBar(PictureSelectorPreviewFragment fg) {
        call(PictureSelectorPreviewFragment.class, "showFullScreenStatusBar", fg);
    }

    public static void handleExternalPreviewBack(PictureSelectorPreviewFragment fg) {
        call(PictureSelectorPreviewFragment.class, "handleExternalPreviewBack", fg);
    }

    public static void onBackCurrentFragment(PictureSelectorPreviewFragment fg) {
        call(PictureCommonFragment.class, "onBackCurrentFragment", fg);
    }

    private static void call(Class<?> owner, String name, Object fg) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(fg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
