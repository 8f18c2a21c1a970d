// Stand-in for the Pangle/GroMore ad SDK's mediation constants (not served): only the ready states
// and bidding-loss reasons the GDT adapter pieces name.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }

    public enum BiddingLossReason {
        LOW_PRICE,
        TIME_OUT,
        NO_AD,
        OTHER
    }
}
