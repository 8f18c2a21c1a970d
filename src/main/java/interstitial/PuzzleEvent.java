package interstitial;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A loaded GDT interstitial as handed to the mediation layer; its events go to bridge. */
public class PuzzleEvent {
    public UnifiedInterstitialAD interstitialAd;
    public Function<SparseArray<Object>, Object> bridge;
}
