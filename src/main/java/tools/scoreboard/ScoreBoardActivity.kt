/*
 * Shows one saved match as a full-screen grid of player cells and lets taps on each cell change
 * the current round's scores. initView reads the match id from the intent, loads that match from
 * MatchStorage and builds the grid; it closes the activity when either step finds nothing. Each
 * cell's score, name and small-score TextViews are kept in playerViews, indexed like
 * matchData.players, so refreshScores can update text without rebuilding. changeScore clamps,
 * saves and refreshes; onPause saves, and onResume reloads the stored copy and rebuilds the whole
 * grid.
 */
package tools.scoreboard

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.ClickDispatcher
import app.listener.DispatchListener
import app.scoreboard.ui.CellHolder
import app.scoreboard.ui.LayoutSizer
import app.scoreboard.ui.MatchStorage
import app.scoreboard.ui.ScoreboardPlayerClickListener
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import tools.scoreboard.bean.MatchData
import work.ralroto.common.base.activity.BaseActivity

class ScoreBoardActivity : BaseActivity<ActivityScoreboardBinding>(R.layout.activity_scoreboard) {

    /**
     * Set in initView; buildPlayerGrid, changeScore, saveMatch, refreshScores and reloadMatch all
     * read it, so none of them may run before initView has assigned it.
     */
    lateinit var matchData: MatchData
    /**
     * One CellHolder per player, in the same order as matchData.players; buildPlayerGrid clears
     * and refills it together with the grid so the indexes stay aligned.
     */
    val playerViews = mutableListOf<CellHolder>()
    /**
     * Registered in a field initializer, which meets the AndroidX rule that result launchers be
     * registered before the activity is started; results go to a DispatchListener built with this
     * activity and 2.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 2) as ActivityResultCallback<ActivityResult>)

    override fun initView() {
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_BAR)
            fullScreen(true)
            init()
        }
        // Without a match_id extra there is nothing to show, so the activity finishes and initView
        // returns before matchData is set.
        val matchId = intent.getStringExtra("match_id") ?: run {
            finish()
            return
        }
        // Loads every stored match and keeps the one with the same id; an unknown id also finishes
        // the activity.
        val match = MatchStorage.loadMatches(this).find { it.id == matchId } ?: run {
            finish()
            return
        }
        matchData = match
        buildPlayerGrid()
    }

    /** 按当前局修改指定玩家的分数（不低于 0），保存后刷新显示。 */
    fun changeScore(index: Int, delta: Int) {
        // Only the round at currentRound is edited; index must be a valid position in that round's
        // scores list.
        val round = matchData.rounds[matchData.currentRound]
        // Clamped at zero: a score of 2 with delta -5 becomes max(0, -3) = 0.
        round.scores[index] = maxOf(0, round.scores[index] + delta)
        // Persists the change first, then rewrites only the existing TextViews; the grid itself is
        // not rebuilt.
        saveMatch()
        refreshScores()
    }

    fun saveMatch() {
        // Stamps the match with the current wall-clock milliseconds before MatchStorage writes it.
        matchData.updateTime = System.currentTimeMillis()
        MatchStorage.saveMatch(this, matchData)
    }

