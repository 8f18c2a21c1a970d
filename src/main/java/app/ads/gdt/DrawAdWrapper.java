package app.ads.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.LiteAbstractAD;

/** A GDT reward video ad as the mediation layer sees it, with the reward it grants. */
public abstract class DrawAdWrapper extends MediationBaseAdBridge {
    public LiteAbstractAD ad;
    public int rewardAmount;
    public String rewardName;
}
