package state

/**
 * A piece of work that is waited on; [completed] is set once it has run.
 */
class PendingTask {
    @JvmField
    var completed: Boolean = false
}
