package imaging

import app.media.tasks.TaskHolder
import io.reactivex.rxjava3.functions.Consumer
import listeners.ResultListener

/** kind 0 hands the tiles to the holder's result listener (its p2); kind 1 reports the error. */
class BitmapObserver(@JvmField val holder: TaskHolder, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> (holder.p2 as ResultListener).onResult(value)
            else -> (value as Throwable).printStackTrace()
        }
    }
}
