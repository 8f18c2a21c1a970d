package tools.vibrator;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import kotlin.jvm.functions.Function0;

/**
 * Looks up the system vibrator for a vibrator screen the first time it is needed.
 */
public final class VibratorLazyInit implements Function0<Vibrator> {
    private final Activity activity;
    private final int mode;

    public VibratorLazyInit(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Vibrator invoke() {
        return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
