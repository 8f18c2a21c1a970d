package tools.scoreboard

import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentScoreboardListBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.n_2
import tools.scoreboard.adapter.ScoreBoardAdapter
import work.ralroto.common.base.fragment.BaseBottomSheetDialogFragment

class ScoreBoardListDialog :
    BaseBottomSheetDialogFragment<FragmentScoreboardListBinding>(R.layout.fragment_scoreboard_list) {

    override fun initView() {
        n_2.a.a(this).run {
            hideBar(BarHide.FLAG_HIDE_BAR)
            h.e = true
            f()
        }

        val adapter =
            ScoreBoardAdapter()
        // The list scrolls horizontally and is given an empty list, so no items show.
        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.adapter = adapter

        adapter.setList(emptyList())

    }


}
