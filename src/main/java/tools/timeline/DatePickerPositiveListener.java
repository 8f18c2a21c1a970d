/*
 * Connects a Material date picker's positive button to a TimelineActivityUpdater, handing the
 * picked selection object unchanged to the updater's invoke method.
 */
package tools.timeline;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final TimelineActivityUpdater callback;

    public DatePickerPositiveListener(TimelineActivityUpdater timelineActivityUpdater) {
        this.callback = timelineActivityUpdater;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
