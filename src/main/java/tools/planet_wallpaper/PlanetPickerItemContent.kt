/*
 * Draws one entry of a lazy planet picker row as a clickable column, with a thumbnail slot above
 * the planet's localized name. invoke looks up the planet by index and asks
 * rememberPlanetThumbnail for a bitmap of thumbPx pixels, showing a surfaceVariant circle until
 * one arrives. The selected entry gets a tinted background, a primary border and a primary label
 * colour, and tapping any entry passes its PlanetId to onSelect.
 */
package tools.planet_wallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.ui.platform.LocalContext
import tools.planet_wallpaper.ui.rememberPlanetThumbnail
import work.tools.module.planetwallpaper.R

/** Content of one item in the planet picker row. */
class PlanetPickerItemContent(
    private val items:    List<PlanetId>,
    private val selected: PlanetId,
    private val thumbPx:  Int,
    private val onSelect: (PlanetId) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        scope.apply {
            val id = items[index]
            // isSel drives all three selection cues below: background tint, border and label
            // colour.
            val isSel = id == selected
            // Thumbnail bitmap of the planet, or null while it is not available
            val thumbBmp by rememberPlanetThumbnail(LocalContext.current, id, thumbPx)
            // Clipping comes before clickable and background, so the touch feedback and the tint
            // stay inside the 14dp rounded corners. The border is 0dp and transparent when not
            // selected, and the padding sits inside it.
            val cs = MaterialTheme.colorScheme; Column(
                Modifier
                    .clip(RoundedCornerShape(14.dp)).clickable { onSelect(id) }
                    .background(if (isSel) cs.primary.copy(alpha = 0.16f) else Color.Transparent)
                    .border(if (isSel) 1.5.dp else 0.dp,
                        if (isSel) cs.primary else Color.Transparent, RoundedCornerShape(14.dp))
                    .padding(horizontal = 8.dp, vertical = 6.dp).widthIn(min = 54.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(Modifier.size(46.dp), contentAlignment = Alignment.Center) {
                    // Copied to a local val because a delegated property cannot be smart-cast,
                    // which the null check below needs.
                    val bmp = thumbBmp
                    if (bmp != null) {
                        // The bitmap is shown at the 46dp box size, however many pixels thumbPx
                        // asked for.
                        Image(bmp.asImageBitmap(), contentDescription = null,
                            modifier = Modifier.fillMaxSize())
                    } else {
                        // This 38dp circle stands in until rememberPlanetThumbnail yields a bitmap.
                        Box(
                            Modifier
                                .size(38.dp)
                                .clip(CircleShape)
                                .background(cs.surfaceVariant))
                    }
                }
                val planetName = stringResource(
                    when (id) {
                        // As a when expression without else, this needs a branch for every
                        // PlanetId, so a new value without one fails to compile.
                        PlanetId.EARTH   -> R.string.planet_earth;   PlanetId.MOON    -> R.string.planet_moon
                        PlanetId.MARS    -> R.string.planet_mars;    PlanetId.JUPITER -> R.string.planet_jupiter
                        PlanetId.VENUS   -> R.string.planet_venus;   PlanetId.SATURN  -> R.string.planet_saturn
                        PlanetId.MERCURY -> R.string.planet_mercury; PlanetId.URANUS  -> R.string.planet_uranus
                        PlanetId.NEPTUNE -> R.string.planet_neptune
                    },
                )
                // maxLines = 1 keeps every label to one line, so long names are cut rather than
                // wrapped.
                Text(planetName, Modifier.padding(top = 3.dp),
                    color = if (isSel) cs.primary else cs.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
