/*
 * Runnable with two roles for saving the enhanced image. A non-zero mode runs on a worker thread:
 * it takes the bitmap in view9 and writes it as a PNG in a folder keyed by the tool id. On success
 * it has the media scanner index the file, and a MediaScanListener then posts this class back in
 * mode 0. Mode 0 runs on the UI thread, closing the loading dialog and showing the saved path. The
 * path field holds the tool id in the saving role and the saved file path in mode 0.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding;

import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.ScreenHelpers;

import tools.image_enhancer.ImageEnhancerActivity;

public final class SaveImageTask implements Runnable {
    public final int mode;
    public final ImageEnhancerActivity activity;
    public final String path;

    public SaveImageTask(ImageEnhancerActivity activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        final ImageEnhancerActivity host;
        switch (mode) {
            case 0 -> {
                host = this.activity;
                String savedPath = this.path;
                AppUtils.dismissLoadingDialog();
                ScreenHelpers.showImageSaved(host, savedPath);
            }
            default -> {
                host = this.activity;
                String toolId = this.path;
                // Needs view9 to show a BitmapDrawable; the cast fails for any other drawable
                // type.
                Bitmap bitmap = ((BitmapDrawable) ((ActivityImageEnhancerBinding) host.getBinding()).view9.getDrawable()).getBitmap();
                StringBuilder builder = new StringBuilder("/SevenPoint Toolbox/");
                // The folder name comes from toolDirs for this tool id; a missing entry appends
                // the text "null".
                String dir = builder.append((String) host.toolDirs.get(toolId)).append("/").toString();
                // The file is named after the time of day, for example 14-05-09.png, so two saves
                // within one second get the same name.
                SimpleDateFormat sdf = new SimpleDateFormat("HH-mm-ss");
                Date date = new Date();
                String saved = AppUtils.saveBitmapToFile(host, bitmap, dir, sdf.format(date) + ".png");
                // A null path from saveBitmapToFile means nothing was written.
                if (saved != null) {
                    MediaScannerConnection.scanFile(host, new String[]{saved}, null, new MediaScanListener(host, saved, 0));
                } else {
                    // On failure only the loading dialog is dismissed, through TokenRefreshTask
                    // mode 0, and no message is shown.
                    host.runOnUiThread(new TokenRefreshTask());
                }
            }
        }
    }
}
