package loader

// Loads with the built-in loader when the plugin path is not taken.
fun interface OriginLoader {
    fun useOriginLoader()
}
