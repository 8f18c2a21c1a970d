package app.scoreboard.ui


import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 选手颜色变化回调
 *
 * @param target 目标对象，根据 mode 动态转换：
 *   - mode 0: ScoreBoardSettingsActivity — 设置选手颜色
 *   - 其他: ArrayList — 交由 AmbiguousColumnResolver 处理传入的列表
 * @param position 选手索引
 * @param mode 模式标识
 */
class PlayerColorCallback(
    private val target: Any,
    private val position: Int,
    private val mode: Int
) : (Any?) -> Unit {
    /**
     * Mode 0 needs an Int color and a ScoreBoardSettingsActivity target; position must still index
     * a player when the picker returns.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val color = value as Int
                val act = target as ScoreBoardSettingsActivity
                act.matchData.players[position].color = color
                act.saveMatchData()
                act.bindMatchData()
            }
            else -> {
                // Room's column resolver records a match of mapping [position] as its column range
                // and indices (its Match type is private, so the pair stands for it).
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Int>
                @Suppress("UNCHECKED_CAST")
                (target as ArrayList<MutableList<Any>>)[position].add(IntRange(list.min(), list.max()) to list)
            }
        }
    }
}
