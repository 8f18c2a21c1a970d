package app.task

/** A step posted to the player's thread; [run] runs it. */
interface PostedStep {
    fun run()
}
