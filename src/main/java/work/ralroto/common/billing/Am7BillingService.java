package work.ralroto.common.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.functions.Function1;

/**
 * 支付服务接口。
 */
@Keep
public interface Am7BillingService {

    /**
     * 初始化支付服务。
     */
    void init(Context appCtx);

    /**
     * 是否处于订阅状态。
     */
    boolean isSubscribed();

    /**
     * 查询套餐。
     */
    void queryPlans(Function1 Pickup);

    /**
     * 发起购买。
     *
     * @param activity 调起支付的 Activity
     * @param planId   套餐标识
     * @param callback 结果回调
     */
    void purchase(Activity activity, String planId,
                  Am7BillingCallback callback);

    /**
     * 恢复购买。
     */
    void restorePurchases(Function1 Pickup);

    /**
     * 当前生效套餐 id。
     */
    String getActiveSubscriptionPlanId();

    /**
     * Takes the same AssetResolver argument as queryPlans and restorePurchases.
     */
    void queryActiveEntitlements(Function1 Pickup);

    /**
     * Counterpart to init for tearing the service down.
     */
    void destroy();
}
