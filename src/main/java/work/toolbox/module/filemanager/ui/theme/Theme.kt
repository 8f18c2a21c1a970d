/*
 * Picks the Material 3 color scheme for the app's Compose content. When dynamic color is requested
 * on Android 12 or later, the wallpaper-based scheme is used. Otherwise colors are read from the
 * Context's Material Components theme attributes into a Material 3 ColorScheme. Any attribute the
 * theme leaves unset keeps the stock light or dark default.
 */
package work.toolbox.module.filemanager.ui.theme

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.google.android.material.R
import com.google.android.material.color.MaterialColors

/**
 * dynamicColor defaults to false, so callers get the attribute-based scheme unless they opt in.
 */
@Composable
fun FileManagerTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Both conditions must hold. On API 30 or lower, a true flag still falls through to the
    // attribute-based scheme.
    val colorScheme =
        if (dynamicColor && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (darkTheme) {
                dynamicDarkColorScheme(context)
            } else {
                dynamicLightColorScheme(context)
            }
        } else {
            resolveMaterialColorScheme(context, darkTheme)
        }

    // Only colors are customized here. Typography() supplies the default Material 3 type scale.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography(),
        content = content,
    )
}

/**
 * Overlays the theme's attribute colors onto the stock scheme for the requested brightness.
 */
private fun resolveMaterialColorScheme(context: Context, dark: Boolean): ColorScheme {
    // Starting from the stock scheme means slots not listed in copy, such as scrim or
    // outlineVariant, still get a value.
    val fallback = if (dark) darkColorScheme() else lightColorScheme()
    // Example: a dark theme that defines colorPrimary but not colorTertiary gives the theme's
    // primary and darkColorScheme().tertiary. background reads the platform android attribute, and
    // surfaceTint reuses colorPrimary.
    return fallback.copy(
        primary = themeColor(context, R.attr.colorPrimary, fallback.primary),
        onPrimary = themeColor(context, R.attr.colorOnPrimary, fallback.onPrimary),
        primaryContainer = themeColor(context, R.attr.colorPrimaryContainer, fallback.primaryContainer),
        onPrimaryContainer = themeColor(context, R.attr.colorOnPrimaryContainer, fallback.onPrimaryContainer),
        inversePrimary = themeColor(context, R.attr.colorPrimaryInverse, fallback.inversePrimary),
        secondary = themeColor(context, R.attr.colorSecondary, fallback.secondary),
        onSecondary = themeColor(context, R.attr.colorOnSecondary, fallback.onSecondary),
        secondaryContainer = themeColor(context, R.attr.colorSecondaryContainer, fallback.secondaryContainer),
        onSecondaryContainer = themeColor(context, R.attr.colorOnSecondaryContainer, fallback.onSecondaryContainer),
        tertiary = themeColor(context, R.attr.colorTertiary, fallback.tertiary),
        onTertiary = themeColor(context, R.attr.colorOnTertiary, fallback.onTertiary),
        tertiaryContainer = themeColor(context, R.attr.colorTertiaryContainer, fallback.tertiaryContainer),
        onTertiaryContainer = themeColor(context, R.attr.colorOnTertiaryContainer, fallback.onTertiaryContainer),
        background = themeColor(context, android.R.attr.colorBackground, fallback.background),
        onBackground = themeColor(context, R.attr.colorOnBackground, fallback.onBackground),
        surface = themeColor(context, R.attr.colorSurface, fallback.surface),
        onSurface = themeColor(context, R.attr.colorOnSurface, fallback.onSurface),
        surfaceVariant = themeColor(context, R.attr.colorSurfaceVariant, fallback.surfaceVariant),
        onSurfaceVariant = themeColor(context, R.attr.colorOnSurfaceVariant, fallback.onSurfaceVariant),
        surfaceTint = themeColor(context, R.attr.colorPrimary, fallback.surfaceTint),
        inverseSurface = themeColor(context, R.attr.colorSurfaceInverse, fallback.inverseSurface),
        inverseOnSurface = themeColor(context, R.attr.colorOnSurfaceInverse, fallback.inverseOnSurface),
        error = themeColor(context, R.attr.colorError, fallback.error),
        onError = themeColor(context, R.attr.colorOnError, fallback.onError),
        errorContainer = themeColor(context, R.attr.colorErrorContainer, fallback.errorContainer),
        onErrorContainer = themeColor(context, R.attr.colorOnErrorContainer, fallback.onErrorContainer),
        outline = themeColor(context, R.attr.colorOutline, fallback.outline),
    )
}

/**
 * Resolves one color attribute against the Context's theme and returns fallback when the attribute
 * isn't set.
 */
private fun themeColor(context: Context, attr: Int, fallback: Color): Color {
    // The fallback is passed as an ARGB int, and the resolved int is wrapped back into a Compose
    // Color.
    return Color(MaterialColors.getColor(context, attr, fallback.toArgb()))
}
