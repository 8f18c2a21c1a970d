package tools.web_source

import app.dispatch.ClickDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWebCodeBinding
import work.ralroto.common.base.activity.BaseToolActivity

// Web page source viewer: the input's end icon fetches the page (ClickDispatcher kind 19) and
// ToolCallback kind 0 shows the source.
class WebCodeActivity : BaseToolActivity<ActivityWebCodeBinding>(R.layout.activity_web_code) {

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.textInputLayout.setEndIconOnClickListener(ClickDispatcher(this, 19))
    }
}
