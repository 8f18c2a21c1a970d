/*
 * Handles the match list buttons: mode 0 creates, stores and opens a new two-player match, and any
 * other mode closes the activity.
 */
package app.scoreboard.ui

import android.content.Intent
import android.view.View
import cn.ralroto.toolboxlib.R
import java.util.Date
import java.util.UUID
import tools.scoreboard.ScoreBoardActivity
import tools.scoreboard.ScoreBoardListActivity
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.PlayerData
import tools.scoreboard.bean.RoundData

class ScoreboardListClickListener(
    private val activity: ScoreBoardListActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // This one UUID is both the stored match id and the match_id extra, so both stay
                // the same value.
                val matchId = UUID.randomUUID().toString()
                val now = System.currentTimeMillis()
                // The default name is the creation time in the activity's date format, and both
                // timestamps start equal.
                val name = activity.dateFormat.format(Date(now))
                // Players take the first two shared colors. The match starts with one round of
                // zero scores, currentRound 0 and a step of 1, which each plus or minus tap
                // applies.
                val data = MatchData(
                    id = matchId,
                    name = name,
                    createTime = now,
                    updateTime = now,
                    players = arrayListOf(
                        PlayerData(
                            activity.getString(R.string.toolbox_lib_player_1),
                            ScoreBoardListActivity.colors[0],
                        ),
                        PlayerData(
                            activity.getString(R.string.toolbox_lib_player_2),
                            ScoreBoardListActivity.colors[1],
                        ),
                    ),
                    rounds = arrayListOf(RoundData(arrayListOf(0, 0))),
                    currentRound = 0,
                    step = 1,
                )
                MatchStorage.saveMatch(activity, data)
                val intent = Intent(activity, ScoreBoardActivity::class.java).apply {
                    putExtra("match_id", matchId)
                }
                activity.startActivity(intent)
            }
            else -> activity.finish()
        }
    }
}
