package animation

/** The animation a floating window uses when it appears or goes (the platform's default one). */
open class DefaultAnimationProvider
