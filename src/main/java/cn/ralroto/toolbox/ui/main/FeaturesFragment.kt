/*
 * Shows the features tab, a set of entry cards that are each wired to a click listener and a tool
 * number. The system bars are restyled whenever the tab is shown and again on lazy load. Lazy load
 * also fades the content in and fetches a line of text from the network for the toolbar subtitle.
 * Lazy view setup hides the music entry for two install channels, and the batch watermark card
 * asks for storage access before going on.
 */
package cn.ralroto.toolbox.ui.main

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.core2.AppServices
import app.helper.AppUtils
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.FragmentFeatureBinding
import kotlinx.coroutines.launch
import toolactions.OnlineToolsClickListener
import work.ralroto.common.base.fragment.BaseFragment
import work.ralroto.common.tools.PermissionUtils

class FeaturesFragment : BaseFragment<FragmentFeatureBinding>(R.layout.fragment_feature) {

    /**
     * Runs on every show, so the same bar styling is put back each time this tab comes up;
     * lazyLoad applies it as well.
     */
    override fun onShow() {
        super.onShow()
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            // Dark status bar text is chosen unless uiMode is exactly night plus normal type (0x20
            // | 0x01 = 0x21), so a car dock in night mode, 0x23, still gets dark text.
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }
    }

    override fun lazyLoad() {

        // 每次进去之后动画
        ObjectAnimator.ofFloat(binding.coordinatorLayout, "alpha", 0f, 1f)
            .setDuration(1000).start()

        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }
        // 异步获取文本并显示为副标题
        lifecycleScope.launch {
            try {
                // The request suspends inside lifecycleScope, so it is cancelled along with the
                // fragment's lifecycle. Any exception, such as a network failure, is only printed,
                // and the subtitle keeps its previous text.
                val poetry = ApiClient.service.poetry()
                binding.toolbar.subtitle = poetry
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onLazyInitView(savedInstanceState: Bundle?, binding: FragmentFeatureBinding) {


        binding as FragmentFeatureBinding
        // 获取跟随主题色的color
        val primaryColor: TypedValue = TypedValue()
        // Passing true resolves attribute references, so each TypedValue ends up holding the final
        // value rather than a reference.
        requireContext().theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary,
            primaryColor,
            true)

        // 获取跟随主题变化的字体色
        val colorForeground = TypedValue()
        requireContext().theme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimarySurface,
            colorForeground,
            true)

        // 获取跟随主题变化的字体色2
        val colorOnSurfaceInverse = TypedValue()
        requireContext().theme.resolveAttribute(com.google.android.material.R.attr.colorOnSurfaceInverse,
            colorOnSurfaceInverse,
            true)

        // 指定渠道下隐藏该入口
        AppUtils.readChannelFromApk(Utils.getApp())

        // The channel is read again for each comparison. A null channel becomes "unknown" and
        // matches neither name, and case is ignored, so "VIVO" or "Rongyao" also hide the entry.
        if ("rongyao".equals(AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown", ignoreCase = true) ||
            "vivo".equals(AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown", ignoreCase = true)
        ) {
            // GONE also frees the card's space in the layout, so the other cards close up around
            // it.
            binding.musicEntry.visibility = View.GONE
        }

    }

    override fun setListeners() {
        super.setListeners()

        // OnlineToolsClickListener takes only a tool number, while FeaturesClickListener also
        // receives this fragment, and each listener type keeps its own number sequence.
        binding.timerEntry.setOnClickListener(OnlineToolsClickListener(1))
        binding.searchEntry.setOnClickListener(FeaturesClickListener(this, 0))
        binding.weatherEntry.setOnClickListener(FeaturesClickListener(this, 1))
        binding.scanEntry.setOnClickListener(FeaturesClickListener(this, 2))
        binding.stopwatchEntry.setOnClickListener(OnlineToolsClickListener(2))
        binding.musicEntry.setOnClickListener(OnlineToolsClickListener(3))
        binding.gameEntry.setOnClickListener(FeaturesClickListener(this, 3))

        binding.iuEditEntry.setOnClickListener(OnlineToolsClickListener(4))
        // This card uses the same number 4 as the entry above, so both cards trigger the same
        // action.
        binding.textEditEntry.setOnClickListener(OnlineToolsClickListener(4))
        binding.commandEntry.setOnClickListener(OnlineToolsClickListener(5))
        // The batch watermark card: with storage access, AppServices.goOn opens the watermark editor.
        requireView().findViewById<View>(R.id.picWatermarkBat)!!.setOnClickListener {
            PermissionUtils.reqManageExternalStorage(requireContext(), AppServices())
        }

    }


}
