package tools.wallpaper_list

import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperTwoBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import wallpaper.handlers.WallpaperTwoClickHandler
import wallpaper.handlers.WallpaperTwoLoadHandler
import wallpaper.handlers.WallpaperTwoMoreHandler
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.utils.HttpHelper

/**
 * The wallpapers of one category of the wallpaper collection ("id" and title "bt" extras), thirty
 * a page; pulling up loads the next page, a tap opens the picture.
 */
class WallpapreTwoActivity : BaseToolActivity<ActivityWallpaperTwoBinding>(R.layout.activity_wallpaper_two) {
    var map = HashMap<String?, Any?>()
    var listmap = ArrayList<HashMap<String?, Any?>>()
    var listmap1 = ArrayList<HashMap<String?, Any?>>()
    /** How many wallpapers the pages loaded so far hold. */
    var skip = 0

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        supportActionBar?.title = intent.getStringExtra("bt")
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.refreshLayout.setOnLoadMoreListener(WallpaperTwoClickHandler(this))
        AppUtils.showLoadingDialog(this, "")
        HttpHelper(this).get(pageUrl(this, 0), WallpaperTwoLoadHandler(this))
    }

    companion object {
        /** The category's wallpapers starting at [skip]. */
        fun pageUrl(activity: WallpapreTwoActivity, skip: Int): String =
            (com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("wallpaper_base_url", "http://service.picasso.adesk.com/") +
                "v1/vertical/category/" + activity.intent.getStringExtra("id") +
                "/vertical?limit=30&skip=" + skip + "&adult=false&first=0&order=hot")

        /** Pull-up at the list's end: loads the next page into the list. */
        @JvmStatic
        fun requestPermission(activity: WallpapreTwoActivity, refreshLayout: RefreshLayout) {
            activity.skip += 30
            HttpHelper(activity).get(pageUrl(activity, activity.skip), WallpaperTwoMoreHandler(activity))
        }
    }
}
