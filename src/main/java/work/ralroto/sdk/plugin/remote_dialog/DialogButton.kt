/*
 * Pairs a button label with a ButtonAction, plus four optional string targets that are null unless
 * given.
 */
package work.ralroto.sdk.plugin.remote_dialog

import androidx.annotation.Keep

@Keep
data class DialogButton(
    val text: String,
    val action: ButtonAction,
    val actionOpenUrl: String? = null,
    val actionOpenQGroup: String? = null,
    val actionOpenPackage: String? = null,
    val actionIntent: String? = null
)
