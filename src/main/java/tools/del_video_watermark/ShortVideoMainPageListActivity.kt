/*
 * Shows a user's homepage videos as vertically swiped pages. initView reads the parcelable "resp"
 * extra, builds the pager adapter with the activity and theme color, attaches it to a ViewPager2
 * and fills it with the video list. A page-change callback and a posted PageCheckRunnable both
 * reach the pager's inner RecyclerView to look up a view holder.
 */
package tools.del_video_watermark

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoMainpageListBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2MainPage
import util.ImageUtils
import tools.del_video_watermark.fragment.adapter.ShortVideoViewPagerMainPageAdapter
import work.ralroto.common.base.activity.BaseToolActivity

class ShortVideoMainPageListActivity : BaseToolActivity<ActivityShortVideoMainpageListBinding>(R.layout.activity_short_video_mainpage_list) {
    companion object {
        /**
         * Adapter position that PageCheckRunnable looks up after the pager has been posted to.
         */
        const val START_INDEX = 0
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ShortVideoViewPagerMainPageAdapter

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()

        // The activity cannot start without the "resp" extra; a missing one throws
        // NullPointerException here.
        val resp = intent.getParcelableExtra<VideoDelWaterMarkRespV2MainPage>("resp")!!

        binding.toolbar.title = getString(R.string.del_video_watermark_someoneone_homepage)

        pagerAdapter = ShortVideoViewPagerMainPageAdapter().apply {
            activity = this@ShortVideoMainPageListActivity
            // The adapter's position field is given the theme color value, not a page index.
            position = ImageUtils.getThemeColor(this@ShortVideoMainPageListActivity)
        }

        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = pagerAdapter
            pagerAdapter.setList(resp.videolist)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Relies on ViewPager2 holding its RecyclerView as child 0; any other child type
                // makes this cast throw.
                val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                recyclerView.findViewHolderForAdapterPosition(position)
            }
        })

        // Posting defers the holder lookup until the view's message queue runs, after the adapter
        // and list set above.
        binding.viewPager.post(PageCheckRunnable(this))
    }
}
