/*
 * Wraps a load outcome, its data and two optional cache keys.
 */
package app.image

class ImageResult(
    val type: ResultType,
    val data: Any?,
    val cacheKey: String?,
    val diskCacheKey: String?
) {
    fun isSuccess(): Boolean {
        return type == StrokeStyle.FIRST
    }
}
