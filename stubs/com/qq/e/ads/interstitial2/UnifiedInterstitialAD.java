// Stands in for the GDT ad SDK's interstitial ad (not served): it loads nothing.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    public void loadAD() {
    }

    public void show() {
    }

    public void close() {
    }
}
