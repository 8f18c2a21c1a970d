package tools.teleprompter

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView

/**
 * The floating player: the script scrolls in a window over other apps (the library has already
 * checked the overlay permission). The intent's action names a TeleprompterServiceCommand; a tap
 * on the window plays or pauses it and a long press closes it.
 */
class TeleprompterOverlayService : Service() {

    private var window: ScrollView? = null
    private var scroller: TeleprompterScroller? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val command = TeleprompterServiceCommand.entries.firstOrNull { it.name == intent?.action }
            ?: TeleprompterServiceCommand.UNKNOWN
        when (command) {
            TeleprompterServiceCommand.START -> {
                val script = ScriptRepository(this).getScript(intent?.getStringExtra(TeleprompterPlayerActivity.EXTRA_SCRIPT_ID).orEmpty())
                if (script == null) stopSelf() else show(ChapterParser.parse(script.content).text)
            }
            TeleprompterServiceCommand.TOGGLE -> scroller?.toggle()
            TeleprompterServiceCommand.STOP -> stopSelf()
            TeleprompterServiceCommand.SPEED_UP -> scroller?.let { it.speed++ }
            TeleprompterServiceCommand.SPEED_DOWN -> scroller?.let { it.speed-- }
            else -> Unit
        }
        return START_NOT_STICKY
    }

    private fun show(text: String) {
        removeWindow()
        val view = ScrollView(this).apply {
            setBackgroundColor(0xB0000000.toInt())
            addView(TextView(context).apply {
                this.text = text
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            })
            setOnClickListener { scroller?.toggle() }
            setOnLongClickListener { stopSelf(); true }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            (220 * resources.displayMetrics.density).toInt(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP }
        getSystemService(WindowManager::class.java)!!.addView(view, params)
        window = view
        scroller = TeleprompterScroller(view) {}.also { it.play() }
    }

    private fun removeWindow() {
        scroller?.pause()
        window?.let { getSystemService(WindowManager::class.java)!!.removeView(it) }
        window = null
        scroller = null
    }

    override fun onDestroy() {
        removeWindow()
        super.onDestroy()
    }
}
