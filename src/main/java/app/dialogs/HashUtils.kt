package app.dialogs

import java.security.MessageDigest

/** Hash helpers. */
object HashUtils {
    /** The SHA-1 of the text's UTF-8 bytes, as lowercase hex. */
    @JvmStatic
    fun sha1(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
