package tools.teleprompter

/** A request to show one script, full screen or in the floating window. */
data class LaunchParams(
    val mode: TeleprompterLaunchMode,
    val nextAction: String?,
    val scriptId: String
)
