/*
 * Turns a tap on a background cell into editor settings: it records the chosen drawable as a
 * custom background and asks the editor to reapply its settings.
 */
package com.callanix.livewallpaper.adapter;

import android.view.View;

import com.callanix.livewallpaper.activity.EditorActivity;

public final class BgClickListener implements View.OnClickListener {

    public final BgAdapter adapter;
    public final int position;

    public BgClickListener(BgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View p1) {
        if (adapter.callback != null) {
            int resId = adapter.backgroundIds[position];
            // The callback's target must be an EditorActivity, or the cast throws
            // ClassCastException.
            EditorActivity activity = (EditorActivity) adapter.callback.getTarget();
            activity.settings.putInt("customBg", resId);
            activity.settings.putBoolean("isImage", false);
            // Clearing isImage and setting isCustomBg mark the resource id as the background
            // before applySettings runs.
            activity.settings.putBoolean("isCustomBg", true);
            activity.applySettings();
        }
    }
}
