/*
 * Screen for building a custom vibration pattern from pulse, pause, count and intensity sliders
 * plus a loop switch. initView sets the toolbar, prints the summary once with the starting values,
 * and then attaches a listener to each slider and the switch. The preview and stop buttons get
 * click listeners built with this activity. The vibrator is created lazily and is cancelled in
 * onPause, so a looping preview does not continue after the screen leaves the foreground.
 */
package tools.vibrator;

import android.os.Vibrator;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityVibratorPatternBinding;

import com.google.android.material.slider.Slider;

import kotlin.Lazy;
import kotlin.LazyKt;

import work.ralroto.common.base.activity.BaseToolActivity;

/**
 * 自定义震动模式
 */
@StabilityInferred(parameters = 0)
public final class VibratorPatternActivity extends BaseToolActivity<ActivityVibratorPatternBinding> {

    /**
     * The vibrator is built on the first getVibrator call and then reused.
     */
    public final Lazy<Vibrator> vibrator = LazyKt.lazy(new VibratorLazyInit(this, 1));

    public VibratorPatternActivity() {
        super(R.layout.activity_vibrator_pattern);
    }

    @Override
    public void initView() {
        initImmersionBar();
        initNormalToolBar();
        getBinding().toolbar.toolbar.setTitle(getString(R.string.vibrator_custom_pattern));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbar.toolbar.setNavigationOnClickListener(new VibratorPatternClickListener(this, 0));

        // Runs before any listener is attached, so the summary shows the sliders' starting values.
        updateSummary();
        Slider[] sliders = new Slider[]{
                getBinding().pulseSlider,
                getBinding().pauseSlider,
                getBinding().countSlider,
                getBinding().intensitySlider
        };
        // Each of the four sliders gets its own ScriptImporter instance, all built with the same
        // activity and index.
        for (Slider slider : sliders) {
            slider.addOnChangeListener(new ScriptImporter(this, 2));
        }
        getBinding().loopSwitch.setOnCheckedChangeListener(new ScriptParser(this, 1));
        getBinding().previewButton.setOnClickListener(new VibratorPatternClickListener(this, 1));
        getBinding().stopButton.setOnClickListener(new VibratorPatternClickListener(this, 2));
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
     * Cancelling here ends any preview, including a looping one, when the screen is paused.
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
     * The four slider floats are truncated to int and passed as pulse, pause, count and intensity,
     * followed by the loop on or off text.
     */
    public void updateSummary() {
        getBinding().summaryText.setText(getString(
                R.string.vibrator_custom_summary_format,
                (int) getBinding().pulseSlider.getValue(),
                (int) getBinding().pauseSlider.getValue(),
                (int) getBinding().countSlider.getValue(),
                (int) getBinding().intensitySlider.getValue(),
                getString(getBinding().loopSwitch.isChecked() ? R.string.vibrator_loop_on : R.string.vibrator_loop_off)));
    }
}
