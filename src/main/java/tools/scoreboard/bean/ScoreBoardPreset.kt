package tools.scoreboard.bean

import androidx.annotation.Keep

/**
 * 记分板预设配置
 */
@Keep
data class ScoreBoardPreset(
    val id: String, // 预设唯一标识符
    var name: String, // 预设名称
    val createTime: Long, // 创建时间
    // 大分配置
    val step: Int, // 大分加减步长
    val scoreFontSize: Int, // 大分字体大小
    // 名字配置
    val nameFontSize: Int, // 名字字体大小
    val nameTextColor: Int = 0, // 名字文字颜色
    val namePadding: Int = 14, // 名字左右留白
    // 小分配置
    val smallScoreFontSize: Int, // 小分字体大小
    val smallScoreWidth: Int, // 小分宽度
    val smallScoreHeight: Int, // 小分高度
    val smallScoreRadius: Int, // 小分圆角
    val smallScoreColor: Int, // 小分颜色
    val smallScoreTextColor: Int, // 小分文字颜色
    val smallScorePadding: Int = 10, // 小分左右留白
    // 其他配置
    val isLandscapeDisplay: Boolean, // 是否横屏显示
    // 玩家配置
    val playerColors: List<Int>, // 玩家颜色列表
    val playerCount: Int, // 玩家数量
)
