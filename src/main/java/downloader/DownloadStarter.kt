package downloader

/** Starts queued download tasks; its name tags the starter's log lines. */
class DownloadStarter
