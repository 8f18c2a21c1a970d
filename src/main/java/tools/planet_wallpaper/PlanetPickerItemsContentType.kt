package tools.planet_wallpaper

/** Maps an item index to the content type of the planet at that index. */
class PlanetPickerItemsContentType(
    private val contentType: (PlanetId) -> Any?,
    private val items: List<PlanetId>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException. A null result means no content
     * type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
