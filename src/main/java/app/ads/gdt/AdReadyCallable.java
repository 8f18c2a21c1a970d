/*
 * Reports whether the wrapped ad can be shown, answering with the mediation SDK's ready or
 * not-ready status each time it is called.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {

    public final DrawAdWrapper wrapper;

    public AdReadyCallable(DrawAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LiteAbstractAD ad = this.wrapper.ad;
        // A null ad counts as not ready, so isValid is only asked of an ad that exists.
        return (ad == null || !ad.isValid()) ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
