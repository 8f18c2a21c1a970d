package callback

/** A one-argument function that gives back a value (kotlin's Function1 under the app's own name). */
interface AssetResolver : (Any?) -> Any?
