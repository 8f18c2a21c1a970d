/*
 * One timeline entry, tied to its timeline by timelineId, with images and tags.
 */
package timeline

data class TimelineItem(
  val id: Long,
  val timelineId: Long,
  val title: String,
  val content: String,
  val date: Long,
  val year: Int,
  val images: List<String>,
  val tags: List<String>,
  val createdAt: Long,
  val updatedAt: Long,
)
