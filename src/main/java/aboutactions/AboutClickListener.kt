package aboutactions

import android.view.View
import cn.ralroto.toolbox.ui.about.AboutActivity
import cn.ralroto.toolboxlib.service.apiBaseUrl
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Clicks of the about screen. index 0 clears the cache, 1 opens the usage page, 2 shows the
 * copyright notice, and 3 (the toolbar navigation) closes the screen.
 */
class AboutClickListener(
    private val activity: AboutActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                CleanUtils.cleanInternalCache()
                CleanUtils.cleanExternalCache()
                ToastUtils.showShort("缓存已清除")
            }

            1 -> BrowserActivity.launch(activity, apiBaseUrl() + USAGE_PAGE, "使用说明")

            2 -> MaterialAlertDialogBuilder(activity)
                .setTitle("版权声明")
                .setMessage("本软件的版权归开发者所有，未经许可不得复制、修改或传播。")
                .setPositiveButton("确定", null)
                .show()

            else -> activity.finish()
        }
    }

    companion object {
        // The usage page is served with the online tool pages, under tools/ of the toolbox API
        // host (the api_base_url setting).
        const val USAGE_PAGE = "tools/usage"
    }
}
