package handler

/** Asked first on a back press; true means it was handled. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
