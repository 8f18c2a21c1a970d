/*
 * Hosts the short-video watermark tool. initView sets up the toolbar, the input watcher, two click
 * listeners and an express ad. Each of the three line functions launches one parsing worker in
 * lifecycleScope, so a running request is cancelled when the activity is destroyed.
 */
package tools.del_video_watermark

import androidx.lifecycle.lifecycleScope
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoBinding
import kotlinx.coroutines.launch
import work.ralroto.common.base.activity.BaseToolActivity

class ShortVideoActivity : BaseToolActivity<ActivityShortVideoBinding>(R.layout.activity_short_video) {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.run {
            toolbar.setTitle(getString(R.string.del_watermark_video))
            toolbar.setSubtitle(getString(R.string.del_watermark_video_desc))
            textInputEditText.addTextChangedListener(ShortVideoInputWatcher(this@ShortVideoActivity))
            ivTips.setOnClickListener(ShortVideoClickListener(this@ShortVideoActivity, 1))
            // Both controls get the same listener type; the second argument, 1 for the tips
            // icon and 0 for the end icon, which parses, tells the two apart.
            textInputLayout.setEndIconOnClickListener(ShortVideoClickListener(this@ShortVideoActivity, 0))
        }

        showExpressAd(binding.adContent)
    }

    /**
     * Each call creates a new worker bound to this activity and returns the launched Job; the
     * worker reads the input box itself.
     */
    fun normalLine() = lifecycleScope.launch { NormalLineCoroutine(this@ShortVideoActivity).execute() }

    fun vipLine() = lifecycleScope.launch { VipLineCoroutine(this@ShortVideoActivity).execute() }

    fun vipMainPage() = lifecycleScope.launch { VipMainPageCoroutine(this@ShortVideoActivity).execute() }
}
