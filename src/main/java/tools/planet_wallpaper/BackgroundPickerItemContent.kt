/*
 * Renders one entry of a lazy background picker row. The instance holds the full background list,
 * the current selection, the swatch size and a selection callback, all fixed at construction.
 * invoke is called per item with its index, picks that background, resolves its label and passes
 * everything to BackgroundThumb, whose click lambda reports the background through onSelect.
 */
package tools.planet_wallpaper

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import work.tools.module.planetwallpaper.R

/** Content of one item in the background picker row. */
class BackgroundPickerItemContent(
    private val items:    List<PlanetBackground>,
    private val selected: PlanetBackground,
    private val swatchW:  Int,
    private val swatchH:  Int,
    private val onSelect: (PlanetBackground) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.apply {
            // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
            val bg = items[index]
            BackgroundThumb(
                bg,
                stringResource(when (bg) {
                    // The when is used as a value with no else branch, so a new PlanetBackground
                    // value without its own string here stops compilation.
                    PlanetBackground.DEEP_SPACE      -> R.string.planet_bg_deep_space
                    PlanetBackground.MILKY_WAY       -> R.string.planet_bg_milky_way
                    PlanetBackground.CRIMSON_NEBULA  -> R.string.planet_bg_crimson_nebula
                    PlanetBackground.AZURE_NEBULA    -> R.string.planet_bg_azure_nebula
                    PlanetBackground.EMERALD_VEIL    -> R.string.planet_bg_emerald_veil
                    PlanetBackground.GOLDEN_DUST     -> R.string.planet_bg_golden_dust
                    PlanetBackground.AURORA          -> R.string.planet_bg_aurora
                    PlanetBackground.STARFIELD       -> R.string.planet_bg_starfield
                    PlanetBackground.COSMIC_DAWN     -> R.string.planet_bg_cosmic_dawn
                    PlanetBackground.VIOLET_STORM    -> R.string.planet_bg_violet_storm
                    PlanetBackground.DARK_NEBULA     -> R.string.planet_bg_dark_nebula
                    PlanetBackground.VOID            -> R.string.planet_bg_void
                }),
                bg == selected,
                swatchW,
                swatchH,
                false,
                { onSelect(bg) },
            )
        }
    }
}
