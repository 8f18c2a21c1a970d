package logging

/**
 * The logging calls an event-recording logger takes: its name, whether info is on, and info, warn
 * and error with a message, format arguments or a throwable.
 */
interface Logger {
    fun getName(): String?
    fun isInfoEnabled(): Boolean
    fun info(format: String?, arg: Any?)
    fun info(format: String?, arg1: Any?, arg2: Any?)
    fun info(msg: String?)
    fun warn(msg: String?)
    fun warn(format: String?, arg: Any?)
    fun warn(msg: String?, t: Throwable?)
    fun error(msg: String?)
    fun error(format: String?, vararg arguments: Any?)
}
