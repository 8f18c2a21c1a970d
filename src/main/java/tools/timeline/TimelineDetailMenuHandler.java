/*
 * Serves TimelineDetailActivity both as the callback for an activity it launches and as its
 * toolbar menu listener. A RESULT_OK return makes the activity reload its item. The delete menu
 * entry opens a confirmation dialog whose positive button runs DeleteEventListener.
 */
package tools.timeline;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import cn.ralroto.toolboxlib.R;


public final class TimelineDetailMenuHandler implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final TimelineDetailActivity activity;

    public TimelineDetailMenuHandler(TimelineDetailActivity timelineDetailActivity) {
        this.activity = timelineDetailActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Any result but RESULT_OK, such as a cancel, leaves the shown item as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // Reload the item in the activity's lifecycle scope
            this.activity.loadItem();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the click as handled; any other menu id returns false, so the click
        // is not consumed here.
        if (menuItem.getItemId() == R.id.action_delete) {
            TimelineDetailActivity activity = this.activity;
            // A null listener on the cancel button just lets the dialog close with no other
            // action.
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.toolbox_lib_delete_confirmation))
                    .setMessage(activity.getString(R.string.toolbox_lib_are_you_sure_you_want_4))
                    .setPositiveButton(activity.getString(R.string.delete), new DeleteEventListener(activity))
                    .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
                    .show();
            return true;
        }
        return false;
    }
}
