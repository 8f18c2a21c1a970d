/*
 * Click handler for TimelineListActivity in which mode picks the action: 0 closes the activity and
 * any other value opens a dialog for creating a timeline event.
 */
package tools.timeline;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolboxlib.R;

import app.scoreboard.ui.ScoreboardDialogClickListener;

import com.google.android.material.textfield.TextInputEditText;

public final class TimelineListClickListener implements View.OnClickListener {

    public final int mode;
    public final TimelineListActivity activity;


    /**
     * One class serves several buttons, and the caller picks the behaviour with mode, for example
     * 0 for a button that closes the screen.
     */
    public TimelineListClickListener(TimelineListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TimelineListActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // Inflated with a null parent because the dialog provides none yet. The two inputs
                // are looked up in this view and handed to the positive-button listener, which
                // reads them only when that button is clicked.
                View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_timeline, null);
                TextInputEditText nameInput = (TextInputEditText) customView.findViewById(R.id.etName);
                TextInputEditText descriptionInput = (TextInputEditText) customView.findViewById(R.id.etDescription);
                new AlertDialog.Builder(activity)
                        .setTitle(activity.getString(R.string.timeline_create_event))
                        .setView(customView)
                        .setPositiveButton(activity.getString(R.string.timeline_create), new ScoreboardDialogClickListener(nameInput, descriptionInput, activity, 4))
                        .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
                        .show();
                break;
        }
    }
}
