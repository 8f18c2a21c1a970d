/*
 * Runs in one of two modes chosen by the code. Mode 0 starts a new thread running a mode-1 copy
 * with the same bitmap and marks both picks in the activity as done. Any other mode saves the
 * bitmap as a PNG under the fixed relative folder p2. It then asks the media scanner to index the
 * file and posts a ScreenTask with the saved path to the UI thread, or dismisses the loading
 * dialog if saving returned null.
 */
package picture;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import app.task.ScreenTask;

import app.util.AppUtils;

import tools.picture_hide.PictureHideActivity;

import util.MiscUtils;

public final class SaveImageTask implements Runnable {

    public final PictureHideActivity activity;
    public final Bitmap bitmap;
    public final int mode;

    public SaveImageTask(PictureHideActivity activity, Bitmap bitmap, int code) {
        this.mode = code;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        final PictureHideActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        switch (mode) {
            case 0:
                new Thread(new SaveImageTask(activity, bitmap, 1)).start();
                activity.firstPicked = true;
                activity.secondPicked = true;
                break;
            default:
                ///保存图片到本地
                String p2 = "/SevenPoint Toolbox/隐藏图制作/";
                // The name holds only hour, minute and second, so two saves within the same second
                // get the same file name.
                String imageName = MiscUtils.concat3(
                        "Image-"
                        , com.blankj.utilcode.util.TimeUtils.getNowString(new java.text.SimpleDateFormat("HH-mm-ss"))
                        , ".png"
                );
                String destPath = AppUtils.saveBitmapToFile(activity, bitmap, p2, imageName);
                if (destPath != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{destPath}, null, new TableSelectAction(activity));
                    activity.runOnUiThread(new ScreenTask(18, activity, destPath));
                } else {
                    AppUtils.dismissLoadingDialog();
                }

                break;
        }
    }

}
