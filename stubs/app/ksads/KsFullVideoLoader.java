// Stands in for the GroMore Kuaishou ad loader of this format (not served): it never holds an ad.
package app.ksads;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    /** The loaded ad; stays null, since no ad is loaded. */
    public KsFullScreenVideoAd ad;
}
