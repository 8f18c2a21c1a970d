package tools.planet_wallpaper

import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import planetengine.PlanetEngine
import tools.planet_wallpaper.ui.rememberBackgroundThumbnail
import work.tools.module.planetwallpaper.R

/**
 * The planet wallpaper screen: the engine's preview surface under a top bar (back, preview,
 * settings), the settings and picker panels when open, and the pick / set-wallpaper buttons.
 * The preview hides everything but the surface until it is tapped or back is pressed.
 */
@Composable
internal fun PlanetWallpaperContent(
    config: PlanetWallpaperConfig,
    scene: PlanetScene,
    showSettings: Boolean,
    showPicker: Boolean,
    showPreview: Boolean,
    engine: PlanetEngine,
    bridge: WallpaperBridge,
    finishActivity: () -> Unit,
    applyConfig: (PlanetWallpaperConfig) -> Unit,
    applyConfigFromPicker: (PlanetWallpaperConfig) -> Unit,
    openSettings: () -> Unit,
    openPicker: () -> Unit,
    openPreview: () -> Unit,
    closeSettings: () -> Unit,
    closePicker: () -> Unit,
    closePreview: () -> Unit,
    setWallpaper: () -> Unit,
    createSurfaceView: () -> SurfaceView,
) {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AndroidView(factory = { createSurfaceView() }, modifier = Modifier.fillMaxSize())
            if (showPreview) {
                BackHandler(onBack = closePreview)
                Box(Modifier.fillMaxSize().clickable(onClick = closePreview))
                return@Box
            }
            BackHandler(enabled = showPicker || showSettings) { closePicker(); closeSettings() }
            Column(Modifier.fillMaxSize().systemBarsPadding()) {
                Row(Modifier.fillMaxWidth()) {
                    TextButton(onClick = finishActivity) { Text(stringResource(R.string.planet_wallpaper_back)) }
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = openPreview) { Text(stringResource(R.string.planet_wallpaper_preview)) }
                    TextButton(onClick = openSettings) { Text(stringResource(R.string.planet_wallpaper_settings)) }
                }
                Spacer(Modifier.weight(1f))
                if (showSettings) SettingsPanel(config, applyConfig, closeSettings)
                if (showPicker) PickerPanel(config, applyConfigFromPicker, closePicker)
                Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = openPicker, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.planet_wallpaper_pick)) }
                    Button(onClick = setWallpaper, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.planet_wallpaper_set)) }
                }
            }
        }
    }
}

/** Scene mode and render quality, each a row of chips; a chip applies at once. */
@Composable
private fun SettingsPanel(config: PlanetWallpaperConfig, applyConfig: (PlanetWallpaperConfig) -> Unit, close: () -> Unit) {
    Surface(Modifier.fillMaxWidth().padding(12.dp), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PlanetSceneMode.entries.forEach { mode ->
                    FilterChip(config.mode == mode, { applyConfig(config.withMode(mode)) }, {
                        Text(stringResource(if (mode == PlanetSceneMode.SINGLE) R.string.planet_wallpaper_mode_single else R.string.planet_wallpaper_mode_solar))
                    })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PlanetQuality.entries.forEach { quality ->
                    FilterChip(config.quality == quality, { applyConfig(config.copy(quality = quality)) }, { Text(quality.name) })
                }
            }
            TextButton(onClick = close) { Text(stringResource(R.string.planet_wallpaper_done)) }
        }
    }
}

/** The planet row (no moon in solar-system mode) and the background row. */
@Composable
private fun PickerPanel(config: PlanetWallpaperConfig, applyConfig: (PlanetWallpaperConfig) -> Unit, close: () -> Unit) {
    val planets = PlanetId.entries.filter { config.mode != PlanetSceneMode.SOLAR_SYSTEM || it != PlanetId.MOON }
    val backgrounds = PlanetBackground.entries
    val listState = rememberLazyListState()
    LaunchedEffect(config.planet, planets) { scrollToSelectedPlanet(planets, config.planet, listState) }
    val density = LocalDensity.current
    val thumbPx = with(density) { 46.dp.roundToPx() }
    val swatchW = with(density) { 64.dp.roundToPx() }
    val swatchH = with(density) { 40.dp.roundToPx() }
    Surface(Modifier.fillMaxWidth().padding(12.dp), shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(vertical = 8.dp)) {
            val planetContent = PlanetPickerItemContent(planets, config.planet, thumbPx) { applyConfig(config.copy(planet = it)) }
            LazyRow(state = listState) {
                items(planets.size, PlanetPickerItemsKey({ it.name }, planets), PlanetPickerItemsContentType(PlanetPickerItemsDefaultKey, planets)) { planetContent(this, it) }
            }
            val backgroundContent = BackgroundPickerItemContent(backgrounds, config.background, swatchW, swatchH) { applyConfig(config.copy(background = it)) }
            LazyRow {
                items(backgrounds.size, BackgroundPickerItemsKey({ it.name }, backgrounds), BackgroundPickerItemsContentType(BackgroundPickerItemsDefaultKey, backgrounds)) { backgroundContent(this, it) }
            }
            TextButton(onClick = close) { Text(stringResource(R.string.planet_wallpaper_done)) }
        }
    }
}

/** One background swatch with its name; a disabled swatch is dimmed and takes no clicks. */
@Composable
internal fun BackgroundThumb(
    background: PlanetBackground,
    label: String,
    selected: Boolean,
    widthPx: Int,
    heightPx: Int,
    disabled: Boolean,
    onClick: () -> Unit,
) {
    val bmp by rememberBackgroundThumbnail(background, widthPx, heightPx)
    val cs = MaterialTheme.colorScheme
    val density = LocalDensity.current
    Column(
        Modifier.padding(4.dp).alpha(if (disabled) 0.4f else 1f).clip(RoundedCornerShape(10.dp))
            .clickable(enabled = !disabled, onClick = onClick).padding(4.dp)
    ) {
        val size = Modifier.size(with(density) { widthPx.toDp() }, with(density) { heightPx.toDp() })
            .clip(RoundedCornerShape(8.dp))
            .border(if (selected) 1.5.dp else 0.dp, if (selected) cs.primary else Color.Transparent, RoundedCornerShape(8.dp))
        val thumb = bmp
        if (thumb != null) Image(thumb.asImageBitmap(), contentDescription = null, modifier = size)
        else Box(size.background(cs.surfaceVariant))
        Text(label, color = if (selected) cs.primary else cs.onSurfaceVariant, maxLines = 1, style = MaterialTheme.typography.labelSmall)
    }
}
