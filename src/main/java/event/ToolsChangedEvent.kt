package event

/**
 * Posted on the default EventBus when the tool list changes (an online tool added or deleted); the
 * search screen reloads its list.
 */
class ToolsChangedEvent
