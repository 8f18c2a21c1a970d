/*
 * Handles two buttons of the blur screen, chosen by mode. Mode 0 opens an image picker whose
 * result goes back to the activity through a CallbackDispatcher. Any other mode first requires a
 * loaded source bitmap and then asks for external-storage management permission through an
 * ActionHandler.
 */
package ui.picture;

import android.view.View;

import app.dispatch3.ActionHandler;
import app.dispatch2.CallbackDispatcher;
import app.media4.PickerHelper;
import app.toast.ToastHelper;

import cn.ralroto.toolboxlib.R;

import tools.picture_blur.PictureBlurActivity;

import work.ralroto.common.tools.PermissionUtils;

public final class PictureBlurClickListener implements View.OnClickListener {

    public final int mode;
    public final PictureBlurActivity activity;

    public PictureBlurClickListener(PictureBlurActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View source) {
        PictureBlurActivity activity = this.activity;
        switch (mode) {
            case 0:
                PickerHelper.createImagePicker(activity)
                        .forResult(new CallbackDispatcher(activity, 12));
                return;
            // Every nonzero mode takes this path.
            default:
                if (activity.getSourceBitmap() == null) {
                    // Without a source bitmap this only shows an error toast and stops.
                    ToastHelper.errorRes(R.string.select_image_please, activity).show();
                } else {
                    PermissionUtils.INSTANCE.reqManageExternalStorage(activity, new ActionHandler(activity, 12));
                }
                return;
        }
    }
}
