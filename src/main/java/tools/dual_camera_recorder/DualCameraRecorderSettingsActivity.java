/*
 * Screen that edits dual camera recording options: front camera mirroring, back camera zoom and
 * picture-in-picture width. Starting values come from stored preferences, and the largest zoom
 * comes from the launching intent. Each control refreshes the labels when it changes. Saving
 * returns the three values to the caller as result extras and closes the screen; the preferences
 * are only read here, never written.
 */
package tools.dual_camera_recorder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityDualCameraRecorderSettingsBinding;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import util.MathUtils;
import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class DualCameraRecorderSettingsActivity extends BaseToolActivity<ActivityDualCameraRecorderSettingsBinding> {

    /**
     * The preferences are opened on the first call to getPrefs.
     */
    public final Lazy prefs = LazyKt.lazy(() -> getSharedPreferences("dual_camera_recorder", MODE_PRIVATE));

    public float maxBackZoom = 1f;

    public DualCameraRecorderSettingsActivity() {
        super(R.layout.activity_dual_camera_recorder_settings);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    @Override
    public final void initView() {
        maxBackZoom = getIntent().getFloatExtra("max_back_zoom", 1f);
        // A missing or sub-1 extra falls back to 1, so the zoom range never ends below 1x; an
        // extra of 0.5 becomes 1.
        if (maxBackZoom < 1f) maxBackZoom = 1f;
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(getBinding().toolbar);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        getBinding().toolbar.setTitle(getString(R.string.dual_camera_recorder_settings));

        boolean mirrorFront = getPrefs().getBoolean("mirror_front", true);
        float backZoom = MathUtils.clampFloat(getPrefs().getFloat("back_zoom", 1.0f), 1.0f, maxBackZoom);
        float pipWidthRatio = MathUtils.clampFloat(getPrefs().getFloat("pip_width_ratio", 0.28f), 0.18f, 0.45f);

        getBinding().mirrorFrontSwitch.setChecked(mirrorFront);
        // The maximum is raised before setValue so that a stored zoom above the layout's default
        // maximum fits the range. Values are checked against the slider's own bounds again because
        // the Material slider rejects values outside them.
        getBinding().backZoomSlider.setValueTo(Math.max(1.0f, maxBackZoom));
        getBinding().backZoomSlider.setValue(MathUtils.clampFloat(backZoom,
                getBinding().backZoomSlider.getValueFrom(),
                getBinding().backZoomSlider.getValueTo()));
        // The slider works in hundredths of the width: a stored 0.28 shows as 28, and saving
        // divides by 100 to return 0.28.
        getBinding().pipSizeSlider.setValue(MathUtils.clampFloat(pipWidthRatio * 100f,
                getBinding().pipSizeSlider.getValueFrom(),
                getBinding().pipSizeSlider.getValueTo()));
        // Called once after the initial values are set so the labels match before any user change.
        updateLabels();

        getBinding().mirrorFrontSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateLabels());
        getBinding().backZoomSlider.addOnChangeListener((slider, value, fromUser) -> updateLabels());
        getBinding().pipSizeSlider.addOnChangeListener((slider, value, fromUser) -> updateLabels());
        getBinding().saveButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("mirror_front", getBinding().mirrorFrontSwitch.isChecked());
            data.putExtra("back_zoom", getBinding().backZoomSlider.getValue());
            data.putExtra("pip_width_ratio", getBinding().pipSizeSlider.getValue() / 100f);
            // Values reach the caller only through this result intent; leaving through the
            // navigation button finishes without calling setResult.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    public final void updateLabels() {
        getBinding().backZoomText.setText(getString(R.string.dual_camera_recorder_setting_zoom_format, getBinding().backZoomSlider.getValue()));
        // The size label casts to int, so 28.6 shows as 28.
        getBinding().pipSizeText.setText(getString(R.string.dual_camera_recorder_setting_pip_size_format, (int) getBinding().pipSizeSlider.getValue()));
    }
}
