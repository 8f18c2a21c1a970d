/*
 * Hosts the night-eye filter settings screen: it keeps the screen's data in Compose mutable
 * states, saves every change through NightEyePrefs, and starts, updates or stops the filter
 * through NightEyeController and NightEyeProtectionService. UI callbacks build a copy of the
 * current NightEyeState and pass it to applyState, which normalizes it, saves it and fits the
 * running mode to the new settings. Leaving for system settings or the app picker sets pending
 * flags first. onResume consumes those flags and then calls refreshState, which reloads saved
 * state, re-reads each permission and stops protection when nothing can draw the filter any more.
 * The app-rules feature needs VIP status and usage access, and each usage-access check reads the
 * app-op fresh.
 */
package tools.night_eye_protection

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import compat.AppOpsCompat
import cn.ralroto.toolboxlib.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import library.colorpick.dialogs.ColorPickerDialog
import locale.LocaleContextUtil
import prefs.NightEyePrefs
import tools.system_orientation.SystemOrientationAppPickerActivity
import vip.VipStatus

/**
 * Single activity; all permission and protection decisions for the screen pass through its
 * methods, so the pending flags and Compose states below are shared across callbacks and the
 * resume cycle.
 */
internal class NightEyeProtectionActivity : AppCompatActivity() {
    /**
     * Starting value only, used until refreshState replaces it in onCreate; the NIGHT preset is
     * paired with the CUSTOM preset's color so a later switch to CUSTOM has a color to start from.
     * Public so code outside this class can read and copy it.
     */
    val state = mutableStateOf(
        NightEyeState(
            preset = NightEyePreset.NIGHT,
            intensity = NightEyePreset.NIGHT.defaultIntensity,
            color = NightEyePreset.CUSTOM.color,
            enhancedCoverage = false,
            appRulesEnabled = false,
            appRules = emptySet()
        )
    )
    /**
     * Mirrors NightEyePrefs.isActive after every applyState and refreshState; it is never set on
     * its own.
     */
    private val protectionActive = mutableStateOf(false)
    private val overlayGranted = mutableStateOf(false)
    private val accessibilityEnabled = mutableStateOf(false)
    private val usageGranted = mutableStateOf(false)
    private val notificationsEnabled = mutableStateOf(false)
    /**
     * Rebuilt from state.appRules each time state changes, so the list shown always matches the
     * saved package set.
     */
    private val appRuleEntries = mutableStateOf<List<AppRuleEntry>>(emptyList())
    /**
     * Read and cleared in onResume; this class never sets it to true itself. When it is set and
     * the overlay permission is present on return, the filter is started.
     */
    var pendingOverlayGrant = false
    var pendingAccessibilityEnable = false
    var pendingUsageAccessCheck = false
    var pendingUsageSettingsReturn = false

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the listener gets this activity and code 1.
     */
    val overlayPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultListener(this, 1)
    )

    /**
     * Launches the app picker; results reach ActivityResultListener with code 2, and the pending
     * usage flags set before launch are checked again in onResume.
     */
    private val appPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultListener(this, 2)
    )

    /**
     * Everything that later reads resources, strings included, goes through this wrapped base
     * context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    /**
     * refreshState runs before setContent so the first composition already shows saved settings
     * and current permission states.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws edge to edge; the transparent status bar below depends on this.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        refreshState()
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = nightMode == Configuration.UI_MODE_NIGHT_YES
        // Each scheme slot takes the current theme attribute and uses the hex fallback only when
        // the attribute does not resolve. Both background and surface read colorSurface, so they
        // differ only when the fallbacks are used. The scheme is built once per onCreate.
        val colorScheme = if (isDark) {
            darkColorScheme(
                primary = resolveThemeColor(com.google.android.material.R.attr.colorPrimary, 0xFFFF6B62.toInt()),
                onPrimary = resolveThemeColor(com.google.android.material.R.attr.colorOnPrimary, 0xFFFFFFFF.toInt()),
                primaryContainer = resolveThemeColor(com.google.android.material.R.attr.colorPrimaryContainer, 0xFF5F1613.toInt()),
                onPrimaryContainer = resolveThemeColor(com.google.android.material.R.attr.colorOnPrimaryContainer, 0xFFFFFFFF.toInt()),
                secondary = resolveThemeColor(com.google.android.material.R.attr.colorSecondary, 0xFFC95D56.toInt()),
                onSecondary = resolveThemeColor(com.google.android.material.R.attr.colorOnSecondary, 0xFFFFFFFF.toInt()),
                tertiary = resolveThemeColor(com.google.android.material.R.attr.colorTertiary, 0xFFFFB4AB.toInt()),
                background = resolveThemeColor(com.google.android.material.R.attr.colorSurface, 0xFF181211.toInt()),
                onBackground = resolveThemeColor(com.google.android.material.R.attr.colorOnSurface, 0xFFFFFFFF.toInt()),
                surface = resolveThemeColor(com.google.android.material.R.attr.colorSurface, 0xFF211817.toInt()),
                onSurface = resolveThemeColor(com.google.android.material.R.attr.colorOnSurface, 0xFFFFFFFF.toInt()),
                surfaceVariant = resolveThemeColor(com.google.android.material.R.attr.colorSurfaceVariant, 0xFF352827.toInt()),
                onSurfaceVariant = resolveThemeColor(com.google.android.material.R.attr.colorOnSurfaceVariant, 0xFFE8D3D0.toInt()),
                outline = resolveThemeColor(com.google.android.material.R.attr.colorOutline, 0xFFA18C89.toInt()),
                outlineVariant = resolveThemeColor(com.google.android.material.R.attr.colorOutlineVariant, 0xFF514341.toInt())
            )
        } else {
            lightColorScheme(
                primary = resolveThemeColor(com.google.android.material.R.attr.colorPrimary, 0xFFFF3B30.toInt()),
                onPrimary = resolveThemeColor(com.google.android.material.R.attr.colorOnPrimary, 0xFFFFFFFF.toInt()),
                primaryContainer = resolveThemeColor(com.google.android.material.R.attr.colorPrimaryContainer, 0xFFFFDAD6.toInt()),
                onPrimaryContainer = resolveThemeColor(com.google.android.material.R.attr.colorOnPrimaryContainer, 0xFF410002.toInt()),
                secondary = resolveThemeColor(com.google.android.material.R.attr.colorSecondary, 0xFF9D433E.toInt()),
                onSecondary = resolveThemeColor(com.google.android.material.R.attr.colorOnSecondary, 0xFFFFFFFF.toInt()),
                tertiary = resolveThemeColor(com.google.android.material.R.attr.colorTertiary, 0xFF7C2E29.toInt()),
                background = resolveThemeColor(com.google.android.material.R.attr.colorSurface, 0xFFFFF8F6.toInt()),
                onBackground = resolveThemeColor(com.google.android.material.R.attr.colorOnSurface, 0xFF231918.toInt()),
                surface = resolveThemeColor(com.google.android.material.R.attr.colorSurface, 0xFFFFFFFF.toInt()),
                onSurface = resolveThemeColor(com.google.android.material.R.attr.colorOnSurface, 0xFF231918.toInt()),
                surfaceVariant = resolveThemeColor(com.google.android.material.R.attr.colorSurfaceVariant, 0xFFF5DDDA.toInt()),
                onSurfaceVariant = resolveThemeColor(com.google.android.material.R.attr.colorOnSurfaceVariant, 0xFF534341.toInt()),
                outline = resolveThemeColor(com.google.android.material.R.attr.colorOutline, 0xFF857370.toInt()),
                outlineVariant = resolveThemeColor(com.google.android.material.R.attr.colorOutlineVariant, 0xFFD8C2BF.toInt())
            )
        }
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // The navigation bar takes the theme surface color, with white as fallback, while the
        // status bar stays transparent over the content.
        window.navigationBarColor = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorSurface,
            0xFFFFFFFF.toInt()
        )
        // Light bar icons are chosen for a light theme and dark icons for a dark theme, following
        // the same isDark test as the color scheme.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = !isDark
            isAppearanceLightNavigationBars = !isDark
        }
        setContent {
            MaterialTheme(
                colorScheme = colorScheme
            ) {
                // Each State.value is read inside the composition, so changing any of these
                // mutable states recomposes the page; callbacks go back to the private methods
                // below.
                NightEyePage(
                    state = state.value,
                    protectionActive = protectionActive.value,
                    overlayGranted = overlayGranted.value,
                    accessibilityEnabled = accessibilityEnabled.value,
                    usageGranted = usageGranted.value,
                    notificationsEnabled = notificationsEnabled.value,
                    appRuleEntries = appRuleEntries.value,
                    onSelectPreset = ::selectPreset,
                    onIntensityChanged = { applyState(state.value.copy(intensity = it)) },
                    onToggleProtection = ::toggleProtection,
                    onRequestNotificationPermission = ::showNotificationPermissionDisclosure,
                    onEnableVip = {
                        NightEyePrefs.showPaywall(this, "vip_center")
                    },
                    onAddAppRule = ::addAppRule,
                    onRemoveAppRule = ::removeAppRule,
                    onSetAppRulesEnabled = ::setAppRulesEnabled,
                    onRefreshUsageAccess = { refreshUsageAccess() },
                    onManageUsageAccess = ::manageUsageAccess,
                    onSetEnhancedCoverage = ::setEnhancedCoverage,
                    onNavigateUp = ::finish
                )
            }
        }
    }

    /**
     * The order matters: accessibility and overlay returns are handled first, usage access is read
     * fresh, the pending usage flags are consumed next, and refreshState runs last to reload what
     * applyState saved.
     */
    override fun onResume() {
        super.onResume()
        // Read before the flag is cleared so one check decides whether enhanced coverage is
        // switched on.
        val accessibilityEnabledNow = NightEyeProtectionAccessibilityService.isEnabled(this)
        if (pendingAccessibilityEnable) {
            pendingAccessibilityEnable = false
            if (accessibilityEnabledNow) {
                applyState(state.value.copy(enhancedCoverage = true))
            }
        }
        // Consumed whatever the result, so a denied grant does not start the filter on a later
        // resume.
        if (pendingOverlayGrant) {
            pendingOverlayGrant = false
            if (Settings.canDrawOverlays(this)) {
                NightEyeController.start(this)
            }
        }
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        // Usage access counts as granted only on MODE_ALLOWED; MODE_DEFAULT or MODE_IGNORED both
        // read as denied. On Q and later the check goes through AppOpsCompat, on older releases
        // through checkOpNoThrow with the op's string name. The same test is repeated in each
        // method that needs it.
        usageGranted.value = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
        } else {
            appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }) == AppOpsManager.MODE_ALLOWED
        // Turns app rules on automatically after a return from usage settings, but only if a rule
        // exists; with no rules the flag stays set for a later resume.
        if (pendingUsageAccessCheck && usageGranted.value && state.value.appRules.isNotEmpty()) {
            pendingUsageAccessCheck = false
            applyState(state.value.copy(appRulesEnabled = true))
        }
        // Finishes a start that toggleProtection or requestUsageAccess put off while usage access
        // was missing.
        if (pendingUsageSettingsReturn && usageGranted.value && state.value.appRulesEnabled) {
            pendingUsageSettingsReturn = false
            NightEyeController.start(this)
        }
        refreshState()
    }

    /**
     * Either completes enabling app rules or, when access is missing, shows the usage-access
     * disclosure. It does not recurse, because requestUsageAccess calls back here only after the
     * same check passes.
     */
    private fun refreshUsageAccess() {
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val granted = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
        } else {
            appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }) == AppOpsManager.MODE_ALLOWED
        // Passing false means the disclosure alone is shown; no start is queued for the return.
        if (!granted) {
            requestUsageAccess(false)
            return
        }
        pendingUsageAccessCheck = false
        applyState(state.value.copy(appRulesEnabled = true))
    }

    /**
     * Disabling needs no permission and also clears both pending usage flags, so a later resume
     * cannot turn rules back on or start the filter.
     */
    private fun setAppRulesEnabled(enabled: Boolean) {
        if (!enabled) {
            pendingUsageAccessCheck = false
            pendingUsageSettingsReturn = false
            applyState(state.value.copy(appRulesEnabled = false))
            return
        }
        // Enabling is gated on VIP; a non-VIP user sees the paywall and state is left unchanged.
        if (!VipStatus.isVip()) {
            NightEyePrefs.showPaywall(this, "vip_center")
            return
        }
        // Set before either branch, so onResume can finish enabling once a rule exists and usage
        // access is granted.
        pendingUsageAccessCheck = true
        if (state.value.appRules.isEmpty()) {
            appPickerLauncher.launch(Intent(this, SystemOrientationAppPickerActivity::class.java))
        } else {
            refreshUsageAccess()
        }
    }

    /**
     * Adding a rule is VIP-only, the same gate as enabling rules.
     */
    private fun addAppRule() {
        if (!VipStatus.isVip()) {
            NightEyePrefs.showPaywall(this, "vip_center")
            return
        }
        // Cleared so that returning from the picker after only adding an app does not switch app
        // rules on in onResume.
        pendingUsageAccessCheck = false
        appPickerLauncher.launch(Intent(this, SystemOrientationAppPickerActivity::class.java))
    }

    /**
     * Removing the last rule while protection runs in APP_RULES mode stops protection first, since
     * that mode has nothing left to match. For example, rules {a} with mode APP_RULES and removing
     * a gives an empty set, so protection stops and appRulesEnabled is saved as false.
     */
    private fun removeAppRule(packageName: String) {
        val newRules = state.value.appRules.toMutableSet().also { it.remove(packageName) }
        if (newRules.isEmpty() && NightEyePrefs.isActive(this) &&
            NightEyePrefs.mode(this) == NightEyeRunMode.APP_RULES
        ) {
            // Same stop sequence as in applyState, refreshState and toggleProtection: write
            // active=false, send the STOP action to a running service through startService or call
            // stopService otherwise, then remove the accessibility overlay. Keep all four copies
            // matching.
            getSharedPreferences("night_eye_protection", MODE_PRIVATE).edit().putBoolean("active", false).apply()
            if (NightEyeProtectionService.isRunning) {
                startService(
                    Intent(this, NightEyeProtectionService::class.java)
                        .setAction("tools.night_eye_protection.STOP")
                )
            } else {
                stopService(Intent(this, NightEyeProtectionService::class.java))
            }
            NightEyeProtectionAccessibilityService.removeOverlay()
        }
        // appRulesEnabled can only stay true while at least one rule remains.
        applyState(
            state.value.copy(
                appRules = newRules,
                appRulesEnabled = state.value.appRulesEnabled && newRules.isNotEmpty()
            )
        )
    }

    /**
     * CUSTOM opens a color picker seeded with the current color and with alpha off; the result
     * goes to ActivityResultListener with code 0, so state is not changed here.
     */
    private fun selectPreset(preset: NightEyePreset) {
        if (preset == NightEyePreset.CUSTOM) {
            ColorPickerDialog()
                .withTitle(getString(R.string.night_eye_custom_color_title))
                .withTheme(work.ralroto.common.R.style.ColorPickerDialog)
                .withAlphaEnabled(false)
                .withColor(state.value.color)
                .withCornerRadius(16f)
                .withListener(ActivityResultListener(this, 0))
                .show(supportFragmentManager, "night_eye_custom_color")
            return
        }
        // Any other preset also resets intensity to that preset's default, so a custom intensity
        // does not carry over to a new preset.
        applyState(
            state.value.copy(
                preset = preset,
                intensity = preset.defaultIntensity
            )
        )
    }

    /**
     * Central write path: normalizes with the current VIP status, publishes the state and its app
     * entries, saves, then fits the running filter to the new settings. Example: protection
     * active, appRulesEnabled true, rules {a}, usage denied, so active becomes false, the service
     * is stopped and protectionActive reads false.
     */
    fun applyState(newState: NightEyeState) {
        // Normalization runs before anything is stored, so what the UI shows and what is saved are
        // always the same value.
        val normalizedState = newState.normalized(VipStatus.isVip())
        state.value = normalizedState
        appRuleEntries.value = buildAppEntries(normalizedState.appRules)
        NightEyePrefs.save(this, normalizedState)
        // Only a running filter has its mode re-chosen; an inactive one just gets
        // NightEyeController.update with the saved settings.
        if (NightEyePrefs.isActive(this)) {
            val mode = if (normalizedState.appRulesEnabled) {
                NightEyeRunMode.APP_RULES
            } else {
                NightEyeRunMode.GLOBAL
            }
            if (mode == NightEyeRunMode.APP_RULES) {
                val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
                // APP_RULES mode needs a non-empty rule set and usage access, both checked now,
                // because either may have changed since protection started.
                val usageAllowed = normalizedState.appRules.isNotEmpty() &&
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
                    } else {
                        appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
                    }) == AppOpsManager.MODE_ALLOWED
                if (usageAllowed) {
                    NightEyePrefs.start(this, true, mode)
                    NightEyeController.update(this)
                } else {
                    getSharedPreferences("night_eye_protection", MODE_PRIVATE).edit().putBoolean("active", false).apply()
                    if (NightEyeProtectionService.isRunning) {
                        startService(
                            Intent(this, NightEyeProtectionService::class.java)
                                .setAction("tools.night_eye_protection.STOP")
                        )
                    } else {
                        stopService(Intent(this, NightEyeProtectionService::class.java))
                    }
                    NightEyeProtectionAccessibilityService.removeOverlay()
                }
            } else {
                // GLOBAL mode needs no extra permission, so the saved mode is simply rewritten as
                // active.
                NightEyePrefs.start(this, true, mode)
                NightEyeController.update(this)
            }
        } else {
            NightEyeController.update(this)
        }
        // Read back from prefs rather than assumed, because the APP_RULES branch may have just
        // stopped protection.
        protectionActive.value = NightEyePrefs.isActive(this)
    }

    /**
     * Reloads the saved state and every permission flag, and is called from onCreate, onResume and
     * after starting or stopping.
     */
    fun refreshState() {
        val loadedState = NightEyePrefs.load(this)
        accessibilityEnabled.value = NightEyeProtectionAccessibilityService.isEnabled(this)
        // Enhanced coverage that was saved while the accessibility service is now off is turned
        // off and saved again, and the controller is updated to match.
        val nextState = if (loadedState.enhancedCoverage && !accessibilityEnabled.value) {
            loadedState.copy(enhancedCoverage = false).also {
                NightEyePrefs.save(this, it)
                NightEyeController.update(this)
            }
        } else {
            loadedState
        }
        // Replaces the state without going through applyState, so no normalization runs and the
        // run mode is not re-chosen; only the stop check below can change protection.
        state.value = nextState
        appRuleEntries.value = buildAppEntries(nextState.appRules)
        overlayGranted.value = Settings.canDrawOverlays(this)
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        usageGranted.value = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
        } else {
            appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }) == AppOpsManager.MODE_ALLOWED
        // From Tiramisu on the runtime POST_NOTIFICATIONS permission decides; before that the
        // NotificationManager setting decides, and a missing manager counts as enabled because
        // null != false.
        notificationsEnabled.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat
                .getSystemService(this, NotificationManager::class.java)
                ?.areNotificationsEnabled() != false
        }
        // Active protection needs either the overlay permission or a running accessibility service
        if (NightEyePrefs.isActive(this) &&
            !Settings.canDrawOverlays(this) &&
            (!nextState.enhancedCoverage || NightEyeProtectionAccessibilityService.current() == null)
        ) {
            // nextState.enhancedCoverage is already false here when the service is disabled, so in
            // that case the overlay permission alone decides.
            getSharedPreferences("night_eye_protection", MODE_PRIVATE).edit().putBoolean("active", false).apply()
            if (NightEyeProtectionService.isRunning) {
                startService(
                    Intent(this, NightEyeProtectionService::class.java)
                        .setAction("tools.night_eye_protection.STOP")
                )
            } else {
                stopService(Intent(this, NightEyeProtectionService::class.java))
            }
            NightEyeProtectionAccessibilityService.removeOverlay()
        }
        protectionActive.value = NightEyePrefs.isActive(this)
    }

    /**
     * Maps package names to display labels and sorts them for the list.
     */
    private fun buildAppEntries(packages: Set<String>): List<AppRuleEntry> {
        return packages.map { packageName ->
            val label = runCatching {
                val info = packageManager.getApplicationInfo(packageName, 0)
                packageManager.getApplicationLabel(info).toString()
            }.getOrDefault(packageName)
            // Labels whose first character is not lowercase (uppercase, digits, other scripts)
            // sort first, then plain string order. Example: maps, Camera, Zoom gives Camera, Zoom,
            // maps. An empty label has a null key and sorts with the lowercase group.
            AppRuleEntry(
                packageName = packageName,
                label = label
            )
        }.sortedWith(
            compareByDescending<AppRuleEntry> { it.label.firstOrNull()?.isLowerCase() == false }
                .thenBy { it.label }
        )
    }

    /**
     * Turning it off needs no check; turning it on needs the accessibility service enabled.
     */
    private fun setEnhancedCoverage(enabled: Boolean) {
        if (!enabled) {
            applyState(state.value.copy(enhancedCoverage = false))
            return
        }
        if (NightEyeProtectionAccessibilityService.isEnabled(this)) {
            applyState(state.value.copy(enhancedCoverage = true))
            return
        }
        // When the service is off, a disclosure dialog is shown and state is left unchanged;
        // onResume switches coverage on only once pendingAccessibilityEnable is set and the
        // service is found enabled.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.night_eye_accessibility_disclosure_title)
            .setMessage(R.string.night_eye_accessibility_disclosure_message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(
                R.string.night_eye_continue_to_settings,
                PermissionDialogListener(this, 3)
            )
            .show()
    }

    /**
     * Starts or stops protection depending on the protectionActive flag, as of the last refresh.
     */
    private fun toggleProtection() {
        // Stops with the shared stop sequence, then refreshes so the UI reflects the saved active
        // flag.
        if (protectionActive.value) {
            getSharedPreferences("night_eye_protection", MODE_PRIVATE).edit().putBoolean("active", false).apply()
            if (NightEyeProtectionService.isRunning) {
                startService(
                    Intent(this, NightEyeProtectionService::class.java)
                        .setAction("tools.night_eye_protection.STOP")
                )
            } else {
                stopService(Intent(this, NightEyeProtectionService::class.java))
            }
            NightEyeProtectionAccessibilityService.removeOverlay()
            refreshState()
            return
        }
        // Rules are on but empty: both pending flags are set so that, once an app is picked and
        // usage access is granted, onResume both enables rules and starts the filter.
        if (state.value.appRulesEnabled && state.value.appRules.isEmpty()) {
            pendingUsageAccessCheck = true
            pendingUsageSettingsReturn = true
            appPickerLauncher.launch(Intent(this, SystemOrientationAppPickerActivity::class.java))
            return
        }
        // Without usage access the start is put off; requestUsageAccess(true) sets the return flag
        // again and shows the disclosure.
        if (state.value.appRulesEnabled) {
            val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            val usageAllowed = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
            } else {
                appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
            }) == AppOpsManager.MODE_ALLOWED
            if (!usageAllowed) {
                pendingUsageSettingsReturn = true
                requestUsageAccess(true)
                return
            }
        }
        // NightEyeController.start reports false when it cannot start, and the overlay dialog is
        // then shown with a start queued for after the grant.
        if (!NightEyeController.start(this)) {
            showOverlayPermissionDialog(true)
            return
        }
        refreshState()
    }

    /**
     * Uses the same test as refreshState; when notifications are already allowed it opens the
     * app's notification settings instead of asking again.
     */
    private fun showNotificationPermissionDisclosure() {
        val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat
                .getSystemService(this, NotificationManager::class.java)
                ?.areNotificationsEnabled() != false
        }
        if (granted) {
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.night_eye_notification_permission_title)
                .setMessage(R.string.night_eye_notification_permission_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(
                    R.string.night_eye_allow,
                    PermissionDialogListener(this, 0)
                )
                .show()
        }
    }

    /**
     * startAfterGrant is handed to OverlayPermissionListener; this method itself only shows the
     * dialog.
     */
    private fun showOverlayPermissionDialog(startAfterGrant: Boolean) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.night_eye_overlay_permission_title)
            .setMessage(R.string.night_eye_overlay_permission_message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(
                R.string.night_eye_go_to_settings,
                OverlayPermissionListener(this, startAfterGrant)
            )
            .show()
    }

    /**
     * When access is already granted it finishes any pending work at once instead of asking. The
     * flag does not decide whether the dialog is shown, because the dialog appears whenever access
     * is missing; a true value queues a filter start for the return from settings.
     */
    fun requestUsageAccess(showSettingsDialog: Boolean) {
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val granted = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
        } else {
            appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }) == AppOpsManager.MODE_ALLOWED
        if (granted) {
            // Finishes the enabling of app rules that setAppRulesEnabled or toggleProtection
            // started.
            if (pendingUsageAccessCheck) {
                refreshUsageAccess()
            }
            // The return flag is cleared before starting so onResume cannot start the filter a
            // second time.
            if (showSettingsDialog || pendingUsageSettingsReturn) {
                pendingUsageSettingsReturn = false
                NightEyeController.start(this)
                refreshState()
            }
            return
        }
        if (showSettingsDialog) {
            pendingUsageSettingsReturn = true
        }
        // Cancel and continue both go through PermissionDialogListener, with codes 1 and 2.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.night_eye_usage_access_title)
            .setMessage(R.string.night_eye_usage_access_message)
            .setNegativeButton(
                android.R.string.cancel,
                PermissionDialogListener(this, 1)
            )
            .setPositiveButton(
                R.string.night_eye_continue_to_settings,
                PermissionDialogListener(this, 2)
            )
            .show()
    }

    /**
     * With access granted it opens the usage-access settings page directly; otherwise the
     * disclosure comes first.
     */
    private fun manageUsageAccess() {
        val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val granted = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AppOpsCompat.checkUsageStatsOp(appOpsManager, Process.myUid(), packageName)
        } else {
            appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }) == AppOpsManager.MODE_ALLOWED
        if (granted) {
            NightEyeController.openUsageAccessSettings(this)
        } else {
            requestUsageAccess(false)
        }
    }

    /**
     * Resolves a theme attribute to an ARGB int, falling back when the attribute is unset, and
     * wraps it as a Compose Color.
     */
    private fun resolveThemeColor(attr: Int, fallback: Int): Color {
        return Color(MaterialColors.getColor(this, attr, fallback))
    }
}
