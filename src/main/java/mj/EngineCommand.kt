package mj

/** A command run on the engine's handler: 3 releases the engine, 7 restarts the fluid. */
class EngineCommand(private val engine: CsvImportResult, private val command: Int) : Runnable {
    override fun run() {
        when (command) {
            3 -> engine.release()
            7 -> engine.reset()
        }
    }
}
