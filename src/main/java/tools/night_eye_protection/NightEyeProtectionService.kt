package tools.night_eye_protection

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import cn.ralroto.toolboxlib.R
import prefs.NightEyePrefs

/**
 * Tints the screen with a full-screen overlay in the saved preset's colour and intensity while
 * protection is active. In APP_RULES mode it follows the app in front (usage events, once a
 * second) and shows the tint only over the chosen apps. While it runs a notification offers to
 * stop it; ACTION_STOP (that button, or the screen) ends it.
 */
class NightEyeProtectionService : Service() {
    private var overlay: View? = null
    private var foreground: String? = null
    private val front = ForegroundApp()
    private val handler = Handler(Looper.getMainLooper())
    private val watch = object : Runnable {
        override fun run() {
            refresh()
            handler.postDelayed(this, 1000)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            NightEyePrefs.start(this, false, NightEyePrefs.mode(this))
            stopSelf()
            return START_NOT_STICKY
        }
        isRunning = true
        startForeground(NOTIFICATION_ID, notification())
        handler.removeCallbacks(watch)
        if (NightEyePrefs.mode(this) == NightEyeRunMode.APP_RULES) watch.run() else refresh()
        return START_STICKY
    }

    private fun refresh() {
        if (NightEyePrefs.mode(this) == NightEyeRunMode.APP_RULES) {
            foreground = front.latest(this)
        }
        if (!NightEyeController.covers(this, foreground)) {
            removeOverlay()
            return
        }
        overlay = NightEyeController.tint(
            this, overlay,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        )
    }

    private fun notification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.night_eye_title), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val stop = PendingIntent.getService(
            this, 0, Intent(this, NightEyeProtectionService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setContentTitle(getString(R.string.night_eye_title))
            .setContentText(getString(R.string.night_eye_protection_on))
            .setOngoing(true)
            .addAction(0, getString(R.string.night_eye_stop), stop)
            .build()
    }

    private fun removeOverlay() {
        overlay?.let { getSystemService(WindowManager::class.java)!!.removeView(it) }
        overlay = null
    }

    override fun onDestroy() {
        handler.removeCallbacks(watch)
        removeOverlay()
        getSystemService(NotificationManager::class.java)!!.cancel(NOTIFICATION_ID)
        isRunning = false
        super.onDestroy()
    }

    companion object {
        const val ACTION_STOP = "tools.night_eye_protection.STOP"
        private const val CHANNEL = "night_eye_protection"
        private const val NOTIFICATION_ID = 0x4e45

        @Volatile
        @JvmStatic
        var isRunning = false
    }
}
