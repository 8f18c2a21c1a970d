package pool

import app.media.tasks.TaskHolder

/** Slot number index of a holder's pool. */
class PoolSlot(@JvmField val holder: TaskHolder, @JvmField val index: Int)
