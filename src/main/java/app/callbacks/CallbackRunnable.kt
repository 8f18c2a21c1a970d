package app.callbacks

import android.content.Context
import android.widget.ImageView
import app.bitmaps.BitmapTask
import app.dialog3.TaskRunnable
import blur.BlurComposer

/**
 * Main-thread step of a bitmap job (kind 8, the only one): target is the TaskRunnable that ran
 * the job, payload the job's context. The job's bitmap, blurred with the job's settings, is shown
 * in the image view the job was set up for (the job holder's second value).
 */
class CallbackRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        val task = (target as TaskRunnable).target as BitmapTask
        BlurComposer(11, payload as Context, task.bitmap, task.callback).showIn(task.config.p2 as ImageView)
    }
}
