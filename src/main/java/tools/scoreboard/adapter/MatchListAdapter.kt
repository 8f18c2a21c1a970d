/*
 * Shows each saved match as a card in a list. It shows the match name, a summary line, the player
 * names, and one coloured dot for each player. convert casts every item to MatchData and fills the
 * item_match data binding. It rebuilds the dot row each time it binds, and it sets click listeners
 * on the card and on its delete button. Every list item must be a MatchData.
 */
package tools.scoreboard.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.scoreboard.ui.ScoreboardMatchActionHandler
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemMatchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import listener.MatchClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tools.scoreboard.bean.MatchData

class MatchListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<ItemMatchBinding>>(R.layout.item_match) {
    companion object {
        const val ITEM_TYPE = 0
    }

    /**
     * One instance serves every bound row. Date(createTime) reads the value as epoch milliseconds,
     * and the text uses the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    @JvmField var onCardClickListener: ScoreboardMatchActionHandler? = null
    @JvmField var onDeleteClickListener: ScoreboardMatchActionHandler? = null


    protected override fun convert(holder: BaseDataBindingHolder<ItemMatchBinding>, item: Any) {
        // An item that is not a MatchData throws ClassCastException here.
        val match = item as MatchData
        // If the holder has no data binding, the row stays unbound.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemMatchBinding? ?: return

        binding.nameTv.text = match.name

        // The arguments go in this order: formatted date, round count, player count. The
        // placeholders in the string resource must follow the same order.
        val metaText = binding.root.context.getString(
            R.string.toolbox_lib_match_list_meta,
            dateFormat.format(Date(match.createTime)),
            match.rounds.size,
            match.players.size
        )
        binding.metaTv.text = metaText

        binding.playersTv.text = match.players.joinToString("  ") { p -> p.name }

        // One coloured dot per player
        binding.colorContainer.removeAllViews()
        // This converts dp to pixels. For example, 8 dp at density 2.0 gives 16 px, and toInt
        // drops any fraction.
        val dotSize = (8 * binding.colorContainer.context.resources.displayMetrics.density).toInt()
        val marginTop = (2 * binding.colorContainer.context.resources.displayMetrics.density).toInt()
        for (player in match.players) {
            val dot = View(binding.colorContainer.context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(player.color)
                }
            }
            val lp = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                setMargins(0, marginTop, 0, marginTop)
            }
            binding.colorContainer.addView(dot, lp)
        }


        // Both listeners get the adapter, the match and the holder. The last argument tells them
        // apart: 0 for a tap on the card, 1 for the delete button.
        binding.itemLayout.setOnClickListener(MatchClickListener(this, match, holder, 0))
        binding.deleteBtn.setOnClickListener(MatchClickListener(this, match, holder, 1))
    }
}
