package work.ralroto.sdk.engagement

/**
 * The "ad_overrides" object of a client target rule; no caller reads its fields.
 */
class EngagementAdOverrides
