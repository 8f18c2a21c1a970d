package tools.vibrator;

import android.app.Activity;
import android.widget.CompoundButton;

/**
 * The loop switch of a vibrator screen changed: the summary is written again (mode 0 on the
 * preset screen, 1 on the custom pattern screen).
 */
public final class ScriptParser implements CompoundButton.OnCheckedChangeListener {
    private final Activity activity;
    private final int mode;

    public ScriptParser(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mode == 1) {
            ((VibratorPatternActivity) activity).updateSummary();
        } else {
            ((VibratorActivity) activity).updateSummary();
        }
    }
}
