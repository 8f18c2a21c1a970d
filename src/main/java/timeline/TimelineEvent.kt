package timeline

/**
 * 时间轴专用数据模型
 * 包含位置信息
 */
data class TimelineEvent(
  val item: TimelineItem,
  val isFirst: Boolean,
  val isLast: Boolean,
) : TimelineRow()
