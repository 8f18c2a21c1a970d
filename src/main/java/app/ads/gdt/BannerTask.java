/*
 * Runs a deferred action on a banner holder chosen by the action code: code 0 destroys the banner
 * view when one exists, and any other code reports a win.
 */
package app.ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerTask implements Runnable {
    public final BannerAdHolder owner;
    public final int action;

    public BannerTask(BannerAdHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                UnifiedBannerView bannerView = owner.bannerView;
                if (bannerView != null)
                    bannerView.destroy();
                break;
            default:
                // The cpm value is cast to int, so any fraction is dropped before the win
                // notification is sent.
                owner.bannerView.sendWinNotification((int) owner.getCpm());
                break;
        }
    }
}