    /** 根据玩家数量构建网格：
     *  - 不超过 3 人为 1 列，否则 2 列。
     *  - 横排显示且 2 人对战时，第 2 人的名字与小分镜像到另一侧。 */
    fun buildPlayerGrid() {
        val grid = binding.gridPlayers
        // Old cells and their holders are dropped together, so a rebuild after reloadMatch leaves
        // no stale views and no misaligned indexes.
        grid.removeAllViews()
        playerViews.clear()

        val total = matchData.players.size
        val cols = if (total <= 3) 1 else 2
        // Ceiling division: 5 players in 2 columns give (5 + 1) / 2 = 3 rows; 3 players in 1
        // column give 3 rows.
        val rows = (total + cols - 1) / cols

        // 使用 GridLayout
        grid.columnCount = cols
        grid.rowCount = rows
        val isLandscape = matchData.isLandscapeDisplay

        for (i in 0 until total) {
            val row = i / cols
            val col = i % cols
            val player = matchData.players[i]
            val playerCount = matchData.players.size
            val round = matchData.rounds[matchData.currentRound]
            // A round whose scores list is shorter than the player list shows 0 for the missing
            // players instead of throwing.
            val score = if (i < round.scores.size) round.scores[i] else 0
            // Weighted brightness on a 0–255 scale; a pure yellow player color (255, 255, 0) gives
            // (76245 + 149685 + 0) / 1000 = 225, which is above 160, so the light-background text
            // and hint colors are used.
            val brightness = (Color.red(player.color) * 299 +
                    Color.green(player.color) * 587 +
                    Color.blue(player.color) * 114) / 1000
            val isLightBg = brightness > 160
            val textColor = if (isLightBg) -16777216 else -1
            val hintColor = if (isLightBg) -1728053248 else -1325400065

            val container = FrameLayout(this)
            // 大卡片容器填充满格子，背景为玩家颜色
            container.setBackgroundColor(player.color)

            // 内层容器：放分数、名字、点击区域与小分
            val cell = FrameLayout(this)
            val tvScore = TextView(this).apply {
                text = score.toString()
                setTextColor(textColor)
                setTypeface(null, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, matchData.scoreFontSize.toFloat())
                gravity = Gravity.CENTER
                includeFontPadding = false
            }
            cell.addView(tvScore, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))

            // 横排 2 人 → 第 2 人镜像；其余 → 名字靠左
            val mirror = isLandscape && playerCount == 2 && i == 1
            val dp2 = dpToPx(matchData.namePadding)
            // 自定义文字色优先，否则按背景亮度使用白/黑+透明度默认色
            val nameTextColor = if (matchData.nameTextColor != 0) matchData.nameTextColor else hintColor
            val tvName = TextView(this).apply {
                text = player.name
                setTextColor(nameTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, matchData.nameFontSize.toFloat())
                // Top padding is half the side padding; which side gets the full padding follows
                // the name's gravity.
                if (mirror) setPadding(0, dp2 / 2, dp2, 0)
                else setPadding(dp2, dp2 / 2, 0, 0)
            }
            val nameGravity = if (mirror) Gravity.END or Gravity.TOP else Gravity.START or Gravity.TOP
            cell.addView(
                tvName,
                FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, nameGravity)
            )

            // 上方点击区域
            val inc = View(this).apply {
                isClickable = true
                isFocusable = true
                foreground = createRippleDrawable(textColor)
                // The listener receives the player index and 0; the lower area and the small-score
                // box pass 1 and 2 to the same listener type.
                setOnClickListener(ScoreboardPlayerClickListener(this@ScoreBoardActivity, i, 0))
            }
            // Both tap areas start with zero height at the top and bottom of the cell; their
            // sizing is left to the LayoutSizer posted below, which receives them.
            cell.addView(inc, FrameLayout.LayoutParams(MATCH_PARENT, 0, Gravity.TOP))

            // 下方点击区域
            val dec = View(this).apply {
                isClickable = true
                isFocusable = true
                foreground = createRippleDrawable(textColor)
                setOnClickListener(ScoreboardPlayerClickListener(this@ScoreBoardActivity, i, 1))
            }
            cell.addView(dec, FrameLayout.LayoutParams(MATCH_PARENT, 0, Gravity.BOTTOM))

