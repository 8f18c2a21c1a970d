/*
 * Defines an unchecked error that carries an ErrorCode. Its message is the code, a space and the
 * code's text, followed by " — detail" only when the detail is not blank.
 */
package work.tools.module.encrypted_files.format

class EncryptedFileException(
    val errorCode: ErrorCode,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(buildMessage(errorCode, message), cause)

private fun buildMessage(errorCode: ErrorCode, message: String?): String =
    buildString {
        append(errorCode.code)
        append(' ')
        append(errorCode.message)
        if (!message.isNullOrBlank()) {
            append(" — ")
            append(message)
        }
    }
