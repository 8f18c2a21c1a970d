/*
 * Dispatches a click in PictureHideActivity by the action code fixed at construction. Code 0 acts
 * as back. Codes 1 and 2 open an image picker whose result goes to a DispatchHandler or a
 * MultiCallback, both with code 15. Any other code asks for manage-external-storage access with a
 * CallbackDispatcher using code 17.
 */
package picture;

import android.view.View;

import app.core.MultiCallback;
import app.dispatch2.CallbackDispatcher;
import app.dispatch6.DispatchHandler;
import app.media4.PickerHelper;

import tools.picture_hide.PictureHideActivity;

import work.ralroto.common.tools.PermissionUtils;

/**
 * PictureHideActivity 的点击监听器
 *
 * */
public final class PictureClickListener implements View.OnClickListener {

    public final PictureHideActivity activity;
    public final int action;

    public PictureClickListener(PictureHideActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                PickerHelper.createImagePicker(activity).forResult(new DispatchHandler(activity, 15));
                break;
            case 2:

                PickerHelper.createImagePicker(activity).forResult(new MultiCallback(activity, 15));
                break;
            default:

                PermissionUtils.INSTANCE.reqManageExternalStorage(activity, new CallbackDispatcher(activity, 17));
                break;
        }
    }

}
