package timeline

/**
 * coverImage is the only optional field; all others are required.
 */
data class Timeline(
  val id: Long,
  val name: String,
  val description: String,
  val coverImage: String?,
  val color: String,
  val itemCount: Int,
  val createdAt: Long,
  val updatedAt: Long,
)
