package app.callbacks

// A callback of two arguments, what each means depends on the implementation's kind.
interface AnimationCallback : (Any?, Any?) -> Any? {
    override fun invoke(firstArg: Any?, secondArg: Any?): Any?
}
