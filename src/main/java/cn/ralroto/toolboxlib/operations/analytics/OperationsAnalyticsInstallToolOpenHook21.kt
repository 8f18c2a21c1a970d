package cn.ralroto.toolboxlib.operations.analytics

/**
 * Every argument is ignored, and onRecorded is never invoked.
 */
internal suspend fun operationsAnalyticsInstallToolOpenHook21(
    collector: Any?,
    toolId: String,
    entry: String,
    onRecorded: () -> Unit,
) {
    // The collector is never assigned, so recording always fails here.
    throw NullPointerException()
}
