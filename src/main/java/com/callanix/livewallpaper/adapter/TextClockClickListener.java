/*
 * Starts editing a text clock. It stores the chosen list position, the clock type and a black
 * background in the activity's settings, then opens EditorActivity.
 */
package com.callanix.livewallpaper.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.callanix.livewallpaper.activity.ClockCardActivity;
import com.callanix.livewallpaper.activity.EditorActivity;

public final class TextClockClickListener implements View.OnClickListener {
    public final int position;
    public final TextAdapter adapter;

    public TextClockClickListener(TextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback != null) {
            // The callback's target must be a ClockCardActivity, or the cast throws
            // ClassCastException.
            ClockCardActivity activity = (ClockCardActivity) adapter.callback.getTarget();
            activity.settings.putInt("textClockPosition", position);
            // Type 2 separates this choice from ClockClickListener, which writes 0.
            activity.settings.putInt("clockType", 2);
            activity.settings.putBoolean("isImage", false);
            activity.settings.putBoolean("isCustomBg", false);
            activity.settings.putInt("bgColor", Color.parseColor("#000000"));
            activity.startActivity(new Intent(activity, EditorActivity.class));
        }
    }
}
