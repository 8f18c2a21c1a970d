package message

/** Takes the progress messages of download tasks. */
interface SelectionToggleHandler {
    fun receive(ev: ViewModelSortLambda)
}
