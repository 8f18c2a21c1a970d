/*
 * Builds the categorized tools screen. onLazyInitView, in a coroutine, loads all tools and
 * rebuilds the content layout with one card per category type and one chip per tool, each wired to
 * click and long-click handlers. Whether a card's chips show comes from the "tabN" preference, and
 * the toolbar menu flips tab2 and tab3 and then calls onLazyInitView again to rebuild. lazyLoad
 * and onShow set the same immersive status and navigation bar styling, and lazyLoad also fades the
 * content in. onHidden sets the content alpha back to zero.
 */
package cn.ralroto.toolbox.ui.main

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.dialog.AppInfo
import app.tool.ToolInfo
import app.click.MultiClickListener
import app.ui.listeners.ClickHandler
import app.ui.listeners.LongClickHandler
import cn.ralroto.toolboxlib.utils.ToolUtils
import coil.load
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.FragmentToolsBinding
import com.fenvetec.csw.databinding.ItemToolsCategoryBinding
import com.fenvetec.csw.databinding.ItemToolsChipBinding
import kotlinx.coroutines.launch
import work.ralroto.common.base.fragment.BaseFragment

class ToolsFragment : BaseFragment<FragmentToolsBinding>(R.layout.fragment_tools) {
    /**
     * This is assigned only inside the coroutine in onLazyInitView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolList: ArrayList<ToolInfo>
    override fun lazyLoad() {
        //渐显
        ObjectAnimator.ofFloat(
            binding.coordinatorLayout,
            "alpha",
            0f,
            1f
        ).setDuration(1000).start()

        // 沉浸式状态栏
        val ib = ImmersionBar.with(this)
        ib.titleBar(binding.toolbar)
        ib.statusBarColor(android.R.color.transparent)
        ib.navigationBarColor(R.color.statusbar_background_color)
        // uiMode is compared as a whole value, so dark status-bar text is chosen unless it equals
        // exactly night mode combined with the normal UI type.
        ib.statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
        ib.navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
        ib.init()
    }

    override fun onHidden() {
        super.onHidden()
        binding.coordinatorLayout.alpha = 0f
    }

    override fun onLazyInitView(savedInstanceState: Bundle?, binding: FragmentToolsBinding) {
        // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            toolList = ArrayList(ToolUtils.getAllTools())
            // Clearing first keeps a rebuild from the menu from stacking a second set of cards
            // under the old ones.
            this@ToolsFragment.binding.contentLayout.removeAllViews()

            //加载其他分类
            for (type in 1 until 8) {
                // The loop covers types 1 to 7, and with 4 and 5 skipped, cards are added in the
                // order 1, 2, 3, 6, 7.
                if (type == 4 || type == 5
                ) {
                    continue
                }
                val installTime = AppInfo.getFirstInstallTime()
                //安装未满一天时不显示第3组
                if(type == 3) {
                    // The install time is in milliseconds, so dividing by 1000 gives seconds and
                    // 86400 is one day. For example, an app installed 10 hours ago gives 36000,
                    // which is below 86400, so type 3 is skipped.
                    val firstInstallTime = (System.currentTimeMillis() - installTime) / 1000
                    if(firstInstallTime < 86400)continue
                }
                // A type with no tools still gets a card, just with no chips.
                val toolsInCategory = toolList.filter { it.type == type }
                val categoryBinding = ItemToolsCategoryBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )
                //获取资源文件中的string
                val titleResId = requireContext().resources.getIdentifier(
                    "am7_group" + type,
                    "string",
                    requireContext().packageName
                )
                categoryBinding.tvToolNameTitle.text = getString(titleResId)
                val subtitleResId = requireContext().resources.getIdentifier(
                    "am7_group" + type + "_subtitle",
                    "string",
                    requireContext().packageName
                )
                categoryBinding.tvToolNameSubTitle.text = getString(subtitleResId)
                val imgResId = requireContext().resources.getIdentifier(
                    "ic_group" + type,
                    "drawable",
                    requireContext().packageName
                )
                categoryBinding.ivIcon.load(imgResId)
                //分类监听
                val clickHandler =
                    ClickHandler(
                        this@ToolsFragment,
                        categoryBinding,
                        type
                    )
                categoryBinding.cdRight.setOnClickListener(clickHandler)
                val position = type
                // The default of true shows every category until its tab preference is turned off;
                // only tab2 and tab3 can be changed from the menu here.
                if (SPUtils.getInstance()
                        .getBoolean("tab$position", true)
                ) {
                    categoryBinding.chipGroupParent.visibility = View.VISIBLE
                } else {
                    categoryBinding.chipGroupParent.visibility = View.GONE
                }
                toolsInCategory.forEach { tool ->
                    val toolBinding = ItemToolsChipBinding.inflate(
                        layoutInflater,
                        null,
                        false
                    )
                    toolBinding.chip.text = tool.displayName
                    categoryBinding.chipGroup.addView(
                        toolBinding.root
                    )
                    toolBinding.chip.setOnClickListener(
                        MultiClickListener(
                            8,
                            this@ToolsFragment,
                            tool
                        )
                    )
                    // The first badge shows only for VIP tools and the second only for online
                    // tools.
                    val isVip = if (tool.isVip()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    toolBinding.firstIcon.visibility = isVip
                    val isOnline = if (tool.isOnline()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    toolBinding.secondIcon.visibility = isOnline
                    //长按监听
                    toolBinding.chip.setOnLongClickListener(
                        LongClickHandler(
                            3,
                            tool, this@ToolsFragment
                        )
                    )
                }

                // The card is added only after all of its chips are inserted.
                this@ToolsFragment.binding.contentLayout.addView(categoryBinding.root)
            }
        }
    }

    override fun onShow() {
        super.onShow()
        val ib = ImmersionBar.with(this)
        // This repeats the bar setup from lazyLoad each time the fragment is shown again.
        ib.titleBar(binding.toolbar)
        ib.statusBarColor(android.R.color.transparent)
        ib.navigationBarColor(R.color.statusbar_background_color)
        ib.statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
        ib.navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
        ib.init()
    }

    override fun setListeners() {

        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_show -> {
                    val alertDialogBuilder =
                        MaterialAlertDialogBuilder(requireContext())
                    alertDialogBuilder.setTitle("控制显示工具分组")
                    val items = arrayOf<CharSequence>("云端依赖项", "Beta版功能")
                    // The checked states come from tab2 and tab3, matching the two items in order
                    // and defaulting to checked.
                    val checkedItems = booleanArrayOf(
                        SPUtils.getInstance()
                            .getBoolean(
                                "tab2",
                                true
                            ),
                        SPUtils.getInstance()
                            .getBoolean(
                                "tab3",
                                true
                            )
                    )
                    alertDialogBuilder.setPositiveButton("取消", null).setMultiChoiceItems(
                        items, checkedItems
                    ) { _: DialogInterface?, which: Int, _: Boolean ->
                        val position = which + 2
                        val isShow =
                            SPUtils.getInstance().getBoolean("tab$position", true)
                        SPUtils.getInstance().put("tab$position", !isShow)
                        onLazyInitView(null, binding)
                    }.show()
                    // Returning true marks the menu click as handled; any other item returns
                    // false.
                    true

                }

                else -> false
            }
        }
    }
}
