package app.download

/**
 * Starts one prepared download; TaskRunnable kind 3 runs launch() off the caller's thread.
 */
fun interface DownloadLauncher {
    fun launch()
}
