// Stands in for the GDT ad SDK's self-rendered native ad load listener (not served).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;
import java.util.List;

public interface NativeADUnifiedListener {
    default void onADLoaded(List<NativeUnifiedADData> list) {
    }

    default void onNoAD(AdError adError) {
    }
}
