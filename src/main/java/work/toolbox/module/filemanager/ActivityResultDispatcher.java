/*
 * Passes one activity result to one of two static FileManagerActivity handlers, chosen by the mode
 * fixed at construction.
 */
package work.toolbox.module.filemanager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Routes an activity result to the activity handler selected by mode. */
public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int mode;
    public final FileManagerActivity activity;

    public ActivityResultDispatcher(FileManagerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Mode 0 takes the manage-storage path. Any other value takes the legacy permission path,
        // and a result of another type fails its cast with ClassCastException.
        switch (mode) {
            case 0:
                FileManagerActivity.onManageStorageResult(activity, (ActivityResult) result);
                return;
            default:
                FileManagerActivity.onLegacyPermissionResult(activity, (Map<String, Boolean>) result);
                return;
        }
    }
}
