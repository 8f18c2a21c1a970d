// Stands in for the GDT ad SDK's banner view (not served): an empty view that loads nothing.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    public void loadAD() {
    }

    public void destroy() {
    }
}
