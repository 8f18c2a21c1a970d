package listener

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import tools.scoreboard.adapter.MatchListAdapter
import tools.scoreboard.bean.MatchData

/**
 * A tap on a match row's edit (kind 0) or delete (kind 1) button, passed on to the adapter's
 * handler with the row's current position.
 */
class MatchClickListener(
    private val adapter: MatchListAdapter,
    private val match: MatchData,
    private val holder: BaseViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val handler = if (kind == 0) adapter.onCardClickListener else adapter.onDeleteClickListener
        handler?.invoke(match, holder.bindingAdapterPosition)
    }
}
