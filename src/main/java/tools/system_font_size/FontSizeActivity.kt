package tools.system_font_size

import android.content.res.Configuration
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBinding
import com.gyf.immersionbar.i
import fontsize.ToolClickListener
import app.toolbox.toggle.ToolToggleListener
import app.helper.AppUtils
import java.util.Objects
import permission.PermissionUtils
import work.ralroto.common.base.activity.BaseToolActivity

class FontSizeActivity : BaseToolActivity<ActivityFontSizeBinding>(R.layout.activity_font_size) {
    @JvmField
    val defaultScales = arrayOf(1.0f)

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        val immersionBar = i.q(this)
        immersionBar.o(binding.h)
        immersionBar.m(android.R.color.transparent)
        immersionBar.h(work.ralroto.common.R.color.md_theme_background)
        immersionBar.n(
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
        )
        immersionBar.i(
            0.2f,
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
        )
        immersionBar.f()
        binding.h.setTitle(getString(R.string.system_font_resize))
        setSupportActionBar(binding.h)
        val actionBar = supportActionBar
        Objects.requireNonNull(actionBar)
        actionBar!!.setDisplayHomeAsUpEnabled(true)

        val actionBar1 = supportActionBar
        actionBar1!!.setHomeButtonEnabled(true)
        binding.h.setNavigationOnClickListener(ToolClickListener(this, 0))
        if (PermissionUtils.isGranted(this, "android.permission.WRITE_SETTINGS")) binding.e.visibility =
            View.GONE
        //初始化字号
        try {
            if (Settings.System.getFloat(contentResolver, "font_scale") == 0.7f) {
                binding.g.check(R.id.b1)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 0.85f) {
                binding.g.check(R.id.b2)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.0f) {
                binding.g.check(R.id.b3)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.15f) {
                binding.g.check(R.id.b4)
            }
            if (Settings.System.getFloat(contentResolver, "font_scale") == 1.3f) {
                binding.g.check(R.id.b5)
            }
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        binding.d.setOnClickListener(ToolClickListener(this, 1))
        binding.g.addOnButtonCheckedListener(ToolToggleListener(this, 0))
        binding.a.setOnClickListener(ToolClickListener(this, 2))
        binding.b.setOnClickListener(ToolClickListener(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if ((menuItem.title as String).equals(getString(R.string.am7_help))) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.system_font_size_desc)
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }


}
