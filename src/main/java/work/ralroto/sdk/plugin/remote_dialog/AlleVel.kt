/*
 * Describes one dialog: its id, title, content, a required positive button and an optional
 * negative button.
 */
package work.ralroto.sdk.plugin.remote_dialog

import androidx.annotation.Keep

@Keep
data class AlleVel(
    val dialogId: String,
    val title: String,
    val content: String,
    val positiveButton: DialogButton,
    val negativeButton: DialogButton?,
    val cancelable: Boolean,
    val dialogShowTimes: Int = 3
)
