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

    /** Whether a loaded ad can still be shown; never, as no ad is ever loaded. */
    public boolean isValid() {
        return false;
    }

    /** Reports a won bid at price; nothing to report, as no ad is ever loaded. */
    public void sendWinNotification(int price) {
    }

    /** The bid price in cents; -1 as no ad was loaded. */
    public int getECPM() {
        return -1;
    }

    /** The price level; none as no ad was loaded. */
    public String getECPMLevel() {
        return null;
    }
}
