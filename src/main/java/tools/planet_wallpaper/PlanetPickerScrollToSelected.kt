package tools.planet_wallpaper

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the planet list to the selected planet, if it is in the list. */
internal suspend fun scrollToSelectedPlanet(
    planets:   List<PlanetId>,
    selected:  PlanetId,
    listState: LazyListState,
) {
    val idx = planets.indexOf(selected)
    // indexOf gives -1 when selected is absent, so nothing scrolls then. With duplicates, it
    // scrolls to the first match.
    if (idx >= 0) listState.animateScrollToItem(idx)
}
