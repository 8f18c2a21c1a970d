/*
 * Shows a live charging dashboard built from the battery broadcast and BatteryManager properties.
 * initView registers batteryReceiver for battery changes, keeps the sticky intent it returns in
 * batteryIntent, fills the screen once through updateBatteryInfo and posts refreshTask to the
 * main-thread handler. updateBatteryInfo reads that intent and the manager's current and charge
 * properties, derives volts, amps, watts and a charge rate, and writes every row of the binding.
 * lastSample marks the start of the current charging session and is shared by the speed and
 * session rows. onDestroy clears the handler queue and unregisters the receiver.
 */
package tools.charging_test;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import receivers.BatteryReceiver;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityChargingTestBinding;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import app.helper.AppUtils;

import util.MathUtils;

import tasks.RefreshTask;

import work.ralroto.common.base.activity.BaseToolActivity;

import callbacks.BatteryManagerSupplier;
import callbacks.ClickListener;

import model.ChargeSample;

@StabilityInferred(parameters = 0)
public final class ChargingTestActivity extends BaseToolActivity<ActivityChargingTestBinding> {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread and may touch the
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest battery snapshot; null until initView registers the receiver, and every read in
     * updateBatteryInfo falls back to a default when it is null.
     */
    public Intent batteryIntent;
    /**
     * Start of the current charging session; it is replaced on every update while the device is
     * not charging and kept fixed while charging or full.
     */
    public ChargeSample lastSample;
    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered.
     */
    public boolean receiverRegistered;
    /**
     * Resolved on first getValue, which happens inside readBatteryProperty, so a failure there is
     * caught along with the property read.
     */
    public final Lazy batteryManager = LazyKt.lazy(new BatteryManagerSupplier(this, 1));
    public final RefreshTask refreshTask = new RefreshTask(this, 7);
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(this, 8);

    public ChargingTestActivity() {
        super(R.layout.activity_charging_test);
    }

