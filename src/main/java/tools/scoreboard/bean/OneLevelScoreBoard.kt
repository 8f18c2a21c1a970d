package tools.scoreboard.bean

import androidx.annotation.Keep

/**
 * 红蓝双方的小分和分数
 */
@Keep
data class OneLevelScoreBoard(
    var redSmallScore: Int,
    var blueSmallScore: Int,
    var red: ScoreBoard,
    var blue: ScoreBoard,
)
