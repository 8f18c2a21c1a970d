package notify

import app.media.tasks.TaskHolder
import events.EventData
import java.util.function.Consumer

/** Hands the event to the holder's listener (its p2) on the holder's handler thread. */
class NotifyTask(@JvmField val holder: TaskHolder, @JvmField val data: EventData, @JvmField val kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (holder.p2 as? Consumer<EventData>)?.accept(data)
    }
}
