// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served here: it loads
// nothing and every request reports no fill.
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

import java.util.Map;

import com.miui.zeus.mimo.sdk.base.BaseAd;

/** Every load reports no fill. */
public class InterstitialAd extends BaseAd {
    public interface InterstitialAdLoadListener {
        void onAdLoadFailed(int errorCode, String errorMessage);

        void onAdLoadSuccess();

        void onAdRequestSuccess();
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdClosed();

        void onAdShow();

        void onRenderFail(int errorCode, String errorMessage);

        void onVideoEnd();

        void onVideoPause();

        void onVideoResume();

        void onVideoStart();
    }

    public void loadAd(ADParams params, InterstitialAdLoadListener listener) {
        listener.onAdLoadFailed(-300, "no fill");
    }

    public void showAd(Activity activity, InterstitialAdInteractionListener listener) {
        listener.onRenderFail(-300, "no ad loaded");
    }

    public void win(Map<String, ?> params) {
    }

    public void setPrice(long price) {
    }

    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }
}
