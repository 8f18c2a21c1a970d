/*
 * Shows a standalone diagnostics screen built with Compose and driven by an activity-scoped
 * ViewModel. Before onCreate, the base context is replaced by what LocaleContextUtil.wrap returns.
 * onCreate lets content draw behind the system bars and clears the status bar color. It paints the
 * navigation bar with the theme's colorSurface and sets bar icon contrast from the night-mode
 * flag. The screen gets finish as its back action and the ViewModel's refresh methods as
 * callbacks.
 */
package cn.ralroto.toolboxlib.dev

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.color.MaterialColors
import locale.LocaleContextUtil

/**
 * Standalone DEV diagnostics screen.
 */
class DevDiagnosticsActivity : AppCompatActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: DevDiagnosticsViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        val contexts = LocaleContextUtil.wrap(newBase, null, null)
        super.attachBaseContext(contexts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Keeps only the night bits of uiMode; UI_MODE_NIGHT_YES means dark.
        val isDarkMode = (resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor =
            MaterialColors.getColor(
                this,
                com.google.android.material.R.attr.colorSurface,
                "DEV diagnostics theme color"
            )

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // Light-appearance bars draw dark icons, so they are enabled only outside night mode.
        controller.isAppearanceLightStatusBars = !isDarkMode
        controller.isAppearanceLightNavigationBars = !isDarkMode

        setContent {
            AppTheme(
                override = ThemeMode.SYSTEM,
                dynamicColor = true,
                useOled = false
            ) {
                DevDiagnosticsScreen(
                    viewModel = viewModel,
                    onBack = ::finish,
                    onRefreshAll = viewModel::refreshAll,
                    onRefresh = viewModel::refresh
                )
            }
        }
    }
}
