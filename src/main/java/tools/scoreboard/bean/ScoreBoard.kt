package tools.scoreboard.bean

import androidx.annotation.Keep

/**
 * 每一方的数据
 */
@Keep
data class ScoreBoard(
    var name: String,
    var score: Int,
    var color: ScoreBoardColor
)
