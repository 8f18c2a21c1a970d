/*
 * Shows the rows of a scoreboard, one per item. Each item is a map, and only its first key and
 * first value are read. A key of -1 marks the header row, which shows the label strings. Any other
 * key is an inning index, shown with its red and blue scores.
 */
package tools.scoreboard.adapter

import android.view.View
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemScoreboardBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.scoreboard.bean.OneLevelScoreBoard

class ScoreBoardAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_scoreboard) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // This cast is unchecked. An empty map would throw at the first() calls below.
        val data = item as MutableMap<Int, OneLevelScoreBoard>
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemScoreboardBinding?
        binding?.apply {
            val index = data.keys.first()
            val scoreBlue = blueScoreTv
            val scoreRed = redScoreTv
            val descTv = this.descTv
            // The header row shows labels in the same text views that other rows use for scores.
            if (index == -1) {
                descTv.text = descTv.context.getString(R.string.scoreboard_name)
                scoreRed.text = descTv.context.getString(R.string.scoreboard_red)
                scoreBlue.text = descTv.context.getString(R.string.scoreboard_blue)
            } else {
                // Keys start at 0, so key 0 is shown as inning 1.
                descTv.text = descTv.context.getString(R.string.scoreboard_inning, data.keys.first() + 1)
                scoreRed.text = data.values.first().red.score.toString()
                scoreBlue.text = data.values.first().blue.score.toString()

                deleteBtn.visibility = if(data.keys.first() != -1)  View.VISIBLE else View.GONE
                foldBtn.visibility = View.VISIBLE
            }
        }
    }

}
