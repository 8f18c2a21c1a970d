/*
 * Wraps a TeleprompterImportFailure as an exception, using its name as the message.
 */
package tools.teleprompter

class TeleprompterImportException(
    val failure: TeleprompterImportFailure,
    cause: Throwable? = null
) : Exception(failure.name, cause)
