package work.ralroto.common.auth

import androidx.annotation.Keep

/**
 * 用户信息（包含 idToken 和 code）
 */
@Keep
data class Am7AuthUser(
    val userId: String,
    val nickname: String,
    val avatarUrl: String?,
    val email: String? = null,
    val provider: String,
    val rawCode: String? = null,
    val idToken: String? = null
)
