/*
 * Composable helpers render a background or planet thumbnail off the main thread and expose it as
 * State. The state starts at null and is replaced by the bitmap once rendering finishes; a
 * rendering exception also leaves it null. Changing any key argument restarts the rendering.
 */
package tools.planet_wallpaper.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tools.planet_wallpaper.PlanetBackground
import tools.planet_wallpaper.PlanetId

@Composable
internal fun rememberBackgroundThumbnail(background: PlanetBackground, widthPx: Int, heightPx: Int): State<Bitmap?> =
    produceState<Bitmap?>(null, background, widthPx, heightPx) {
        // Dispatchers.Default runs the render on a background pool, and the result is assigned
        // back inside the producer scope.
        value = withContext(Dispatchers.Default) {
            runCatching { ThumbnailRenderer.renderBackground(background, widthPx, heightPx) }.getOrNull()
        }
    }

@Composable
internal fun rememberPlanetThumbnail(context: Context, planet: PlanetId, sizePx: Int): State<Bitmap?> =
    produceState<Bitmap?>(null, context, planet, sizePx) {
        value = withContext(Dispatchers.Default) {
            runCatching { ThumbnailRenderer.renderPlanet(context, planet, sizePx) }.getOrNull()
        }
    }
