package events

/**
 * Posted on the event bus when the favourite tools or usage records change; the home tab reloads.
 */
class RefreshEvent
