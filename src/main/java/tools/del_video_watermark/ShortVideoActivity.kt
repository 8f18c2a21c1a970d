package tools.del_video_watermark

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoBinding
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
            etUrl.addTextChangedListener(ShortVideoInputWatcher(this@ShortVideoActivity))
            btnParse.setOnClickListener(ShortVideoClickListener(this@ShortVideoActivity, 1))
            // Both controls get the same listener type; the second argument, 1 for the parse
            // button and 0 for the end icon, tells the two apart.
            tilUrl.setEndIconOnClickListener(ShortVideoClickListener(this@ShortVideoActivity, 0))
        }

        showExpressAd(binding.adContent)
    }
}
