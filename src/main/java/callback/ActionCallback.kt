package callback

/** A no-argument action that gives back a value (kotlin's Function0 under the app's own name). */
interface ActionCallback : () -> Any?
