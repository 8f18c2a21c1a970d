package cn.ralroto.toolbox

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tool.ToolInfo
import cn.ralroto.toolbox.ui.main.FeaturesFragment
import cn.ralroto.toolbox.ui.main.HomeFragment
import cn.ralroto.toolbox.ui.main.MineFragment
import cn.ralroto.toolbox.ui.main.ToolsFragment
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivityMainBinding
import work.ralroto.common.base.activity.BaseActivity
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * The main screen: four tabs (home, tools, features, mine) in a pager driven by the bottom
 * navigation. Started with ACTION_VIEW and a tool id (a tool's shortcut or options), it opens that
 * tool.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main) {

    val fragments: List<Fragment> = listOf(HomeFragment(), ToolsFragment(), FeaturesFragment(), MineFragment())

    val tabIds = intArrayOf(R.id.navigation_home, R.id.navigation_tools, R.id.navigation_features, R.id.navigation_setting)

    override fun initView() {
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }
    }

    override fun initData() {
        openToolOf(intent)
    }

    override fun setListeners() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(tabIds.indexOf(item.itemId), false)
            true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openToolOf(intent)
    }

    /** Opens the tool whose id the intent carries, if it is a tool action. */
    fun openToolOf(intent: Intent?) {
        if (intent?.action != Intent.ACTION_VIEW || !intent.hasExtra(BaseToolActivity.toolInfoId)) return
        val id = intent.getIntExtra(BaseToolActivity.toolInfoId, -1)
        ToolUtils.getToolsByIds(arrayListOf<Number>(id)).firstOrNull()?.let { ToolUtils.launchTool(this, it) }
    }

    companion object {
        /** The intent that opens the given tool through the main screen (shortcuts, options). */
        @JvmStatic
        fun buildToolAction(context: Context, toolInfo: ToolInfo): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(BaseToolActivity.toolInfoId, toolInfo.id)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
