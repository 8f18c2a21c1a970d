/*
 * Bottom sheet that hides the system bars and shows a horizontal list through a ScoreBoardAdapter;
 * because the adapter is only ever given an empty list, it shows no items.
 */
package tools.scoreboard

import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentScoreboardListBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import tools.scoreboard.adapter.ScoreBoardAdapter
import work.ralroto.common.base.fragment.BaseBottomSheetDialogFragment

class ScoreBoardListDialog :
    BaseBottomSheetDialogFragment<FragmentScoreboardListBinding>(R.layout.fragment_scoreboard_list) {

    override fun initView() {
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_BAR)
            fullScreen(true)
            init()
        }

        val adapter =
            ScoreBoardAdapter()
        // viewBinding is asserted non-null, so initView must run while the view binding exists.
        viewBinding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding!!.recyclerView.adapter = adapter

        adapter.setList(emptyList())

    }


}
