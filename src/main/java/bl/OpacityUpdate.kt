package bl

import mj.CsvImportResult

/** Hands a value to the engine on its handler; kind 1 is the background image's opacity. */
class OpacityUpdate(private val engine: CsvImportResult, private val value: Float, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) engine.backgroundOpacity = value
    }
}
