package events

/**
 * Posted on the default EventBus when the starred tools change; the home tab reloads its list.
 */
class RefreshEvent
