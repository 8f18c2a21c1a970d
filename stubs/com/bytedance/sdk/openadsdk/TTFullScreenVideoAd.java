// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public abstract class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public abstract MediationManager getMediationManager();

    public abstract void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    public abstract void showFullScreenVideoAd(Activity activity);
}
