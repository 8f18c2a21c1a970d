/*
 * Sets up the JSON format screen. The input field gets an indexed text watcher, and the format and
 * copy buttons share one listener class, told apart by index 0 and 1. A help menu entry opens a
 * confirm dialog with usage text.
 */
package tools.json_format

import android.view.Menu
import android.view.MenuItem
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityJsonFormatBinding
import app.helper.AppUtils
import jsonformat.JsonFormatButtonListener
import textwatcher.IndexedTextWatcher
import work.ralroto.common.base.activity.BaseToolActivity

class JsonFormatActivity : BaseToolActivity<ActivityJsonFormatBinding>(R.layout.activity_json_format) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appBarLayout.toolbar.title = getString(R.string.json_format)
        binding.etInput.addTextChangedListener(IndexedTextWatcher(this,1))
        binding.btnFormat.setOnClickListener(JsonFormatButtonListener(this,0))
        binding.btnCopy.setOnClickListener(JsonFormatButtonListener(this,1))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The selected item is matched by its title against the help string rather than by id, and
        // super is called afterwards for every item.
        when (item.title as String) {
            getString(R.string.am7_help) -> AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.json_format_desc)
            )
        }
        return super.onOptionsItemSelected(item)
    }
}
