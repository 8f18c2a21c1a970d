package app.ads;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * One GDT reward-video ad as the mediation adapter keeps it: the loaded ad, the wrapper handed to
 * the mediation layer, and the bridge that the ad's events (SparseArray of event code and values)
 * are passed to.
 */
public class ADItem {

    public Object rewardVideoAd;
    public RewardAdWrapper adWrapper;
    public Function<SparseArray<Object>, Object> bridge;
}
