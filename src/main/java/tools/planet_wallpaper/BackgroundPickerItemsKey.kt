package tools.planet_wallpaper

/** Maps an item index to the key of the background at that index. */
class BackgroundPickerItemsKey(
    private val key: (PlanetBackground) -> Any,
    private val items: List<PlanetBackground>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException, because nothing checks the bounds
     * here.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
