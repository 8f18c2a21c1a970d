package batterydrain;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tools.battery_drain.BatteryDrainActivity;

/** Shows or hides the battery drain screen's camera preview card. */
public final class PreviewStateTask implements Function0<Unit> {
    private final BatteryDrainActivity activity;
    private final boolean active;

    public PreviewStateTask(BatteryDrainActivity activity, boolean active) {
        this.activity = activity;
        this.active = active;
    }

    @Override
    public Unit invoke() {
        activity.getBinding().cameraPreviewCard.setVisibility(active ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
