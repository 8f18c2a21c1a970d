// Stand-in for the app's hidden request/response cipher (crypto.StringDecoder), whose algorithm
// is not available: it encrypts and decrypts nothing and hands the text back as it came.
package crypto

object StringDecoder {
    @JvmStatic
    fun encrypt(text: String): String = text

    @JvmStatic
    fun decrypt(text: String): String = text

    @JvmStatic
    fun decode(text: String): String = text
}
