/*
 * Screen for configuring a system-wide orientation feature, with all its state kept in the
 * "system_orientation_prefs" SharedPreferences under the keys "enabled", "mode", "keep_screen_on"
 * and "persistent_notification". Click and switch listeners write those keys, then call
 * refreshState to redraw the labels and the checked mode button from the stored values. They also
 * call PersistentNotificationManager.sync or start SystemOrientationService to act on those
 * values. Turning the feature on may first need the notification runtime permission on Android 13+
 * and then the overlay permission; a missing overlay permission clears "enabled" and opens a
 * bottom sheet that leads to system settings. onResume and onNewIntent compare the stored flags
 * with SystemOrientationService.running and clear a stale "enabled".
 */
package tools.system_orientation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivitySystemOrientationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.gyf.immersionbar.ImmersionBar
import locale.LocaleContextUtil
import app.util.AppHelpers
import vm.PersistentNotificationManager
import work.ralroto.common.R.color
import work.ralroto.common.base.activity.BaseToolActivity

class SystemOrientationActivity : BaseToolActivity<ActivitySystemOrientationBinding>(R.layout.activity_system_orientation) {
    /**
     * Set just before the notification permission request in the enable branch of the click
     * listener. onRequestPermissionsResult acts only while it is true and resets it, so one
     * request leads to at most one enable.
     */
    var awaitingOverlayPermission = false
    /**
     * Built in initView and read by refreshState, so refreshState must not run before it is
     * assigned (see the guard in onResume).
     */
    lateinit var modeButtons: Map<SystemOrientationMode, MaterialButton>

    override fun attachBaseContext(newBase: Context) {
        // The activity's resources and getString calls resolve against the context returned by
        // LocaleContextUtil.wrap rather than the raw base context.
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    override fun initView() {
        // Dark status-bar text and navigation icons are chosen only when the night-mode bits of
        // uiMode are not UI_MODE_NIGHT_YES. In a light theme, for example, they turn dark so they
        // stay visible on the transparent bar.
        ImmersionBar.with(this)
            .titleBar(binding.s)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(color.md_theme_background)
            .statusBarDarkFont((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES)
            .navigationBarDarkIcon((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES, 0.2f)
            .init()

        binding.s.title = getString(R.string.system_orientation)
        binding.j.title = getString(R.string.system_orientation)
        setSupportActionBar(binding.s)
        // setSupportActionBar on the line above makes supportActionBar non-null here, which the !!
        // relies on.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.s.setNavigationOnClickListener { finish() }

        modeButtons = mapOf(
            SystemOrientationMode.FOLLOW_SYSTEM to binding.b,
            SystemOrientationMode.PORTRAIT to binding.d,
            SystemOrientationMode.LANDSCAPE to binding.c,
            SystemOrientationMode.SENSOR to binding.g,
            SystemOrientationMode.SENSOR_LANDSCAPE to binding.h,
            SystemOrientationMode.REVERSE_PORTRAIT to binding.f,
            SystemOrientationMode.REVERSE_LANDSCAPE to binding.e,
            SystemOrientationMode.AUTO_LANDSCAPE to binding.a
        )
        // Making every button checkable lets refreshState show the stored mode as the checked one.
        modeButtons.forEach { (mode, button) ->
            button.isCheckable = true
            button.setOnClickListener {
                // Stores the enum name so SystemOrientationMode.fromPreference can map it back;
                // refreshState then moves the check mark, and sync applies the new mode.
                getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putString("mode", mode.name).apply()
                refreshState()
                PersistentNotificationManager.sync(this)
            }
        }

        // There are three cases. If the feature is enabled, it turns off and syncs. On Android 13+
        // without the notification permission, it asks for that permission and defers enabling to
        // onRequestPermissionsResult. Otherwise it enables at once and lets syncOverlayService
        // check the overlay permission.
        binding.p.setOnClickListener {
            if (getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)) {
                getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
                PersistentNotificationManager.sync(this)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                awaitingOverlayPermission = true
                // This request code must match the one checked in onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 21603)
            } else {
                getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply()
                syncOverlayService()
            }
            // Runs in all three branches; in the permission branch "enabled" is still false, so
            // the labels show the off state until the result arrives.
            refreshState()
        }
        binding.k.setOnClickListener { startActivity(Intent(this, SystemOrientationAppRulesActivity::class.java)) }
        binding.m.setOnClickListener {
            startActivity(Intent(this, SystemOrientationConditionsActivity::class.java))
        }

        binding.q.setOnClickListener {
            // Tries the overlay settings page for this package first, and falls back to the
            // general page when no activity resolves the package-specific intent.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:$packageName".toUri())
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
            }
        }

        // The flag is stored before acting on it, because showPersistentNotification returns early
        // when "persistent_notification" is false.
        binding.o.setOnCheckedChangeListener { _, isChecked ->
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("persistent_notification", isChecked).apply()
            if (isChecked) {
                showPersistentNotification()
            } else {
                PersistentNotificationManager.sync(this)
            }
            refreshState()
        }

        refreshState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one, then checks the
        // stored state against the service the same way onResume does.
        setIntent(intent)
        clearStaleEnabledState()
        refreshState()
        showPersistentNotification()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores results for other request codes, and results that arrive without a pending
        // request from the click listener.
        if (requestCode != 21603 || !awaitingOverlayPermission) return
        awaitingOverlayPermission = false
        // Enables the feature and then runs syncOverlayService, which may switch it back off and
        // show the overlay sheet if that permission is missing.
        getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).apply()
        syncOverlayService()
        refreshState()
    }

