package access

/**
 * Stands in for the membership check of paid features: with billing answering "unpaid", no
 * paid feature is allowed.
 */
object FeatureAccess {
    fun isAllowed(): Boolean = false
}
