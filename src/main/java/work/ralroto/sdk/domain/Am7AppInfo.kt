/*
 * Immutable value holding two strings, privacy and beianhao, kept through code shrinking by @Keep.
 */
package work.ralroto.sdk.domain

import androidx.annotation.Keep

@Keep
data class Am7AppInfo(val privacy: String, val beianhao: String)
