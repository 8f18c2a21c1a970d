package tools.scoreboard.bean

import androidx.annotation.Keep

/**
 * 每个玩家的数据
 */
@Keep
data class PlayerData(
    var name: String,
    var color: Int,
    var totalSmallScore: Int = 0 // 总小分，默认为0
)
