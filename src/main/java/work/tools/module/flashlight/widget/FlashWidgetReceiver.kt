/*
 * Toggles the torch when a flashlight widget is tapped. It reads the current state from
 * PrefHelper, switches the torch through FlashlightStrobe, stores the new state and sets the
 * matching icon on every FlashWidgetProvider widget. Each call to onReceive builds a new helper,
 * gets the camera manager and hands both, with the context, to the torch before switching it, so
 * nothing is carried over from an earlier broadcast.
 */
package work.tools.module.flashlight.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.widget.RemoteViews
import app.background.FlashlightStrobe
import app.downloader.PrefHelper
import work.tools.module.flashlight.R

/**
 * Implementation of App Widget functionality.
 */
class FlashWidgetReceiver : BroadcastReceiver() {
    lateinit var prefHelper: PrefHelper
    var flashOn = false
    lateinit var cameraManager: CameraManager
    val torch = FlashlightStrobe()
    override fun onReceive(context: Context, intent: Intent) {
        prefHelper = PrefHelper(context)
        flashOn = prefHelper.isFlashOn()
        val views = RemoteViews(context.packageName, R.layout.flash_widget_provider)
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var cameraId: String = ""
        cameraId = cameraManager.cameraIdList[0]
        torch.cameraManager = cameraManager
        torch.context = context
        torch.prefHelper = prefHelper
        // Turning on also clears the strobe and SOS flags, so steady torch is the only mode
        // recorded as active.
        if (!flashOn) {
            torch.torchOn()
            views.setImageViewResource(R.id.appwidget_flash, R.drawable.ic_flashlight_on)
            prefHelper.setFlashOn(true)
            prefHelper.setStrobe(false)
            prefHelper.setSos(false)
        }
        // flashOn still holds the value read at the start, not the one just saved, so exactly one
        // of the two branches runs per tap. For example, if it was false, only the turn-on branch
        // runs.
        if (flashOn) {
            torch.torchOff()
            views.setImageViewResource(R.id.appwidget_flash, R.drawable.ic_flashlight_off)
            prefHelper.setFlashOn(false)
        }
        // Targeting the ids of the ComponentName updates the icon of all FlashWidgetProvider
        // instances at once.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // partiallyUpdateAppWidget merges the new icon into each widget and keeps the click intent
        // that FlashWidgetProvider set.
        appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(ComponentName(context, FlashWidgetProvider::class.java)), views)
    }
}
