// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public abstract class TTFeedAd {
    public abstract MediationManager getMediationManager();

    public abstract void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    public abstract void setExpressRenderListener(MediationExpressRenderListener listener);

    public abstract void render();

    public abstract View getAdView();

    public abstract void destroy();
}
