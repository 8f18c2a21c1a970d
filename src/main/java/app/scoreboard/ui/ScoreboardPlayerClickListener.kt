/*
 * Routes taps on a player's score controls into the activity's match data; the score buttons use
 * changeScore with the match step, while the small-score branch also rewrites the round list.
 */
package app.scoreboard.ui

import android.view.View
import tools.scoreboard.ScoreBoardActivity
import tools.scoreboard.bean.RoundData

/**
 * 比分板点击监听器
 *
 * mode 0 = 大分+步长, mode 1 = 大分-步长, 其他 = 小分+1
 */
class ScoreboardPlayerClickListener(
    private val activity: ScoreBoardActivity,
    private val playerIndex: Int,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.changeScore(playerIndex, activity.matchData.step)
            1 -> activity.changeScore(playerIndex, -activity.matchData.step)
            else -> {
                activity.matchData.players[playerIndex].totalSmallScore += 1
                // Rounds after the current one are discarded first. For example, five rounds with
                // currentRound 2 shrink to three, a zeroed round becomes the fourth, and
                // currentRound becomes 3.
                while (activity.matchData.rounds.size > activity.matchData.currentRound + 1) {
                    activity.matchData.rounds.removeAt(activity.matchData.rounds.size - 1)
                }
                activity.matchData.rounds.add(
                    RoundData(MutableList(activity.matchData.players.size) { 0 })
                )
                activity.matchData.currentRound = activity.matchData.rounds.size - 1
                activity.saveMatch()
                activity.refreshScores()
            }
        }
    }
}
