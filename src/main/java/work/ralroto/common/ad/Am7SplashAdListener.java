/*
 * Splash ad callbacks for render and load results, display, click and close; failures carry a code
 * and message.
 */
package work.ralroto.common.ad;

import androidx.annotation.Keep;

@Keep
public interface Am7SplashAdListener {
    void onSplashRenderSuccess();

    void onSplashRenderFail(int code, String msg);

    void onSplashAdShow();

    void onSplashAdClose();

    void onSplashAdClick();

    void onSplashLoadFail(int code, String msg);
}
