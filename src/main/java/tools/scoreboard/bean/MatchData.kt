/*
 * Holds one match: its players, its rounds, the index of the current round and its timestamps. It
 * also holds the display settings for font sizes, colours, padding and the small score box. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package tools.scoreboard.bean

import android.graphics.Color
import androidx.annotation.Keep

@Keep
data class MatchData(
    val id: String,
    var name: String,
    val createTime: Long,
    var updateTime: Long,
    val players: MutableList<PlayerData>,
    val rounds: MutableList<RoundData>,
    var currentRound: Int = 0,

    var step: Int = 1,
    var scoreFontSize: Int = 200,

    var nameFontSize: Int = 14,
    var nameTextColor: Int = 0,
    var namePadding: Int = 14,

    var smallScoreFontSize: Int = 30,
    var smallScoreWidth: Int = 60,
    var smallScoreHeight: Int = 80,
    var smallScoreRadius: Int = 18,
    var smallScoreColor: Int = 1610612736,
    var smallScoreTextColor: Int = Color.WHITE,
    var smallScorePadding: Int = 10,
    var isLandscapeDisplay: Boolean = false
)
