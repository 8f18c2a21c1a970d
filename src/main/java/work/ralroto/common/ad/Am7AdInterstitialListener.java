/*
 * Callbacks reporting an interstitial ad's display, display failure, click and hiding.
 */
package work.ralroto.common.ad;

import androidx.annotation.Keep;

@Keep
public interface Am7AdInterstitialListener {
    void onAdDisplayed();

    void onAdDisplayFailed();

    void onAdClicked();

    void onAdHidden();
}
