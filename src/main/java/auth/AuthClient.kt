package auth

import app.media.ApiClient
import ocr.api.AuthApi

/**
 * The text recognition service's token endpoint, on the shared retrofit client (same base URL and
 * interceptors as the recognition calls).
 */
class AuthClient private constructor() {
    val service: Any = ApiClient.buildRetrofit().create(AuthApi::class.java)

    companion object {
        @JvmField
        val instance = AuthClient()
    }
}
