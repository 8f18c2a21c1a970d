/*
 * Models a versioned policy payload with its target, value, etag and signature, plus optional
 * fallback, refresh delay and expiry fields.
 */
package work.ralroto.sdk.engagement

data class EngagementPolicyResponse(
  val version: Long,
  val generatedAt: String,
  val target: EngagementPolicyTarget,
  val value: EngagementPolicyValue,
  val etag: String,
  val signature: EngagementPolicySignature,
  val fallback: String? = null,
  val refreshAfterSeconds: Int? = null,
  val expiresAt: String? = null
)
