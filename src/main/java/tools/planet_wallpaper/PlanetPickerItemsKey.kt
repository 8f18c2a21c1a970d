package tools.planet_wallpaper

/** Maps an item index to the key of the planet at that index. */
class PlanetPickerItemsKey(
    private val key: (PlanetId) -> Any,
    private val items: List<PlanetId>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException, because nothing checks the bounds
     * here.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
