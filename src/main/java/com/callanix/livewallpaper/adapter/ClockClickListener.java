/*
 * Starts editing an analog clock chosen from CustomAdapter. It writes that clock and its
 * background colour into the activity's settings, then opens EditorActivity.
 */
package com.callanix.livewallpaper.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.callanix.livewallpaper.activity.ClockCardActivity;
import com.callanix.livewallpaper.activity.EditorActivity;
import com.google.gson.Gson;

import model.ClockItem;

public final class ClockClickListener implements View.OnClickListener {

    public final CustomAdapter adapter;
    public final int position;

    public ClockClickListener(CustomAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        if (adapter.callback != null) {
            ClockItem clockItem = (ClockItem) adapter.clocks.get(position);
            ClockCardActivity activity = (ClockCardActivity) adapter.callback.target;
            // The whole ClockItem is stored as a Gson JSON string under "clocks". clockType 0
            // separates this choice from TextClockClickListener, which writes 2.
            activity.settings.putString("clocks", new Gson().toJson(clockItem));
            activity.settings.putInt("clockType", 0);
            activity.settings.putBoolean("isImage", false);
            activity.settings.putBoolean("isCustomBg", false);
            // Color.parseColor throws IllegalArgumentException if the item's b string is not a
            // recognised colour, and this happens before the editor is started.
            activity.settings.putInt("bgColor", Color.parseColor(clockItem.b));
            activity.startActivity(new Intent(activity, EditorActivity.class));
        }
    }
}
