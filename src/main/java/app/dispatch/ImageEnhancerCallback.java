/*
 * Continuation run for the image enhancer screen, where the mode decides the step. Mode 0 asks
 * ToolUtils to check the coin balance for the activity's tool and passes a fresh callback in mode
 * 2 to run afterwards. Mode 2, the default, encodes the chosen image as Base64, shows it in view7,
 * clears view9 and starts a DispatchTask thread. Mode 1 shows a loading dialog and starts a
 * background thread that runs SaveImageTask.
 */
package app.dispatch;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding;
import cn.ralroto.toolboxlib.model.ToolId;
import cn.ralroto.toolboxlib.utils.ToolUtils;

import app.toast.ToastHelper;
import app.util.AppUtils;

import tools.image_enhancer.ImageEnhancerActivity;

import work.ralroto.common.tools.GoOnCallBack;

public final class ImageEnhancerCallback implements GoOnCallBack {
    public final int mode;
    public final ImageEnhancerActivity activity;

    public ImageEnhancerCallback(ImageEnhancerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void goOn() {
        final ImageEnhancerActivity host;
        switch (mode) {
            case 1 -> {
                host = this.activity;
                String toolId = host.toolId;
                AppUtils.INSTANCE.showLoadingDialog(host, "");
                // The tool id goes into SaveImageTask's path slot, and its non-zero mode reads it
                // as the key for the save folder.
                new Thread(new SaveImageTask(host, toolId, 1)).start();
            }
            case 0 -> {
                host = this.activity;
                ToolId valueOf = ToolId.valueOf(host.toolId);
                GoOnCallBack goOnCallBack = new ImageEnhancerCallback(host, 2);
                // The mode 2 callback runs only when checkCoinAndRun calls goOn on it.
                ToolUtils.INSTANCE.checkCoinAndRun(host, ToolUtils.INSTANCE.getToolById(valueOf), goOnCallBack);
            }
            default -> {
                host = this.activity;
                String imagePath = host.originalPath;
                // With no original image chosen, nothing is sent and a toast asks the user to pick
                // one.
                if (imagePath != null) {
                    String path = app.util.AppHelpers.fileToBase64(imagePath);
                    String id = host.toolId;
                    AppUtils.INSTANCE.showLoadingDialog(host, "");
                    ((ActivityImageEnhancerBinding) host.getBinding()).view7.setImageBitmap(app.util.AppHelpers.base64ToBitmap(path));
                    ((ActivityImageEnhancerBinding) host.getBinding()).view9.setImageBitmap(null);
                    // The same Base64 string shown in view7 goes to the worker thread with the
                    // tool id.
                    new Thread(new DispatchTask(0, host, id, path)).start();
                } else {
                    ToastHelper.errorRes(R.string.select_image_please, host).show();
                }
            }
        }
    }
}
