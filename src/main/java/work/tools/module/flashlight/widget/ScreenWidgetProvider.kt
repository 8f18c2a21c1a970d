/*
 * Sets up each screen-light widget so that tapping it opens FlashlightScreenActivity. Each widget
 * id gets its own PendingIntent, because the id is used as the request code. Apart from the click
 * action, the layout is shown as it is.
 */
package work.tools.module.flashlight.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import work.tools.module.flashlight.R
import work.tools.module.flashlight.activities.FlashlightScreenActivity

/**
 * Implementation of App Widget functionality.
 */
class ScreenWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.screen_widget_provider)

            val intent = Intent(context, FlashlightScreenActivity::class.java)
            val views1 = RemoteViews(context.packageName, R.layout.screen_widget_provider)
            // Using appWidgetId as the request code keeps one PendingIntent per widget. With
            // FLAG_UPDATE_CURRENT, running onUpdate again refreshes the existing one instead of
            // creating another.
            val pending = PendingIntent.getActivity(
                context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            views1.setOnClickPendingIntent(R.id.appwidget_screen, pending)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views1)
        }
    }
}
