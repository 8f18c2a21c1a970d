package listeners;

import android.widget.CompoundButton;

import java.util.Timer;

import app.brarenex.BrareNexCallbacks;
import tools.wooden_fish.BrareNexActivity;

/**
 * The wooden fish's two switches: kind 0 turns the tap vibration on or off and stores the choice;
 * kind 1 starts or stops the automatic knock (one knock every AUTO_TIMER_PERIOD).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BrareNexActivity activity;
    public final int kind;

    public CheckedChangeListener(BrareNexActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrareNexActivity activity = this.activity;
        if (kind == 0) {
            activity.vibratorEnabled = isChecked;
            BrareNexCallbacks callbacks = BrareNexCallbacks.getInstance(activity);
            ((android.content.SharedPreferences.Editor) callbacks.target).putString("wooden_fish_sp_key_data",
                    com.blankj.utilcode.util.GsonUtils.getGson().toJson(BrareNexCallbacks.loadBrareNexData().setVibratorStatus(isChecked))).apply();
            return;
        }
        if (activity.backupTimer != null) {
            activity.backupTimer.cancel();
            activity.backupTimer = null;
        }
        if (isChecked) {
            activity.backupTimer = new Timer();
            activity.backupTimer.schedule(new WoodenFishHolder(activity, 0), activity.AUTO_TIMER_PERIOD, activity.AUTO_TIMER_PERIOD);
        }
    }
}
