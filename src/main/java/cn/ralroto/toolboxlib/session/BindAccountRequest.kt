/*
 * Carries an account type and code, plus an optional identity token that defaults to null.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class BindAccountRequest(
    val accountType: String,
    val code: String,
    val identityToken: String? = null,
)
