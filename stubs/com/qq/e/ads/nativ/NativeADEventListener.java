// Stands in for the GDT ad SDK's native ad event listener (not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADExposed() {
    }

    default void onADClicked() {
    }

    default void onADError(AdError adError) {
    }

    default void onADStatusChanged() {
    }
}
