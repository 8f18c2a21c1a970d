/*
 * Shows the wallpaper category screen. It sets up the toolbar, then fetches the category list from
 * a base url kept in the "app_config" preferences, and WallpaperOneResponseHandler takes the
 * response. A help menu item opens a confirm dialog with usage text.
 */
package tools.wallpaper_list

import android.view.Menu
import android.view.MenuItem
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperOneBinding
import app.helper.AppUtils.Companion.showConfirmDialog
import wallpaper.handlers.WallpaperOneResponseHandler
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.utils.HttpHelper

class WallpaperOneActivity : BaseToolActivity<ActivityWallpaperOneBinding>(R.layout.activity_wallpaper_one) {
    var requestParams = HashMap<String, Any>()
    var wallpapers = ArrayList<Any>()
    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarBinding.toolbar.title = getString(R.string.Collection_of_wallpapers)
        binding.recyclerView.setItemViewCacheSize(9999)
        // The request runs only when the shared loading dialog is absent or not showing, so a load
        // already in progress is not started twice.
        if (AppUtils.loadingDialog?.isShowing != true) {
            AppUtils.showLoadingDialog(this, "")
            // The stored base url is joined by plain concatenation, so it must end with a slash,
            // as the default does.
            HttpHelper(this)
                    .get(
                            com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("wallpaper_base_url", "http://service.picasso.adesk.com/") + "v1/lightwp/category",
                            WallpaperOneResponseHandler(this)
                    )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val title = menuItem.title as String
        if (title == getString(R.string.am7_help)) {
            showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.wallpaper_list_desc))
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
