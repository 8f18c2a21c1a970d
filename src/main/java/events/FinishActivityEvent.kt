package events

/**
 * Posted on the default EventBus to finish every open screen (BaseActivity) and to notify
 * BaseFragment subscribers.
 */
class FinishActivityEvent
