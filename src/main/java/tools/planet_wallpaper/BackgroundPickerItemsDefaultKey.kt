package tools.planet_wallpaper

/** Default content type for background items: null for every item. */
object BackgroundPickerItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument. Nothing? allows only null, so no item gets a content type.
     */
    override fun invoke(index: Any?): Nothing? = null
}
