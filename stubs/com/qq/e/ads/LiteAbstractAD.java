// Stands in for the GDT ad SDK's base ad class (not served): nothing is ever loaded.
package com.qq.e.ads;

public abstract class LiteAbstractAD {
    public boolean isValid() {
        return false;
    }

    public void destroy() {
    }

    /** Reports a won bid at price; nothing to report, as no ad is ever loaded. */
    public void sendWinNotification(int price) {
    }
}
