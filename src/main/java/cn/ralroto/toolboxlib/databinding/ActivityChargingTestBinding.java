package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** The charging test screen: its headline views and its eleven label/value rows. */
public abstract class ActivityChargingTestBinding extends ViewDataBinding {
    @NonNull public final MaterialButton btnResetSession;
    @NonNull public final LinearProgressIndicator progressBattery;
    @NonNull public final ItemChargingTestRowBinding rowAverageCurrent;
    @NonNull public final ItemChargingTestRowBinding rowCurrent;
    @NonNull public final ItemChargingTestRowBinding rowHealth;
    @NonNull public final ItemChargingTestRowBinding rowPlugged;
    @NonNull public final ItemChargingTestRowBinding rowPower;
    @NonNull public final ItemChargingTestRowBinding rowSessionTime;
    @NonNull public final ItemChargingTestRowBinding rowSpeed;
    @NonNull public final ItemChargingTestRowBinding rowStatus;
    @NonNull public final ItemChargingTestRowBinding rowTechnology;
    @NonNull public final ItemChargingTestRowBinding rowTemperature;
    @NonNull public final ItemChargingTestRowBinding rowVoltage;
    @NonNull public final TextView tvBatteryPercent;
    @NonNull public final TextView tvFastStatus;
    @NonNull public final TextView tvPower;

    public ActivityChargingTestBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton btnResetSession,
            LinearProgressIndicator progressBattery, ItemChargingTestRowBinding rowAverageCurrent,
            ItemChargingTestRowBinding rowCurrent, ItemChargingTestRowBinding rowHealth, ItemChargingTestRowBinding rowPlugged,
            ItemChargingTestRowBinding rowPower, ItemChargingTestRowBinding rowSessionTime, ItemChargingTestRowBinding rowSpeed,
            ItemChargingTestRowBinding rowStatus, ItemChargingTestRowBinding rowTechnology,
            ItemChargingTestRowBinding rowTemperature, ItemChargingTestRowBinding rowVoltage, TextView tvBatteryPercent,
            TextView tvFastStatus, TextView tvPower) {
        // The eleven rows are observed as local fields 0 to 10.
        super((Object) _bindingComponent, _root, 11);
        this.btnResetSession = btnResetSession;
        this.progressBattery = progressBattery;
        this.rowAverageCurrent = rowAverageCurrent;
        this.rowCurrent = rowCurrent;
        this.rowHealth = rowHealth;
        this.rowPlugged = rowPlugged;
        this.rowPower = rowPower;
        this.rowSessionTime = rowSessionTime;
        this.rowSpeed = rowSpeed;
        this.rowStatus = rowStatus;
        this.rowTechnology = rowTechnology;
        this.rowTemperature = rowTemperature;
        this.rowVoltage = rowVoltage;
        this.tvBatteryPercent = tvBatteryPercent;
        this.tvFastStatus = tvFastStatus;
        this.tvPower = tvPower;
    }
}
