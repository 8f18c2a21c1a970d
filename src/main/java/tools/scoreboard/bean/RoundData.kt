package tools.scoreboard.bean

import androidx.annotation.Keep

/**
 * 每一轮数据
 */
@Keep
data class RoundData(val scores: MutableList<Int>)
