/*
 * Callback contract for native ads, covering click, display, dislike and render failure, each with
 * string details.
 */
package work.ralroto.adsdk.listeners;

import androidx.annotation.Keep;

@Keep()
public interface NativeAdListener {
    void onAdClicked(String s, String s1);

    void onAdDisplayed(String s, String s1);

    void onDislike(String s);

    void onRenderFail(String s, String s1);
}
