package app.helper

import android.app.Activity
import android.content.Intent

// Starts a screen for a result.
object ActivityLauncher {

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode)
    }
}
