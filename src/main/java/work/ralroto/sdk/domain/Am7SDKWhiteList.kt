/*
 * Process-wide singleton that holds one list of class names, starting empty.
 */
package work.ralroto.sdk.domain

import androidx.annotation.Keep

@Keep
object Am7SDKWhiteList {
    private var classNames = listOf<String>()

    /**
     * Replaces the stored list instead of appending, so each call discards the earlier names.
     */
    fun add(classNames: List<String>) {
        this.classNames = classNames
    }

    fun get(): List<String> {
        return classNames
    }
}
