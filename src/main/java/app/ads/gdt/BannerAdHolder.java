package app.ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/**
 * A GDT banner as the mediation layer holds it: the SDK's view, the mediation callback its events
 * go to (mGMAd), the loader it reports the outcome to, and whether that outcome was reported.
 */
public class BannerAdHolder {
    public UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> mGMAd;
    public LoaderConfig loaderConfig = new LoaderConfig();
    public boolean notified;
    public double cpm;
    public String cpmLevel;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String level) {
        this.cpmLevel = level;
    }

    /** What the banner was loaded with. */
    public static class LoaderConfig {
        public AdLoader adLoader = new AdLoader();
    }

    /** The mediation loader: its bidding mode and the outcome it was told. */
    public static class AdLoader {
        public boolean clientBidding;
        public boolean multiBidding;
        public Object loadedAd;
        public int errorCode;
        public String errorMsg;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(Object ad, Function<SparseArray<Object>, Object> bridge) {
            loadedAd = ad;
        }

        public void notifyAdFailed(int code, String message) {
            errorCode = code;
            errorMsg = message;
        }
    }
}
