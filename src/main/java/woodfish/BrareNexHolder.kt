package woodfish

import cn.ralroto.toolboxlib.databinding.ActivityBrareNexBinding
import work.ralroto.common.base.activity.BaseToolActivity

/** The wooden fish screen's auto-knock tick: each run presses the screen's knock image. */
class BrareNexHolder(@JvmField val holder: BaseToolActivity<ActivityBrareNexBinding>)
