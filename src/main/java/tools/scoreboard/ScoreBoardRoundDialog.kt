/*
 * Builds a read-only score table entirely in code for a match passed as JSON in the match_json
 * argument. The table sits in a vertical ScrollView inside a HorizontalScrollView inside a padded
 * card, so wide or long tables scroll both ways. Rows run from a header with a color dot and name
 * per player, through one row per round and a per-player total over all rounds, to a row of each
 * player's totalSmallScore. onStart then sizes the window to 90% of the screen width with a
 * transparent background, so the card's rounded corners show.
 */
package tools.scoreboard

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.ralroto.toolboxlib.R
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import tools.scoreboard.bean.MatchData

/**
 * 局点详情弹窗：表格形式展示每局、每人的得分以及累计总分。
 */
class ScoreBoardRoundDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val json = arguments?.getString("match_json")
        // Gson returns null for a null JSON string, so a missing argument leads to the no-data
        // text instead of the table.
        val match = Gson().fromJson(json, MatchData::class.java)

        if (match == null) {
            return TextView(requireContext()).apply { text = getString(R.string.toolbox_lib_no_data) }
        }

        // Density factor: every size below is a dp value multiplied by it, e.g. 16 dp at density 3
        // gives 48 px.
        val dp = resources.displayMetrics.density

        val materialCard = MaterialCardView(requireContext()).apply {
            // 圆角半径 16dp
            radius = 16 * dp
            cardElevation = 8 * dp
            setContentPadding(0, 0, 0, 0)
        }

        val root = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * dp).toInt()
            setPadding(pad, pad, pad, pad)
        }

        // ── 标题 ──
        root.addView(TextView(requireContext()).apply {
            text = getString(R.string.scoreboard_inning_point)
            textSize = 18f
            setTypeface(null, Typeface.BOLD)
            gravity = Gravity.CENTER
            setPadding(0, 0, 0, (12 * dp).toInt())
        })

        // ── 表格容器 ──
        val scrollH = HorizontalScrollView(requireContext()).apply {
            isHorizontalScrollBarEnabled = false
        }
        val scrollV = ScrollView(requireContext()).apply {
            isVerticalScrollBarEnabled = false
        }
        val table = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }

        // 表头
        val cw = (70 * dp).toInt()
        // Every cell, header or body, uses the same 70 × 40 dp box, so the columns line up across
        // separate row layouts.
        val ch = (40 * dp).toInt()

        val headerRow = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFF0F0F0.toInt())
        }
        // 第一列表头：空
        headerRow.addView(TextView(requireContext()).apply {
            // The empty corner cell keeps the player header columns aligned with the round label
            // column below.
            text = ""
            gravity = Gravity.CENTER
            setTypeface(null, Typeface.BOLD)
            textSize = 13f
            layoutParams = LinearLayout.LayoutParams(cw, ch)
        })
        // 玩家列表头
        match.players.forEach { player ->
            val cell = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(cw, ch)
            }
            // 颜色圆点（用于标识每位玩家）
            val dotSize = (10 * dp).toInt()
            val dot = View(requireContext()).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(player.color)
                }
                layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply { marginEnd = (4 * dp).toInt() }
            }
            cell.addView(dot)
            cell.addView(TextView(requireContext()).apply {
                text = player.name
                setTypeface(null, Typeface.BOLD)
                textSize = 13f
                // Long names stay on one line inside the fixed-height header cell.
                maxLines = 1
            })
            headerRow.addView(cell)
        }
        table.addView(headerRow)

        // 分割线
        table.addView(createDivider(dp))

        // 每局数据
        match.rounds.forEachIndexed { ri, round ->
            val isCurrent = ri == match.currentRound

            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                // Odd-indexed rounds get a light background for striping; round 0 keeps the
                // default.
                if (ri % 2 == 1) setBackgroundColor(0xFFFAFAFA.toInt())
            }
            // 第一列：轮次
            val label = if (isCurrent) {
                // Labels are 1-based, so round index 2 is shown as 3; the round at currentRound
                // uses its own label and bold text.
                getString(R.string.toolbox_lib_current_round_label, ri + 1)
            } else {
                getString(R.string.scoreboard_inning, ri + 1)
            }
            row.addView(createCell(cw, ch, label, bold = isCurrent))

            // 玩家得分
            match.players.forEachIndexed { pi, _ ->
                val score = round.scores.getOrElse(pi) { 0 }
                // The column count follows players, not scores: missing entries show 0, and scores
                // beyond the player count are not shown.
                row.addView(createCell(cw, ch, "$score", bold = isCurrent))
            }
            table.addView(row)
            table.addView(createDivider(dp))
        }

        // 总计行
        val totalRow = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFF0F0F0.toInt())
        }
        totalRow.addView(createCell(cw, ch, getString(R.string.toolbox_lib_total), bold = true))
        match.players.forEachIndexed { pi, _ ->
            val total = match.rounds.sumOf { it.scores.getOrElse(pi) { 0 } }
            // Each total sums column pi over all rounds, counting missing entries as 0: rounds [3,
            // 5] and [4] give 7 for player 0 and 5 for player 1.
            totalRow.addView(createCell(cw, ch, "$total", bold = true))
        }
        table.addView(totalRow)
        table.addView(createDivider(dp))

        // 小局得分行
        val winRow = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFF0F0F0.toInt())
        }
        winRow.addView(createCell(cw, ch, getString(R.string.toolbox_lib_rounds_won), bold = true))
        // Shows player.totalSmallScore as stored, not a count derived from the rounds.
        match.players.forEach { player ->
            winRow.addView(createCell(cw, ch, "${player.totalSmallScore}", bold = true))
        }
        table.addView(winRow)

        scrollV.addView(table)
        // Nesting the vertical ScrollView inside the HorizontalScrollView gives both scroll
        // directions, since each scrolls only one axis.
        scrollH.addView(scrollV)
        root.addView(scrollH)
        materialCard.addView(root)
        return materialCard
    }

    private fun createCell(width: Int, height: Int, text: String, bold: Boolean): TextView {
        return TextView(requireContext()).apply {
            this.text = text
            gravity = Gravity.CENTER
            if (bold) setTypeface(null, Typeface.BOLD)
            textSize = 14f
            layoutParams = LinearLayout.LayoutParams(width, height)
        }
    }

    private fun createDivider(dp: Float): View {
        return View(requireContext()).apply {
            setBackgroundColor(0xFFE0E0E0.toInt())
            // The height is half a dp truncated to whole pixels: at density 3 that is 1.5, so 1
            // px.
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (0.5f * dp).toInt()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart, once the dialog exists; width is 90% of the screen, e.g.
        // 1080 px gives 972 px, and height wraps the card.
        dialog?.window?.let { w ->
            w.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A transparent window background lets the card's 16 dp rounded corners show instead of
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
