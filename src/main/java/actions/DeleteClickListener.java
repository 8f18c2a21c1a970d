package actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import meter.DecibelRecord;
import tools.decibel_meter.DecibelHistoryActivity;

/**
 * Deletes one measurement from the decibel history: its line leaves the "history" preference and
 * its card leaves the list; the empty text shows once no card is left.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final DecibelHistoryActivity activity;
    private final int mode;
    private final DecibelRecord record;
    private final View card;

    public DeleteClickListener(DecibelHistoryActivity activity, int mode, DecibelRecord record, View card) {
        this.activity = activity;
        this.mode = mode;
        this.record = record;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = activity.getSharedPreferences("decibel_meter", Context.MODE_PRIVATE);
        List<String> lines = new ArrayList<>(Arrays.asList(preferences.getString("history", "").split("\n")));
        lines.remove(record.line);
        preferences.edit().putString("history", String.join("\n", lines)).apply();
        ViewGroup list = activity.getBinding().listContainer;
        list.removeView(card);
        if (list.getChildCount() == 0) {
            activity.getBinding().emptyText.setVisibility(View.VISIBLE);
        }
    }
}
