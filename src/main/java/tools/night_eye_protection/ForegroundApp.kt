package tools.night_eye_protection

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * The app in front, as usage events tell it (needs usage access): each look reads the apps
 * brought to the front since the previous look (the first look, the last minute) and keeps the
 * latest. Night eye protection's and system orientation's services follow apps with it.
 */
class ForegroundApp {
    private var latest: String? = null
    private var checkedUntil = 0L

    /** The package of the last app brought to the front, as of now. */
    fun latest(context: Context): String? {
        val now = System.currentTimeMillis()
        val events = context.getSystemService(UsageStatsManager::class.java)!!
            .queryEvents(if (checkedUntil == 0L) now - 60_000 else checkedUntil, now)
        checkedUntil = now
        val event = UsageEvents.Event()
        while (events.getNextEvent(event)) {
            @Suppress("DEPRECATION")
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) latest = event.packageName
        }
        return latest
    }
}
