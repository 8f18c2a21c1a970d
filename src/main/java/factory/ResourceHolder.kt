package factory

// Makes an object from the given arguments.
interface ResourceHolder {
    fun instantiate(vararg args: Any?): Any?
}
