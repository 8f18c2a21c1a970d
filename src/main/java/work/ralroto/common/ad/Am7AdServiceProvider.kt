/*
 * Holds a single shared ad service, where register must run before get and each new registration
 * replaces the previous one.
 */
package work.ralroto.common.ad

import androidx.annotation.Keep

@Keep
object Am7AdServiceProvider {
    private var adService: Am7AdService? = null

    // 注册具体的广告服务实现
    fun register(service: Am7AdService) {
        adService = service
    }

    // 获取广告服务
    fun get(): Am7AdService {
        // Throws instead of returning null when register has not been called yet.
        return adService ?: throw IllegalStateException(
            "Am7AdService not registered. Call Am7AdServiceProvider.register() first."
        )
    }

    // 获取广告服务（可返回null）
    fun getOrNull(): Am7AdService? = adService
}
