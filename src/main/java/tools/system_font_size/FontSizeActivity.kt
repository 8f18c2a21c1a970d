/*
 * Prepares the system font size screen. It styles the system bars, installs the toolbar as action
 * bar and hides a card once WRITE_SETTINGS is reported granted. It then checks whichever of five
 * toggle buttons matches the current system font_scale. Clicks and toggle changes go to
 * ToolClickListener and ToolToggleListener, each built with this activity and an index naming the
 * action. The help menu item opens a dialog with usage text.
 */
package tools.system_font_size

import android.content.res.Configuration
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBinding
import com.gyf.immersionbar.ImmersionBar
import fontsize.ToolClickListener
import app.toolbox.toggle.ToolToggleListener
import app.helper.AppUtils
import java.util.Objects
import app.listener.PermissionRequest
import work.ralroto.common.base.activity.BaseToolActivity

class FontSizeActivity : BaseToolActivity<ActivityFontSizeBinding>(R.layout.activity_font_size) {
    @JvmField
    val defaultScales = arrayOf(1.0f)

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        // Dark fonts are used unless uiMode equals exactly the night-yes and normal-type bits
        // combined; a daytime normal mode gives a different value, so fonts are dark.
        immersionBar.statusBarDarkFont(
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
        )
        immersionBar.navigationBarDarkIcon(
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL),
            0.2f
        )
        // init applies the bar settings queued above, so it has to follow them.
        immersionBar.init()
        binding.toolbar.setTitle(getString(R.string.system_font_resize))
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // Throws NullPointerException when no action bar is set, as the !! below would too.
        Objects.requireNonNull(actionBar)
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        val actionBar1 = supportActionBar
        actionBar1!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(ToolClickListener(this, 0))
        if (PermissionRequest.isGranted(this, "android.permission.WRITE_SETTINGS")) binding.cardView.visibility =
            View.GONE
        //初始化字号
        try {
            if (Settings.System.getFloat(contentResolver, "font_scale") == 0.7f) {
                binding.toggleGroup.check(R.id.b1)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 0.85f) {
                binding.toggleGroup.check(R.id.b2)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.0f) {
                binding.toggleGroup.check(R.id.b3)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.15f) {
                binding.toggleGroup.check(R.id.b4)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.3f) {
                binding.toggleGroup.check(R.id.b5)
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        // Indexes 1, 2 and 3 go to the three buttons; the toolbar uses 0 and the toggle group its
        // own listener with 0.
        binding.thirdButton.setOnClickListener(ToolClickListener(this, 1))
        binding.toggleGroup.addOnButtonCheckedListener(ToolToggleListener(this, 0))
        binding.firstButton.setOnClickListener(ToolClickListener(this, 2))
        binding.secondButton.setOnClickListener(ToolClickListener(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Matches the help item by its displayed title, cast to String, not by item id.
        if ((menuItem.title as String).equals(getString(R.string.am7_help))) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.system_font_size_desc)
            )
        }
        // The super result is returned even for the help item, so default handling still runs.
        return super.onOptionsItemSelected(menuItem)
    }


}
