package tools.planet_wallpaper

/** Default content type for planet items: null for every item. */
object PlanetPickerItemsDefaultKey : (Any?) -> Nothing? {
    /**
     * Ignores its argument. Nothing? allows only null, so no item gets a content type.
     */
    override fun invoke(index: Any?): Nothing? = null
}
