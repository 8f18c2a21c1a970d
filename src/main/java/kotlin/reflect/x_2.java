package kotlin.reflect;

import android.app.Activity;

import app.toast.ToastHelper;

/** Shared helpers the code reaches under this shrunk name. */
public final class x_2 {
    private x_2() {
    }

    /** Tells the user where an image was saved. */
    public static void D(Activity activity, String savedPath) {
        ToastHelper.successText(activity, 1, "图片已保存到：" + savedPath).show();
    }
}
