/*
 * Maps each BiddingLossReason constant's ordinal to a fixed case number from 1 to 4, so a switch
 * over the reason can branch on these numbers even if the enum's ordinals differ at run time.
 * Reasons not listed here keep the default entry 0.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

public abstract class BiddingLossSwitchMap {
    /**
     * Sized from the enum's values at class load, so every ordinal present at run time is a valid
     * index.
     */
    public static final int[] $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason = new int[MediationConstant.BiddingLossReason.values().length];

    static {
        // Each entry is set in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and skips only that entry.
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.LOW_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.TIME_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.NO_AD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
