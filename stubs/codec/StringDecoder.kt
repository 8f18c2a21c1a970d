// Stand-in for the app's cipher of the cached user info ("ui" in umeng_log_cache): not available
// here, so decode returns its input undecoded and a stored entry reads as no user (signed out).
package codec

object StringDecoder {
    @JvmStatic
    fun decode(s: String): String = s
}
