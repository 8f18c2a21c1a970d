package tools.timeline.viewmodel

/**
 * id stays null for results with no record id, such as delete and update.
 */
data class OperationResult(
    val message: String,
    val id: Long? = null,
) {
    // Reported as a successful operation
    override fun toString(): String = "Success(message=$message, id=$id)"
}
