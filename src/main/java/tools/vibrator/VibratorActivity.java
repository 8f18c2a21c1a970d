/*
 * Vibration tester screen. initView checks whether the device can vibrate and whether it supports
 * amplitude control, shows both results, and disables the start and custom buttons when no
 * vibrator exists. It then wires the preset group, sliders, loop switch and buttons to listeners.
 * The preset field, the sliders and the switch together feed updateSummary. vibratePattern cancels
 * any running vibration before it plays a waveform, and onPause cancels as well, so nothing keeps
 * running once the screen leaves the foreground.
 */
package tools.vibrator;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityVibratorBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import work.ralroto.common.base.activity.BaseToolActivity;

/**
 * 振动器
 */
@StabilityInferred(parameters = 0)
public final class VibratorActivity extends BaseToolActivity<ActivityVibratorBinding> {

    /**
     * The system Vibrator is created only on the first getVibrator call, and that one instance is
     * reused for the activity's lifetime.
     */
    public final Lazy<Vibrator> vibrator = LazyKt.lazy(new VibratorLazyInit(this, 0));

    /**
     * Each preset carries the string resource used for its name in the summary line.
     */
    public enum Preset {
        PULSE(R.string.vibrator_preset_pulse),
        HEARTBEAT(R.string.vibrator_preset_heartbeat),
        ALERT(R.string.vibrator_preset_alert),
        RELAX(R.string.vibrator_preset_relax),
        CONTINUOUS(R.string.vibrator_preset_continuous);

        private final int titleRes;

        Preset(int titleRes) {
            this.titleRes = titleRes;
        }

        public final int getTitleRes() {
            return titleRes;
        }

        private static final EnumEntries<Preset> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static @NonNull EnumEntries<Preset> getEntries() {
            return $ENTRIES;
        }
    }

    /**
     * Defaults to PULSE to match the presetPulse button that initView checks, so the field and the
     * button group start out in agreement.
     */
    public Preset preset = Preset.PULSE;

    public VibratorActivity() {
        super(R.layout.activity_vibrator);
    }

    @Override
    public void initView() {
        initImmersionBar();
        initNormalToolBar();
        getBinding().toolbar.toolbar.setTitle(getString(R.string.vibrator));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new VibratorClickListener(this, 1));

        // hasAmplitudeControl exists only from API 26, so the version test runs first and
        // short-circuits on older devices, which count as unsupported.
        boolean hasVibrator = getVibrator().hasVibrator();
        boolean hasAmplitudeControl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getVibrator().hasAmplitudeControl();
        getBinding().statusText.setText(hasVibrator
                ? R.string.vibrator_device_ready
                : R.string.vibrator_device_unavailable);
        getBinding().capabilityText.setText(getString(
                R.string.vibrator_capability_format,
                getString(hasAmplitudeControl
                        ? R.string.vibrator_supported
                        : R.string.vibrator_not_supported)));
        // Only start and custom depend on hasVibrator; the stop button stays enabled either way.
        getBinding().startButton.setEnabled(hasVibrator);
        getBinding().customButton.setEnabled(hasVibrator);
        updateSummary();

        // The initial check happens before the listener is added, so that listener is not called
        // for this default selection.
        getBinding().presetGroup.check(R.id.presetPulse);
        getBinding().presetGroup.addOnButtonCheckedListener(new NightEyeSettings(this));
        getBinding().intensitySlider.addOnChangeListener(new ScriptImporter(this, 0));
        getBinding().durationSlider.addOnChangeListener(new ScriptImporter(this, 1));
        getBinding().loopSwitch.setOnCheckedChangeListener(new ScriptParser(this, 0));
        getBinding().startButton.setOnClickListener(new VibratorClickListener(this, 0));
        getBinding().stopButton.setOnClickListener(new VibratorClickListener(this, 2));
        getBinding().customButton.setOnClickListener(new VibratorClickListener(this, 3));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancelling before super.onPause stops any vibration, including a repeating one, as the
     * screen leaves the foreground.
     */
    @Override
    public void onPause() {
        getVibrator().cancel();
        super.onPause();
    }

    public Vibrator getVibrator() {
        return vibrator.getValue();
    }

    /**
     * Slider values are floats truncated to int, so 150.7 shows as 150; the format receives the
     * preset title, duration, intensity and loop text in that order.
     */
    public void updateSummary() {
        getBinding().summaryText.setText(getString(
                R.string.vibrator_summary_format,
                getString(preset.getTitleRes()),
                (int) getBinding().durationSlider.getValue(),
                (int) getBinding().intensitySlider.getValue(),
                getString(getBinding().loopSwitch.isChecked() ? R.string.vibrator_loop_on : R.string.vibrator_loop_off)));
    }

    /**
     * The pattern alternates off and on durations in milliseconds, starting with off, and repeat
     * is the index to loop from, or -1 to play once. For example, {0, 200, 100, 200} with -1
     * buzzes twice, and with 0 it loops. On API 26 and later, createWaveform needs amplitudes to
     * be the same length as pattern, each from 0 to 255 or the default, and throws otherwise.
     * Older devices ignore amplitudes. Cancelling first makes the new pattern replace the current
     * one.
     */
    public void vibratePattern(@NonNull long[] pattern, @NonNull int[] amplitudes, int repeat) {
        getVibrator().cancel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getVibrator().vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat));
        } else {
            getVibrator().vibrate(pattern, repeat);
        }
    }
}
