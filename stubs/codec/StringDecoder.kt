// Stand-in for the app's hidden string codec (codec.StringDecoder), whose algorithm is not
// available: it decodes nothing and hands the text back as it came.
package codec

object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text
}
