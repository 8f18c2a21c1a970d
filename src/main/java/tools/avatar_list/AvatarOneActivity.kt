/*
 * Shows avatar categories as swipeable tabbed pages. Six AvatarFragment pages, each built from a
 * category key, go into a ViewPager2Adapter. TabLayoutMediator links the pager to the tab strip
 * and is given a DispatchListener that holds the matching title list. The help menu item opens a
 * usage dialog.
 */
package tools.avatar_list

import app.listener.DispatchListener
import android.view.Menu
import android.view.MenuItem
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAvatarOneBinding
import com.google.android.material.tabs.TabLayoutMediator
import app.helper.AppUtils
import tools.avatar_list.adapter.ViewPager2Adapter
import work.ralroto.common.base.activity.BaseToolActivity

class AvatarOneActivity : BaseToolActivity<ActivityAvatarOneBinding>(R.layout.activity_avatar_one) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()

        binding.toolbar.title = getString(R.string.avatars_collection)

        // 给ViewPager设置适配器
        binding.viewPager.offscreenPageLimit = 6
        // With six pages and an offscreen limit of 6, every page is created and kept alive, not
        // just the neighbours of the current one.
        val fragments = ArrayList<AvatarFragment>().apply {
            add(AvatarFragment("qinglv"))
            add(AvatarFragment("nan"))
            add(AvatarFragment("nv"))
            add(AvatarFragment("katong"))
            add(AvatarFragment("fengjing"))
            add(AvatarFragment("weixin"))
        }
        val vpAdapter = ViewPager2Adapter(this)
        vpAdapter.fragments = fragments
        binding.viewPager.adapter = vpAdapter

        //标签文字
        val mTitles = ArrayList<String>().apply {
            // TabLayoutMediator configures tab i for page i, so this list's order must line up
            // with the fragments list above.
            add(getString(R.string.avatar_list_lovers))
            add(getString(R.string.avatar_list_boy))
            add(getString(R.string.avatar_list_girl))
            add(getString(R.string.avatar_list_cartoon))
            add(getString(R.string.avatar_list_view))
            add(getString(R.string.avatar_list_wechat))
        }

        // attach() builds one tab per adapter item and keeps the selected tab and the current page
        // in sync.
        TabLayoutMediator(
            binding.tabs,
            binding.viewPager,
            DispatchListener(mTitles, 16)
        ).attach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    /**
     * Help is recognised by its title text, not by an id, and every item still falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if ((menuItem.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.avatar_list_desc)
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
