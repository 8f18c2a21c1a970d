package app.core

/** The plain target a MultiCallback made with a kind alone holds. */
class CallbackTarget
