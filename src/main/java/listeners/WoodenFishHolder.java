package listeners;

import android.content.SharedPreferences;

import java.util.TimerTask;

import app.brarenex.BrareNexCallbacks;
import tools.wooden_fish.BrareNexActivity;

/**
 * The wooden fish's timer tasks: kind 0 knocks once on the UI thread (the automatic knock); kind 1
 * saves the running total, so a killed process loses at most one period of knocks.
 */
public final class WoodenFishHolder extends TimerTask {
    public final BrareNexActivity activity;
    public final int kind;

    public WoodenFishHolder(BrareNexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        BrareNexActivity activity = this.activity;
        if (kind == 0) {
            activity.runOnUiThread(() -> activity.onClick(activity.getBinding().ivBrareNex));
            return;
        }
        BrareNexCallbacks callbacks = BrareNexCallbacks.getInstance(activity);
        ((SharedPreferences.Editor) callbacks.target).putString("wooden_fish_sp_key_data",
                com.blankj.utilcode.util.GsonUtils.getGson().toJson(BrareNexCallbacks.loadBrareNexData().setCount(activity.totalCount))).apply();
    }
}
