package app.ads;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * One GDT ad as the mediation adapter keeps it: the loaded ad, the wrapper handed to
 * the mediation layer, and the bridge that the ad's events (SparseArray of event code and values)
 * are passed to.
 */
public class ADItem {

    public Object rewardVideoAd;
    public RewardAdWrapper adWrapper;
    public Function<SparseArray<Object>, Object> bridge;
    /** A native ad item: whether it has been shown, its event listener and the loaded ad data. */
    public boolean shown;
    public Object listener;
    public NativeUnifiedADData data;
}
