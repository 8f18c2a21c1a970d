/*
 * Reports whether the holder's banner can be shown: ready only when a banner view exists and
 * isValid returns true, otherwise not ready, including when the holder's banner view is null.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class ReadyCheckCallable implements Callable {
    public final BannerAdHolder holder;

    public ReadyCheckCallable(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        UnifiedBannerView bannerView = this.holder.bannerView;
        if (bannerView != null && bannerView.isValid()) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
