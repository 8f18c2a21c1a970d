// Stands in for the GDT ad SDK's self-rendered native ad (not served): the stand-in SDK loads none.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    default void destroy() {
    }
}
