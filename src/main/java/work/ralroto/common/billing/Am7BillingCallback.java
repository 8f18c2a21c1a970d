/*
 * Purchase outcome callback: success with the plan id, cancellation, or failure with an error.
 */
package work.ralroto.common.billing;

import androidx.annotation.Keep;

/**
 * 支付结果回调。
 */
@Keep
public interface Am7BillingCallback {
    void onPurchaseSuccess(String planId);
    void onPurchaseCancelled();
    void onPurchaseFailed(String error);
}
