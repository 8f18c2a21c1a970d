/*
 * Lets the user compose an LED marquee (text, colours, size and speed) with a live preview.
 * Listener classes receive this activity and an index that selects which control they serve. The
 * textColor and backgroundColor fields hold the current colour choices and seed the preview.
 */
package tools.led

import android.graphics.Color
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.callback2.CallbackDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityLedTextBinding
import com.gyf.immersionbar.ImmersionBar
import app.helper.AppUtils
import actions.ActionClickListener
import textwatcher.IndexedTextWatcher
import app.ui.callback.AnimationAction
import work.ralroto.common.R.color
import work.ralroto.common.base.activity.BaseToolActivity

class LedTextActivity : BaseToolActivity<ActivityLedTextBinding>(R.layout.activity_led_text) {

    /**
     * These start values match the defaults LedShowActivity uses when the colour extras are
     * absent.
     */
    var textColor: Int = Color.BLACK
    var backgroundColor: Int = 0xFFEEEEEE.toInt()

    override fun initView() {

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(color.md_theme_background)
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        immersionBar.init()

        binding.toolbar.title = getString(R.string.led)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // The navigation button and the three buttons below all use ActionClickListener, with
        // indices 0 to 3.
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))

        with(binding.marqueePreview) {
            setContent(getString(R.string.please_input_text_content))
            setTextColor(this@LedTextActivity.textColor)
            // Preview text size is half the size bar's progress (progress 240 gives 120), while
            // speed uses the speed bar's progress unchanged.
            setTextSize(binding.sizeBar.progress shr 1)
            setTextSpeed(binding.speedBar.progress)
            setBackgroundColor(this@LedTextActivity.backgroundColor)
        }

        binding.etContent.addTextChangedListener(IndexedTextWatcher(this,2))
        binding.btnTextColor.setOnClickListener(ActionClickListener(this, 1))
        binding.btnBackgroundColor.setOnClickListener(ActionClickListener(this, 2))
        // Size and speed bars use different listener classes, with indices 6 and 7.
        binding.sizeBar.setOnProgressChangeListener(CallbackDispatcher(this,6))
        binding.speedBar.setOnProgressChangeListener(AnimationAction(this,7))
        binding.btnStart.setOnClickListener(ActionClickListener(this, 3))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val title = item.title as String
        // Only the help item, matched by id, opens the usage dialog, and every item is still
        // passed to super.
        if (item.itemId == R.id.help) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.led_play_cc)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
