package app.ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GDT interstitial ad as the mediation layer sees it, with the price it was bid at. */
public class InterstitialAdWrapper {
    public UnifiedInterstitialAD interstitialAd;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
