package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable

// Redraws the painter on invalidation and runs scheduled drawable frames on the main thread.
class b(@JvmField val a: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Bumping the counter forces a redraw, and the intrinsic size is re-read in case it
        // changed.
        a.drawInvalidateTick++
        a.drawableIntrinsicSize = a.drawable.intrinsicSize
    }
    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        // time is an uptime timestamp, as postAtTime expects.
        MAIN_HANDLER.postAtTime(what, time)
    }
    override fun unscheduleDrawable(d: Drawable, what: Runnable) =
        MAIN_HANDLER.removeCallbacks(what)
}
