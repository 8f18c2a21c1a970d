package tools.timeline;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralroto.toolboxlib.R;

import com.blankj.utilcode.util.ToastUtils;

import timeline.TimelineItem;

import tools.timeline.viewmodel.TimelineViewModel;

/**
 * Confirm action for deleting the item shown in TimelineDetailActivity.
 */
public final class DeleteEventListener implements DialogInterface.OnClickListener {
    public final TimelineDetailActivity activity;

    public DeleteEventListener(TimelineDetailActivity timelineDetailActivity) {
        this.activity = timelineDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TimelineViewModel vm;
        TimelineDetailActivity activity = this.activity;
        TimelineItem timelineItem = activity.getItem();
        if (timelineItem != null) {
            vm = activity.getViewModel();
            vm.deleteItem(timelineItem);
            ToastUtils.showShort(activity.getString(R.string.toolbox_lib_deleted));
            // RESULT_OK tells the launching screen that something changed.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
