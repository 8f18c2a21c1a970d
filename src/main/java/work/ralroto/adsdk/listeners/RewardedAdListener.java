/*
 * Adds an empty onRewarded hook to AdListener's empty callbacks for subclasses to override.
 */
package work.ralroto.adsdk.listeners;

import androidx.annotation.Keep;

@Keep()
public class RewardedAdListener extends work.ralroto.adsdk.listeners.AdListener {

    public void onRewarded() {

    }
}
