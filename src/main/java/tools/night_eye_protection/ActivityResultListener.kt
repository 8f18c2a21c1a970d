package tools.night_eye_protection

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import library.colorpick.interfaces.OnColorPickedListener
import tools.system_orientation.SystemOrientationAppPickerActivity

/**
 * The night eye screen's results: code 0 the custom colour picked, code 1 the notification
 * permission answered, code 2 an app picked for the rules.
 */
internal class ActivityResultListener<O>(
    private val activity: NightEyeProtectionActivity,
    private val code: Int
) : ActivityResultCallback<O>, OnColorPickedListener<O> {

    override fun onColorPicked(pickerView: O, color: Int) {
        activity.applyState(activity.state.value.copy(preset = NightEyePreset.CUSTOM, color = color))
    }

    override fun onActivityResult(result: O) {
        if (code == 1) {
            activity.refreshState()
            return
        }
        val picked = result as? ActivityResult ?: return
        if (picked.resultCode != Activity.RESULT_OK) return
        val packageName = picked.data?.getStringExtra(SystemOrientationAppPickerActivity.EXTRA_PACKAGE_NAME) ?: return
        val state = activity.state.value
        activity.applyState(state.copy(appRules = state.appRules + packageName))
        // A pick made on the way to switching rules on (or to starting with them) goes on to usage access.
        if (activity.pendingUsageAccessCheck || activity.pendingUsageSettingsReturn) {
            activity.requestUsageAccess(false)
        }
    }
}
