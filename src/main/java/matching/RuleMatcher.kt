package matching

/** Converts a seek time into the target value a binary-search seeker looks for. */
interface RuleMatcher {
    fun timeUsToTargetTime(timeUs: Long): Long
}
