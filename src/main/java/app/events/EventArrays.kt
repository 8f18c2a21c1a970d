package app.events

import android.util.SparseArray

object EventArrays {
    /** Stores the event code under codeKey and the result class under classKey. */
    @JvmStatic
    fun put(code: Int, array: SparseArray<Any?>, codeKey: Int, classKey: Int, cls: Class<*>) {
        array.put(codeKey, code)
        array.put(classKey, cls)
    }
}
