package strings

object Capacity {
    /** The length of the text as it will be appended ("null" for null) plus extra. */
    @JvmStatic
    fun withLength(text: String?, extra: Int): Int = text.toString().length + extra
}
