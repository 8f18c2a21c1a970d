/*
 * Immutable record of one timeline's name, description, cover, color, item count and timestamps.
 */
package timeline

data class Timeline(
  val id: Long = 0,
  val name: String,
  val description: String,
  val coverImage: String? = null,
  val color: String = "",
  val itemCount: Int = 0,
  val createdAt: Long,
  val updatedAt: Long,
)
