/*
 * Handles the confirm button of a timeline dialog. It trims the name and description, rejects an
 * empty name with a toast, and otherwise passes an edited copy of the given Timeline to the
 * activity's view model for updating.
 */
package tools.timeline;

import android.content.DialogInterface;

import cn.ralroto.toolboxlib.R;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

import timeline.Timeline;

public final class CreateEventListener implements DialogInterface.OnClickListener {

    public final TextInputEditText nameInput;
    public final TextInputEditText descriptionInput;
    public final TimelineListActivity activity;
    public final Timeline event;


    public CreateEventListener(TextInputEditText nameInput, TextInputEditText descriptionInput, TimelineListActivity activity, Timeline event) {
        this.nameInput = nameInput;
        this.descriptionInput = descriptionInput;
        this.activity = activity;
        this.event = event;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Trimming turns "  Trip  " into "Trip", and a name of only spaces counts as empty.
        String name = StringsKt.trim(String.valueOf(nameInput.getText())).toString();
        String description = StringsKt.trim(String.valueOf(descriptionInput.getText())).toString();
        if (name.length() == 0) {
            ToastUtils.showShort(activity.getString(R.string.timeline_event_name_required));
        } else {
            // Only the name and description change; the id, cover image, colour, item count and
            // both timestamps, updatedAt included, are taken from the original event.
            Timeline updated = this.event.copy(this.event.getId(), name, description, this.event.getCoverImage(), this.event.getColor(), this.event.getItemCount(), this.event.getCreatedAt(), this.event.getUpdatedAt());
            activity.getViewModel().updateTimeline(updated);
        }
    }
}
