/*
 * Callback contract for banner ads. An implementer must supply all six events: open, show, click,
 * leaving the app, close and load failure.
 */
package work.ralroto.adsdk.listeners;

import androidx.annotation.Keep;

@Keep()
public interface BannerListener {

    void onAdClicked(String s, String s1);

    void onAdClosed();

    void onAdFailedToLoad();

    void onAdLeftApplication();

    void onAdOpened();

    void onAdShow(String s, String s1);
}
