package interstitial;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * A GDT interstitial load: the SDK's ad, the mediation bridge its events go to, and the wrapper
 * handed on once the ad arrived.
 */
public class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> bridge;
    public PuzzleEvent adWrapper;
}