            // 小分框：镜像时在左上，否则在右上
            val smallMargin = dpToPx(matchData.smallScorePadding)
            // 未设置自定义颜色（0）时使用默认颜色
            val smallBg = if (matchData.smallScoreColor != 0) matchData.smallScoreColor else 0x60000000
            val smallFg = if (matchData.smallScoreTextColor != 0) matchData.smallScoreTextColor else -1
            // Box sizes below 24 dp are raised to 24, so a stored width of 10 still yields a 24 dp
            // box.
            val boxW = matchData.smallScoreWidth.coerceAtLeast(24)
            val boxH = matchData.smallScoreHeight.coerceAtLeast(24)
            val tvSmall = TextView(this).apply {
                text = player.totalSmallScore.toString()
                setTextColor(smallFg)
                setTypeface(null, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, matchData.smallScoreFontSize.toFloat())
                background = GradientDrawable().apply {
                    // Negative radius settings are treated as 0 before conversion to pixels.
                    cornerRadius = dpToPx(matchData.smallScoreRadius.coerceAtLeast(0)).toFloat()
                    setColor(smallBg)
                }
                gravity = Gravity.CENTER
                isClickable = true
                isFocusable = true
                setOnClickListener(ScoreboardPlayerClickListener(this@ScoreBoardActivity, i, 2))
            }
            val smallGravity = if (mirror) Gravity.START or Gravity.TOP
            else Gravity.END or Gravity.TOP
            val smallLp = FrameLayout.LayoutParams(dpToPx(boxW), dpToPx(boxH), smallGravity)
            if (mirror) smallLp.setMargins(smallMargin, smallMargin, 0, 0)
            else smallLp.setMargins(0, smallMargin, smallMargin, 0)
            cell.addView(tvSmall, smallLp)

            // Added in loop order, so playerViews[i] belongs to players[i].
            playerViews.add(CellHolder(tvScore, tvName, tvSmall))

            // 将内层容器放入格子
            container.addView(
                cell,
                FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            )

            // 等容器完成布局后再执行
            container.post(LayoutSizer(container, isLandscape, cell, inc, dec))

            // 将格子添加到 GridLayout
            val lp = GridLayout.LayoutParams(
                GridLayout.spec(row, 1f),
                GridLayout.spec(col, 1f)
            ).apply {
                // Zero size with weight 1 on both the row and column spec makes GridLayout share
                // the grid's space equally among cells rather than sizing them to content.
                width = 0
                height = 0
                // Margins are raw pixels, not dp, so the 1-pixel gap does not scale with density.
                setMargins(1, 1, 1, 1)
            }
            grid.addView(container, lp)
        }
    }

    override fun onPause() {
        super.onPause()
        // Persists the match, with a fresh updateTime, whenever the activity leaves the
        // foreground.
        saveMatch()
    }

    override fun onResume() {
        super.onResume()
        // On every resume the stored copy replaces the in-memory match and the grid is rebuilt
        // from scratch.
        reloadMatch()
    }

    fun dpToPx(value: Int): Int {
        // applyDimension multiplies by the screen density and toInt truncates: 8 dp at density
        // 2.75 gives 22.0, so 22 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
    }

    /** 重新读取已保存的当前比赛并重建网格。 */
    fun reloadMatch() {
        // Looks the match up again by the current id; if storage no longer has it, the current
        // data and grid are kept.
        val match = MatchStorage.loadMatches(this).find { it.id == matchData.id } ?: return
        matchData = match
        buildPlayerGrid()
    }

    fun createRippleDrawable(color: Int): RippleDrawable {
        // Alpha 40 of 255 keeps the ripple a faint tint of the cell's text color.
        val rippleColor = ColorStateList.valueOf(Color.argb(40, Color.red(color), Color.green(color), Color.blue(color)))
        // There is no content layer; the mask drawable confines the ripple to the view it is set
        // on.
        return RippleDrawable(rippleColor, null, ColorDrawable(-1))
    }

    /** 只更新已有格子中的分数、名字和小分文字。 */
    fun refreshScores() {
        val round = matchData.rounds[matchData.currentRound]
        for (i in 0 until playerViews.size) {
            // Stops at the shorter of the holder list and the player list, so a player list that
            // shrank since the last build does not index past its end.
            if (i >= matchData.players.size) break
            val player = matchData.players[i]
            val score = if (i < round.scores.size) round.scores[i] else 0
            playerViews[i].tvScore.text = score.toString()
            playerViews[i].tvName.text = player.name
            playerViews[i].tvSmall.text = player.totalSmallScore.toString()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.btnAction.setOnClickListener(ClickDispatcher(this, 3))
    }
}
