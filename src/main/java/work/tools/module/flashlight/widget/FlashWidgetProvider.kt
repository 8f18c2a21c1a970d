/*
 * Draws each flashlight home-screen widget with an on or off torch icon, chosen from the
 * "flash_on" flag in the default shared preferences. A tap on the icon sends a broadcast to
 * FlashWidgetReceiver, which toggles the torch and redraws the icon on every widget. The provider
 * only reads the flag and never writes it.
 */
package work.tools.module.flashlight.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.preference.PreferenceManager
import work.tools.module.flashlight.R

/**
 * Implementation of App Widget functionality.
 */
class FlashWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val appPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            val editor = appPrefs.edit()
            val intent = Intent(context, FlashWidgetReceiver::class.java)
            val views = RemoteViews(context.packageName, R.layout.flash_widget_provider)
            // A missing key reads as false, so before any toggle the widget shows the off icon.
            if (!appPrefs.getBoolean("flash_on", false)) {
                views.setImageViewResource(R.id.appwidget_flash, R.drawable.ic_flashlight_off)
            }
            if (appPrefs.getBoolean("flash_on", false)) {
                views.setImageViewResource(R.id.appwidget_flash, R.drawable.ic_flashlight_on)
            }
            // Request code 3 is the same for every widget id, so with FLAG_UPDATE_CURRENT all
            // widgets share one PendingIntent. The intent carries no widget id because the
            // receiver updates every widget at once.
            val pending = PendingIntent.getBroadcast(
                context, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views.setOnClickPendingIntent(R.id.appwidget_flash, pending)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
}
