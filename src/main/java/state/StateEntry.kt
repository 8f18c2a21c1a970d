package state

// One track to store at an index; a null track stores nothing.
class StateEntry(private val index: Int, private val track: Any?) {
    fun getTrack(): Any? = track

    fun getIndex(): Int = index
}
