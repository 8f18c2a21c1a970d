/*
 * Lists the actions a dialog button can carry.
 */
package work.ralroto.sdk.plugin.remote_dialog

import androidx.annotation.Keep

@Keep
enum class ButtonAction {
    NONE,
    CLOSE,
    OPEN_URL,
    OPEN_INTENT,
    OPEN_QGroup,
    OPEN_APP_STORE_SELF,
    OPEN_APP_STORE_BY_PACKAGE_NAME;

    /**
     * Gives the constant name in lowercase, for example OPEN_URL becomes open_url and OPEN_QGroup
     * becomes open_qgroup.
     */
    override fun toString(): String {
        return super.toString().lowercase()
    }
}
