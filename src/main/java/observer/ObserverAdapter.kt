package observer

import androidx.lifecycle.Observer

/**
 * Hands each LiveData value to [block]. kind only tells the registering sites apart.
 */
class ObserverAdapter(private val block: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
