package event

/**
 * Posted on the event bus when a custom online tool is deleted; tool lists rebuild.
 */
class ToolsChangedEvent
