package tools.metal_detecting

import app.dispatch.ClickDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityMetalDetectingBinding
import work.ralroto.common.base.activity.BaseToolActivity

// Metal detector screen: the toolbar's back button is dispatched with kind 17.
class MetalDetectingActivity :
    BaseToolActivity<ActivityMetalDetectingBinding>(R.layout.activity_metal_detecting) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 17))
    }
}
