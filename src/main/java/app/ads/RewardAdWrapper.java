package app.ads;

import android.util.SparseArray;

import java.util.function.Function;

/** The reward-video ad handed to the mediation layer, with the bridge its show events go to. */
public class RewardAdWrapper {

    public Object rewardVideoAd;
    public Function<SparseArray<Object>, Object> bridge;
}
