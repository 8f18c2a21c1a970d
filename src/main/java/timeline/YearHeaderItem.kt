package timeline

/**
 * Header row for one year; count is the number of that year's events below it.
 */
data class YearHeaderItem(
  val year: Int,
  val count: Int,
) : TimelineRow()
