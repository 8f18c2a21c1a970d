/*
 * Turns native ad load results into calls on the slot's load callback: a non-empty list yields one
 * success built from the first non-null entry, while an empty or null list, or a no-ad error,
 * yields a failure.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * 原生广告加载监听器，取第一条非空广告回调成功
 */
public final class GdtNativeLoadListener implements NativeADUnifiedListener {

    public final NativeAdSlot slot;

    public GdtNativeLoadListener(NativeAdSlot slot) {
        this.slot = slot;
    }

    @Override
    public final void onADLoaded(List list) {
        NativeAdSlot slot = this.slot;
        if (list != null && list.size() > 0) {
            // Null entries are skipped; if every entry is null, neither success nor failure is
            // reported.
            for (Object value : list) {
                if (value != null) {
                    slot.loadCallback.notifyAdSuccess(
                            new NativeAdWrapper(slot, ((NativeUnifiedADData) value), slot.config, slot.request),
                            slot.request
                    );
                    break;
                }
            }
        } else {
            slot.loadCallback.notifyAdFailed(80001, "load list is empty");
        }
    }

    @Override
    public final void onNoAD(AdError error) {
        NativeAdSlot slot = this.slot;
        if (error != null) {
            slot.loadCallback.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            // A null error still reports failure, with the same code used for an empty list.
            slot.loadCallback.notifyAdFailed(80001, "error is null");
        }
    }
}
