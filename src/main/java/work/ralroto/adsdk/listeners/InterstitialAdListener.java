/*
 * Callback contract for interstitial ads, with four no-argument events.
 */
package work.ralroto.adsdk.listeners;

import androidx.annotation.Keep;

@Keep()
public interface InterstitialAdListener {

    void onAdClicked();

    void onAdDisplayed();

    void onAdDisplayFailed();

    void onAdHidden();
}
