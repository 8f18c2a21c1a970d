// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), not served here: it loads
// nothing and every request reports no fill.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
