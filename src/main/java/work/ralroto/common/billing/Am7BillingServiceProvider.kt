package work.ralroto.common.billing

import androidx.annotation.Keep

/**
 * Global provider for [Am7BillingService].
 *
 * Register your service implementation during app startup:
 * ```
 * Am7BillingServiceProvider.register(MyBillingServiceImpl())
 * ```
 *
 * Then access it from anywhere:
 * ```
 * Am7BillingServiceProvider.get()
 * ```
 */
@Keep
object Am7BillingServiceProvider {
    /**
     * A plain field with no synchronization; the last register call wins.
     */
    private var billingService: Am7BillingService? = null

    fun register(service: Am7BillingService) {
        billingService = service
    }

    /**
     * Throws when nothing is registered; use getOrNull where absence is expected.
     */
    fun get(): Am7BillingService =
        billingService ?: throw IllegalStateException(
            "Am7BillingService not registered. Call Am7BillingServiceProvider.register() first."
        )

    fun getOrNull(): Am7BillingService? = billingService
}