    /**
     * Returns null for any property the device does not report: Long.MIN_VALUE and zero are both
     * treated as missing, and any exception becomes null. Ids 1 to 4 used below are charge
     * counter, current now, current average and capacity.
     */
    public final Long readBatteryProperty(int property) {
        try {
            long value = ((BatteryManager) this.batteryManager.getValue()).getLongProperty(property);
            if (value != Long.MIN_VALUE && value != 0) {
                return Long.valueOf(value);
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Substitutes the not-reported string when value is null, so callers can pass null for any
     * missing reading.
     */
    public final void setTextOrPlaceholder(TextView target, String value) {
        if (value == null) {
            value = getString(R.string.charging_test_not_reported);
            value.getClass();
        }
        target.setText(value);
    }

    public final void updateBatteryInfo() {
        Intent intent = this.batteryIntent;
        int level = intent != null ? intent.getIntExtra("level", -1) : -1;
        int scale = intent != null ? intent.getIntExtra("scale", -1) : -1;
        // Needs a non-negative level and a positive scale; for example level 3 with scale 4 gives
        // round(300 / 4) = 75, clamped to 0..100.
        Integer percent = (level < 0 || scale <= 0) ? null : Integer.valueOf(MathUtils.clampInt(Math.round((level * 100.0f) / scale), 0, 100));
        int status = intent != null ? intent.getIntExtra("status", 1) : 1;
        int plugged = intent != null ? intent.getIntExtra("plugged", 0) : 0;
        Integer voltage = null;
        if (intent != null) {
            int rawVoltage = intent.getIntExtra("voltage", Integer.MIN_VALUE);
            // Voltage arrives in millivolts; zero, negative or missing values are dropped, unlike
            // temperature, where only the missing sentinel is dropped.
            voltage = rawVoltage > 0 ? Integer.valueOf(rawVoltage) : null;
        }
        Float temperature = null;
        if (intent != null) {
            int rawTemperature = intent.getIntExtra("temperature", Integer.MIN_VALUE);
            // The extra is reported in tenths of a degree
            temperature = rawTemperature != Integer.MIN_VALUE ? Float.valueOf(rawTemperature / 10.0f) : null;
        }
        int health = intent != null ? intent.getIntExtra("health", 1) : 1;
        String technology = intent != null ? intent.getStringExtra("technology") : null;
        Long currentNowMicroAmps = readBatteryProperty(2);
        Long currentAverageMicroAmps = readBatteryProperty(3);
        Long chargeCounterUah = readBatteryProperty(1);
        Long capacityLong = readBatteryProperty(4);
        // Capacity is a percentage, so narrowing to int loses nothing; it is used only when the
        // intent gives no level.
        Integer capacityFromManager = capacityLong != null ? Integer.valueOf((int) capacityLong.longValue()) : null;
        Double voltageV = voltage != null ? Double.valueOf(voltage.intValue() / 1000.0d) : null;
        // The sign of the current depends on the device, so only its magnitude is used; for
        // example -1500000 µA gives 1.5 A.
        Double currentA = currentNowMicroAmps != null ? Double.valueOf(Math.abs(currentNowMicroAmps.longValue()) / 1000000.0d) : null;
        // Needs both readings; 4200 mV and 1.5 A give 4.2 × 1.5 = 6.3 W.
        Double powerW = (voltageV == null || currentA == null) ? null : Double.valueOf(currentA.doubleValue() * voltageV.doubleValue());
        Integer safePercent = percent != null ? percent : capacityFromManager;
        Double averageCurrentA = currentAverageMicroAmps != null ? Double.valueOf(Math.abs(currentAverageMicroAmps.longValue()) / 1000000.0d) : null;
        // A new session starts whenever the device is not charging
        if (this.lastSample == null || !(status == 2 || status == 5)) {
            // A device that is already charging at launch starts its session at this first update.
            this.lastSample = new ChargeSample(System.currentTimeMillis(), safePercent, chargeCounterUah);
        }

        getBinding().tvPower.setText(powerW != null ? getString(R.string.charging_test_power_big_value, formatValue(powerW.doubleValue(), 1)) : getString(R.string.charging_test_unknown_value));
        // Power tiers are below 10, below 15, below 25, below 45 and 45 W or more; 6.3 W lands in
        // the slow tier. Status 2 is charging and 5 is full.
        getBinding().tvFastStatus.setText((status == 2 || status == 5)
                ? (powerW == null ? getString(R.string.charging_test_charging_unknown_power) : (powerW.doubleValue() < 10.0d ? getString(R.string.charging_test_slow, formatValue(powerW.doubleValue(), 1)) : (powerW.doubleValue() < 15.0d ? getString(R.string.charging_test_standard_fast, formatValue(powerW.doubleValue(), 1)) : (powerW.doubleValue() < 25.0d ? getString(R.string.charging_test_fast, formatValue(powerW.doubleValue(), 1)) : (powerW.doubleValue() < 45.0d ? getString(R.string.charging_test_super_fast, formatValue(powerW.doubleValue(), 1)) : getString(R.string.charging_test_ultra_fast, formatValue(powerW.doubleValue(), 1)))))))
                : getString(R.string.charging_test_not_charging));
        getBinding().tvBatteryPercent.setText(safePercent != null ? (safePercent + "%") : getString(R.string.battery_drain_battery_placeholder));
        // The bar shows zero when no percentage is known.
        getBinding().progressBattery.setProgress(safePercent != null ? safePercent.intValue() : 0);
        setTextOrPlaceholder(getBinding().rowVoltage.valueView, voltageV != null ? getString(R.string.charging_test_voltage_value, formatValue(voltageV.doubleValue(), 2)) : null);
        setTextOrPlaceholder(getBinding().rowCurrent.valueView, currentA != null ? getString(R.string.charging_test_current_value, formatValue(currentA.doubleValue(), 2)) : null);
        setTextOrPlaceholder(getBinding().rowPower.valueView, powerW != null ? getString(R.string.charging_test_power_value, formatValue(powerW.doubleValue(), 1)) : null);
        setTextOrPlaceholder(getBinding().rowAverageCurrent.valueView, averageCurrentA != null ? getString(R.string.charging_test_current_value, formatValue(averageCurrentA.doubleValue(), 2)) : null);
        // Plug type codes: 1 AC, 2 USB, 4 wireless; anything else, including 0, reads as
        // unplugged.
        getBinding().rowPlugged.valueView.setText(plugged == 1 ? getString(R.string.charging_test_plug_ac) : (plugged == 2 ? getString(R.string.charging_test_plug_usb) : (plugged == 4 ? getString(R.string.charging_test_plug_wireless) : getString(R.string.charging_test_plug_none))));
        getBinding().rowStatus.valueView.setText(status == 2 ? getString(R.string.charging_test_status_charging) : (status == 5 ? getString(R.string.charging_test_status_full) : (status == 3 ? getString(R.string.charging_test_status_discharging) : (status == 4 ? getString(R.string.charging_test_status_not_charging) : getString(R.string.charging_test_status_unknown)))));
        setTextOrPlaceholder(getBinding().rowTemperature.valueView, temperature != null ? getString(R.string.battery_drain_temperature_value, formatValue(temperature.floatValue(), 1)) : null);

        ChargeSample last = this.lastSample;
        TextView tvSpeed = getBinding().rowSpeed.valueView;
        String text;
        if (last == null) {
            text = getString(R.string.charging_test_speed_waiting);
            text.getClass();
        } else {
            long elapsedMs = System.currentTimeMillis() - last.timeMillis;
            // Holds the waiting text until the session is at least 60 seconds old, so short
            // intervals do not produce wild rates.
            if ((status != 2 && status != 5) || elapsedMs < 60000) {
                text = getString(R.string.charging_test_speed_waiting);
                text.getClass();
            } else {
                // Rates since the session start, extrapolated to one hour
                Double percentPerHour;
                if (safePercent == null || last.percent == null) {
                    percentPerHour = null;
                } else {
                    // For example 40% at the start and 45% after 600000 ms gives 5 × 3600000 /
                    // 600000 = 30% per hour.
                    percentPerHour = Double.valueOf(((safePercent.intValue() - last.percent.intValue()) * 3600000.0d) / elapsedMs);
                }
                Double mahPerHour;
                if (chargeCounterUah == null || last.chargeCounter == null) {
                    mahPerHour = null;
                } else {
                    // The counter is in µAh, so a delta of 500000 µAh over 10 minutes gives 500
                    // mAh × 6 = 3000 mAh per hour.
                    mahPerHour = Double.valueOf((((chargeCounterUah.longValue() - last.chargeCounter.longValue()) / 1000.0d) * 3600000.0d) / elapsedMs);
                }
                // Shows both rates when both exist, otherwise whichever one exists, otherwise not
                // reported; negative rates are clamped to zero.
                text = (percentPerHour == null || mahPerHour == null)
                        ? (percentPerHour != null
                        ? getString(R.string.charging_test_speed_value_percent, formatValue(Math.max(0.0d, percentPerHour.doubleValue()), 1))
                        : (mahPerHour != null
                        ? getString(R.string.charging_test_speed_value_mah, formatValue(Math.max(0.0d, mahPerHour.doubleValue()), 0))
                        : getString(R.string.charging_test_not_reported)))
                        : getString(R.string.charging_test_speed_value_full, formatValue(Math.max(0.0d, percentPerHour.doubleValue()), 1), formatValue(Math.max(0.0d, mahPerHour.doubleValue()), 0));
                text.getClass();
            }
        }
        tvSpeed.setText(text);

        ChargeSample session = this.lastSample;
        TextView tvSession = getBinding().rowSessionTime.valueView;
        String sessionText;
        if (session == null) {
            sessionText = getString(R.string.charging_test_speed_waiting);
            sessionText.getClass();
        } else {
            // Elapsed minutes use integer division, so 125000 ms shows 2; the percent gained is
            // clamped at zero and shows "--" when either percentage is unknown.
            sessionText = getString(R.string.charging_test_session_value,
                    Long.valueOf((System.currentTimeMillis() - session.timeMillis) / 60000),
                    (safePercent != null && session.percent != null) ? Integer.valueOf(Math.max(0, safePercent.intValue() - session.percent.intValue())).toString() : "--");
            sessionText.getClass();
        }
        tvSession.setText(sessionText);

        // Health codes 2 to 7 map to good, overheat, dead, over voltage, failure and cold; any
        // other code reads as unknown.
        getBinding().rowHealth.valueView.setText(health == 2 ? getString(R.string.charging_test_health_good) : (health == 3 ? getString(R.string.charging_test_health_overheat) : (health == 4 ? getString(R.string.charging_test_health_dead) : (health == 5 ? getString(R.string.charging_test_health_over_voltage) : (health == 6 ? getString(R.string.charging_test_health_failure) : (health == 7 ? getString(R.string.charging_test_health_cold) : getString(R.string.charging_test_status_unknown)))))));
        // Blank technology strings are shown as not reported, just like a missing one.
        setTextOrPlaceholder(getBinding().rowTechnology.valueView, technology != null && !StringsKt.isBlank(technology) ? technology : null);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();
        // Adds the help item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Drops every pending callback and message on this handler, so nothing queued runs against
        // the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (this.receiverRegistered) {
            // Any exception from unregistering is swallowed, and the flag is cleared either way.
            try {
                unregisterReceiver(this.batteryReceiver);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            this.receiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Only the help item is handled here; everything else goes to the base class.
        if (item.getItemId() != R.id.help) {
            return super.onOptionsItemSelected(item);
        }
        AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.charging_test_help));
        // Returning true marks the help item as consumed.
        return true;
    }

    @Override
    public final void initView() {
        setTitle(getString(R.string.charging_test));
        initImmersionBar();
        initNormalToolBar();
        getBinding().btnResetSession.setOnClickListener(new ClickListener(this, 1));
        // Registering for the battery-changed action returns the last sticky broadcast, so
        // batteryIntent has data before any new broadcast arrives.
        if (!this.receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            this.batteryIntent = registerReceiver(this.batteryReceiver, intentFilter);
            this.receiverRegistered = true;
        }
        // Fills the screen immediately instead of leaving it blank until refreshTask first runs.
        updateBatteryInfo();
        this.handler.post(this.refreshTask);
    }

    public static String formatValue(double value, int precision) {
        // Locale.US keeps a dot as the decimal separator whatever the device locale; precision 2
        // turns 6.3 into "6.30".
        return String.format(Locale.US, "%." + precision + "f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
    }
}
