/*
 * Holds an attempt id and challenge pair, both checked to be non-blank, and mediaExtra serializes
 * them as a two-field JSON object string. A blank value throws IllegalArgumentException at
 * construction.
 */
package work.ralroto.gromore

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
class GroMoreRewardServerVerification(
    val attemptId: String,
    val challenge: String,
) {
    init {
        require(attemptId.isNotBlank()) { "attemptId must not be blank" }
        require(challenge.isNotBlank()) { "challenge must not be blank" }
    }

    internal fun mediaExtra(): String {
        return JSONObject()
            .put(KEY_ATTEMPT_ID, attemptId)
            .put(KEY_CHALLENGE, challenge)
            .toString()
    }

    private companion object {
        const val KEY_ATTEMPT_ID = "attemptId"
        const val KEY_CHALLENGE = "challenge"
    }
}
