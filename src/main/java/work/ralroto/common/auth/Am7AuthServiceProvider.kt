/*
 * Holds one process-wide Am7AuthService set by register; get throws IllegalStateException until
 * then, while getOrNull returns null instead.
 */
package work.ralroto.common.auth

import androidx.annotation.Keep

@Keep
object Am7AuthServiceProvider {
    private var authService: Am7AuthService? = null

    fun get(): Am7AuthService {
        return authService ?: throw IllegalStateException(
            "Am7AuthService not registered. Call Am7AuthServiceProvider.register() first."
        )
    }

    fun getOrNull(): Am7AuthService? = authService

    /**
     * Each call replaces any earlier service.
     */
    fun register(service: Am7AuthService) {
        authService = service
    }
}
