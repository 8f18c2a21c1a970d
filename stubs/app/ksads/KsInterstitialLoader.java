// Stands in for the GroMore Kuaishou ad loader of this format (not served): it never holds an ad.
package app.ksads;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    /** The loaded ad; stays null, since no ad is loaded. */
    public KsInterstitialAd ad;
}
