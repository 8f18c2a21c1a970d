package work.ralroto.common.billing;

import androidx.annotation.Keep;

/**
 * 商品类型。
 */
@Keep
public enum PlanType
{
    /** 订阅 */
    SUBSCRIPTION,
    /** 买断 */
    ONE_TIME
}
