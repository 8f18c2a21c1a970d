package providers

/** The one shared provider that MultiCallback kind 20 holds. */
class DefaultProvider {
    companion object {
        @JvmField
        val instance = DefaultProvider()
    }
}