    override fun onResume() {
        super.onResume()
        // The order matters: "enabled" is first dropped when the overlay permission was revoked,
        // then dropped when the service is gone, and only then is "keep_screen_on" cleared if
        // "enabled" ended up false. Example: if the permission was revoked while away with both
        // flags true, both end up false.
        if (!Settings.canDrawOverlays(this)
            && getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)
        ) {
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
        }
        clearStaleEnabledState()
        if (!getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)
            && getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("keep_screen_on", false)
        ) {
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("keep_screen_on", false).apply()
        }
        // refreshState iterates modeButtons, and reading an unassigned lateinit property throws,
        // so the refresh is skipped until initView has assigned it.
        if (::modeButtons.isInitialized) {
            refreshState()
            showPersistentNotification()
        }
    }

    /**
     * Does nothing while disabled. With the overlay permission it syncs the notification manager;
     * without it, it reverts "enabled" to false and shows the sheet, so callers refresh the labels
     * afterwards.
     */
    fun syncOverlayService() {
        if (!getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)) return
        if (Settings.canDrawOverlays(this)) {
            PersistentNotificationManager.sync(this)
        } else {
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
            showOverlayPermissionDialog()
        }
    }

    fun showPersistentNotification() {
        // "persistent_notification" defaults to true here and in refreshState, so with no stored
        // value the notification is shown and the switch is checked.
        if (!getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("persistent_notification", true)) return
        // Below Android 13 posting needs no runtime permission, so canPost is true. On 13+ without
        // the permission, the method does nothing.
        val canPost = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
        if (canPost) {
            // Only start the notification-only service while the orientation service is not running
            if (SystemOrientationService.running) return
            // Reaching this point means the service is not running, so a stored "enabled" is stale
            // and is cleared before the service starts in notification-only mode through the
            // custom action.
            if (getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)) {
                getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
                refreshState()
            }
            val intent = Intent(this, SystemOrientationService::class.java).apply {
                action = "tools.system_orientation.SHOW_PERSISTENT_NOTIFICATION"
            }
            startService(intent)
        }
    }

    fun refreshState() {
        val enabled = getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)
        // Both labels come from "enabled": the status text shows on or off, while the same value
        // picks the opposite wording for the button text.
        binding.r.text = getString(
            if (enabled) R.string.system_orientation_service_on else R.string.system_orientation_service_off
        )
        binding.p.text = getString(
            if (enabled) R.string.system_orientation_off else R.string.system_orientation_on
        )
        // Shows how many entries AppHelpers.orientationRules returns, inside the arrow-suffixed
        // value format.
        binding.l.text = getString(
            R.string.system_orientation_value_with_arrow,
            getString(R.string.system_orientation_rules_count, AppHelpers.orientationRules(this).size)
        )
        // Shows on only when both "enabled" and "keep_screen_on" are true; for example,
        // enabled=false with keep_screen_on=true still shows off.
        binding.n.text = getString(
            R.string.system_orientation_value_with_arrow,
            getString(if (enabled && getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("keep_screen_on", false)) R.string.system_orientation_on else R.string.system_orientation_off)
        )
        val persistentSwitch: SwitchMaterial = binding.o
        val persistentNotification = getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("persistent_notification", true)
        // Assigning a different value fires the switch listener from initView, which stores the
        // same value and calls refreshState again. That nested call finds the values equal and
        // assigns nothing, which ends the chain.
        if (persistentSwitch.isChecked != persistentNotification) {
            persistentSwitch.isChecked = persistentNotification
        }
        val current = SystemOrientationMode.fromPreference(
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getString("mode", null)
        )
        // At most one button ends up checked, because the map keys are distinct.
        modeButtons.forEach { (mode, button) ->
            button.isChecked = mode == current
        }
    }

    fun showOverlayPermissionDialog() {
        val sheetDialog = BottomSheetDialog(this)
        sheetDialog.setContentView(R.layout.dialog_system_orientation_overlay_permission)
        // The safe call skips wiring the listener if the layout has no goPermission view; on
        // click, the sheet closes before the settings page opens.
        sheetDialog.findViewById<MaterialButton>(R.id.goPermission)?.setOnClickListener {
            sheetDialog.dismiss()
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package:$packageName".toUri()))
        }
        sheetDialog.show()
    }

    // Resets the stored state when the service is no longer running
    fun clearStaleEnabledState() {
        // Nothing changes when "enabled" is already false; otherwise "keep_screen_on" is cleared
        // too, since refreshState only shows it as on while the feature is enabled.
        if (getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("enabled", false)
            && !SystemOrientationService.running
        ) {
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("enabled", false).apply()
            getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).edit().putBoolean("keep_screen_on", false).apply()
        }
    }

}
