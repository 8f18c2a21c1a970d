package listeners

/** Takes one result value. */
interface ResultListener {
    fun onResult(value: Any?)
}
