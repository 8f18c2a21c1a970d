package app.rtsp

import java.util.regex.Pattern

// Parsing and naming helpers for RTSP messages. Methods are numbered 1 ANNOUNCE to 12 TEARDOWN.
object RtspMessageUtil {

    @JvmField
    val STATUS_LINE_PATTERN: Pattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)")

    const val CRLF = "\r\n"

    private val METHODS = arrayOf(
        "", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"
    )

    @JvmStatic
    fun toMethodString(method: Int): String = METHODS[method]

    // "OPTIONS, DESCRIBE, PLAY" gives [4, 2, 6]; unknown names and a null header give nothing.
    @JvmStatic
    fun parsePublicHeader(header: String?): List<Int> {
        if (header == null) return emptyList()
        return header.split(",").map { METHODS.indexOf(it.trim()) }.filter { it > 0 }
    }

    // "Digest realm=\"r\", nonce=\"n\"" or "Basic realm=\"r\"".
    @JvmStatic
    fun parseWwwAuthenticateHeader(header: String): AuthenticationInfo {
        val space = header.indexOf(' ')
        val scheme = if (space < 0) header else header.substring(0, space)
        val params = HashMap<String, String>()
        if (space >= 0) {
            for (part in header.substring(space + 1).split(",")) {
                val eq = part.indexOf('=')
                if (eq > 0) params[part.substring(0, eq).trim().lowercase()] = part.substring(eq + 1).trim().trim('"')
            }
        }
        return AuthenticationInfo(scheme, params["realm"] ?: "", params["nonce"] ?: "", params["opaque"] ?: "")
    }

    // "12345678;timeout=60" gives the id and the timeout in ms (60 s when not given).
    @JvmStatic
    fun parseSessionHeader(header: String): SessionHeader {
        val parts = header.split(";")
        var timeoutMs = 60_000L
        for (i in 1 until parts.size) {
            val p = parts[i].trim()
            if (p.startsWith("timeout=")) timeoutMs = p.substring(8).toLong() * 1000
        }
        return SessionHeader(parts[0].trim(), timeoutMs)
    }

    class AuthenticationInfo(
        @JvmField val scheme: String,
        @JvmField val realm: String,
        @JvmField val nonce: String,
        @JvmField val opaque: String,
    )

    class SessionHeader(@JvmField val sessionId: String, @JvmField val timeoutMs: Long)
}
