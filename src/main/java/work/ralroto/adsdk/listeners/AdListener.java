/*
 * Base ad callback class whose methods all have empty bodies, so subclasses override only the
 * events they need. @Keep stops code shrinking from removing it.
 */
package work.ralroto.adsdk.listeners;

import androidx.annotation.Keep;

@Keep()
public class AdListener {

    public void onAdClicked(String s, String s1) {

    }

    public void onAdDisplayed(String s, String s1) {

    }

    public void onAdDisplayFailed(String s) {

    }

    public void onAdHidden() {

    }

    public void onAdLoadStart() {

    }

}
