package com.callanix.livewallpaper.adapter;

import android.content.Intent;
import android.view.View;

import com.callanix.livewallpaper.activity.ClockCardActivity;
import com.callanix.livewallpaper.activity.EditorActivity;

/**
 * Picks a smart clock style: like TextClockClickListener, only the index is saved, with clockType
 * 1 (0 is the analog path, 2 the text one); each smart style draws its own background.
 */
public final class TableSelectAction implements View.OnClickListener {
    public final int position;
    public final SmartTextAdapter adapter;

    public TableSelectAction(SmartTextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.callback != null) {
            ClockCardActivity activity = (ClockCardActivity) adapter.callback.target;
            activity.settings.putInt("textClockPosition", position);
            activity.settings.putInt("clockType", 1);
            activity.settings.putBoolean("isImage", false);
            activity.settings.putBoolean("isCustomBg", false);
            activity.startActivity(new Intent(activity, EditorActivity.class));
        }
    }
}
