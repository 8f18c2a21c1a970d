package events

/** What a 768-sample event buffer is filled from. */
interface EventSource
