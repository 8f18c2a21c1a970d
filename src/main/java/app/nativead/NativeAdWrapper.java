package app.nativead;

/** A GDT native ad handed to the mediation layer, which is told when the ad is shown or clicked. */
public class NativeAdWrapper {

    /** The mediation layer's view of the ad. */
    public interface AdEventListener {
        void onAdShow();

        void onAdClick();
    }

    public AdEventListener listener;

    public void notifyOnShowAd() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void notifyOnClickAd() {
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
