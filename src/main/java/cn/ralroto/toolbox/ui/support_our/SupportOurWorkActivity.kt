/*
 * Shows a support screen that styles the toolbar and system bars, logs an analytics event and
 * embeds an express ad in a container. Two buttons get SupportAdClickListener handlers that differ
 * only by their integer argument.
 */
package cn.ralroto.toolbox.ui.support_our

import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivitySuportOurWorkBinding
import exchange.TableSelectAction
import listeners.ActivityClickListener
import app.util.AppHelpers
import app.support.SupportAdClickListener
import work.ralroto.common.ad.Am7AdServiceProvider
import work.ralroto.common.base.activity.BaseActivity

class SupportOurWorkActivity : BaseActivity<ActivitySuportOurWorkBinding>(R.layout.activity_suport_our_work) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 9))

        // 沉浸式状态栏，非夜间模式下使用深色字体
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.btn_color)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            .init()

        AppHelpers.logEvent(null,"activity_support_our_work")
        // When getOrNull returns null, no ad is requested and the container stays as laid out.
        Am7AdServiceProvider.getOrNull()?.showExpress(this,binding.flContainer)

    }

    override fun setListeners() {
        super.setListeners()
        // The click binding goes through TableSelectAction rather than a plain setOnClickListener.
        TableSelectAction.bindClick(binding.btShowRv, SupportAdClickListener(this, 0))
        TableSelectAction.bindClick(binding.btShowIV, SupportAdClickListener(this, 1))
    }

}
