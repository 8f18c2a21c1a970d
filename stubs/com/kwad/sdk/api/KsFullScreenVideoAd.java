// Stands in for the Kuaishou SDK's ad object (not served); no ad is ever loaded, so nothing implements it.
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
