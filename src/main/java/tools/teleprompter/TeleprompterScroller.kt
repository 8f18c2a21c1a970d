package tools.teleprompter

import android.os.Handler
import android.os.Looper
import android.widget.ScrollView

/**
 * Moves a ScrollView down by speed × 1dp every 40 ms while playing, and stops at the end of the
 * text. Speed runs from 1 to 10.
 */
class TeleprompterScroller(private val scrollView: ScrollView, private val onStateChanged: () -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private val stepPx = scrollView.resources.displayMetrics.density

    var speed = 3
        set(value) {
            field = value.coerceIn(1, 10)
            onStateChanged()
        }

    var playing = false
        private set

    private val step = object : Runnable {
        override fun run() {
            scrollView.scrollBy(0, Math.round(speed * stepPx))
            if (scrollView.canScrollVertically(1)) {
                handler.postDelayed(this, 40)
            } else {
                pause()
            }
        }
    }

    fun play() {
        if (playing) return
        playing = true
        handler.postDelayed(step, 40)
        onStateChanged()
    }

    fun pause() {
        playing = false
        handler.removeCallbacks(step)
        onStateChanged()
    }

    fun toggle() = if (playing) pause() else play()
}
