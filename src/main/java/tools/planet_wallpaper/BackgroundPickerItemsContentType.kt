package tools.planet_wallpaper

/** Maps an item index to the content type of the background at that index. */
class BackgroundPickerItemsContentType(
    private val contentType: (PlanetBackground) -> Any?,
    private val items: List<PlanetBackground>,
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException. A null result means no content
     * type.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
