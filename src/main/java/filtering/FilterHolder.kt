package filtering

import java.util.BitSet

/** Marks indexes, for example the ones a filter lets through. */
class FilterHolder {
    @JvmField
    val marked = BitSet()

    fun mark(index: Int) {
        marked.set(index)
    }
}
