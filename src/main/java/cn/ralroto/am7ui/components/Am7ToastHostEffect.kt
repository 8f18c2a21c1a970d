/*
 * Suspends while the given toast state consumes its events; null skips it.
 */
package cn.ralroto.am7ui.components

class Am7ToastHostEffect(private val state: Am7ToastState?) {
    suspend fun run() {
        state?.consumeEvents()
    }
}
