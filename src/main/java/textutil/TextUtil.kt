package textutil

/**
 * The link inside a shared text: a short-video app's share text carries words around its
 * http(s) link, which is what the parse API takes. Null when the text holds no link.
 */
fun String.normalize(): String? = Regex("https?://[^\\s，。]+").find(this)?.value
