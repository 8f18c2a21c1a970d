// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served here: it loads
// nothing and every request reports no fill.
package com.miui.zeus.mimo.sdk.base;

public class BaseAd {
    public interface IBidding {
        String EXPECT_COST_PRICE = "expectCostPrice";
        String HIGHEST_LOSS_PRICE = "highestLossPrice";
    }
}
