/*
 * Builds the mine tab from settings cards for dynamic color, dark mode, theme, group, feedback,
 * about, like, support and ad removal. Bar styling is applied on show, on view setup and on lazy
 * load. View setup also fills the dark mode label from stored preferences and hides the ad removal
 * card for two channels. Each card hands TableSelectAction.bindClick a MineClickListener numbered
 * 0 to 8, and the dynamic color switch takes its state from a stored flag before its listener is
 * attached.
 */
package cn.ralroto.toolbox.ui.main

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.helper.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.FragmentMineBinding
import exchange.TableSelectAction
import app.scoreboard.ui.ScoreBoardCheckListener
import work.ralroto.common.base.fragment.BaseFragment

/**
 * 我的
 *
 */
class MineFragment :
    BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun onShow() {
        super.onShow()
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }
    }


    override fun initView() {
        super.initView()
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        // 若用户未设置，默认跟随系统
        refreshDarkModeText()

        // 指定渠道下隐藏该入口
        AppUtils.readChannelFromApk(Utils.getApp())

        // This is the same channel check as on the features tab: null counts as "unknown", case is
        // ignored, and a match hides the ad removal card.
        if ("rongyao".equals(AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown", ignoreCase = true) ||
            "vivo".equals(AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown", ignoreCase = true)
        ) {
            binding.mcvRemoveAd.visibility = View.GONE
        }
    }

    /**
     * 刷新深色模式相关内容
     */
    fun refreshDarkModeText() {
        // The default of -1 equals MODE_NIGHT_FOLLOW_SYSTEM, so an unset value shows follow
        // system. A value of 2 (MODE_NIGHT_YES) shows on, and any other value, such as 1
        // (MODE_NIGHT_NO) or 3, shows off. The value is read again on every call, so calling this
        // after it changes updates the label.
        when (SPUtils.getInstance("")
            .getInt("dark_mode", -1)) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> binding.tvDarkMode.text = "跟随系统"
            AppCompatDelegate.MODE_NIGHT_YES -> binding.tvDarkMode.text = "开启"
            else -> {
                binding.tvDarkMode.text = "关闭"
            }
        }
    }



    /**
     * On every load this fades coordinatorLayout from 0 to 1 over 1000 ms and styles the bars
     * again.
     */
    override fun lazyLoad() {

        // 每次进去之后动画
        ObjectAnimator.ofFloat(binding.coordinatorLayout, "alpha", 0f, 1f).setDuration(1000).start()

        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }


    }

    /**
     * 设置点击事件监听器、复选框的监听以及按钮的点击事件处理。
     * 根据按钮的特定功能来实现点击事件的响应逻辑。
     */
    override fun setListeners() {
        // Numbers 0 to 8 follow the order of the cards in this method, and each MineClickListener
        // also receives this fragment.
        TableSelectAction.bindClick(binding.tvDynamicTheme, MineClickListener(this, 0))
        TableSelectAction.bindClick(binding.mcvDarkMode, MineClickListener(this, 1))
        // 监听 switch
        val isDynamic = SPUtils.getInstance("").getBoolean("isDynamicColor", false)
        // 初始化状态
        binding.switchDynamicColor.isChecked = isDynamic
        // The switch is set from the stored flag, which defaults to false, before this listener is
        // attached, so that initial value does not reach ScoreBoardCheckListener.
        binding.switchDynamicColor.setOnCheckedChangeListener(ScoreBoardCheckListener(this, 1))
        TableSelectAction.bindClick(binding.mcvTheme, MineClickListener(this, 2))

        TableSelectAction.bindClick(binding.group, MineClickListener(this, 3))

        // The feedback card is hidden here, but its click binding below is still made, so making
        // the card visible again is enough to use it.
        binding.mcvFeedback.visibility = View.GONE
        TableSelectAction.bindClick(binding.mcvFeedback, MineClickListener(this, 4))

        TableSelectAction.bindClick(binding.mcvAboutSoft, MineClickListener(this, 5))

        TableSelectAction.bindClick(binding.mcvLike, MineClickListener(this, 6))

        TableSelectAction.bindClick(binding.mcvSupportOurWork, MineClickListener(this, 7))

        // If the channel check in initView hid this card, the binding still exists but cannot be
        // clicked while the card is gone.
        TableSelectAction.bindClick(binding.mcvRemoveAd, MineClickListener(this, 8))

    }


}
