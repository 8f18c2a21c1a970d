/*
 * Holds process-wide on/off switches for ad SDK initialisation and for each ad kind (splash, IV,
 * RV, banner, express), read through the is getters on the single INSTANCE. All switches start
 * true. hiddenAll and the per-kind hidden methods only clear them, and showAll is the only way to
 * set any back to true.
 */
package work.ralroto.sdk.service;

import androidx.annotation.Keep;

/**
 * 通过本地变量设置暂时是否启用某种广告
 */
@Keep
public final class Am7SDKAdLocalConfig {
    private Am7SDKAdLocalConfig() {
    }

    public final static Am7SDKAdLocalConfig INSTANCE = new Am7SDKAdLocalConfig();

    /**
     * The flags are static, so every reference reads the same values, and the private constructor
     * leaves INSTANCE as the only object.
     */
    private static boolean initAdSDK = true;
    private static boolean showSplash = true;
    private static boolean showIV = true;
    private static boolean showRV = true;
    private static boolean showBanner = true;
    private static boolean showExpress = true;

    public boolean isInitAdSDK() {
        return initAdSDK;
    }

    public boolean isShowSplash() {
        return showSplash;
    }

    public boolean isShowIV() {
        return showIV;
    }

    public boolean isShowRV() {
        return showRV;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isShowExpress() {
        return showExpress;
    }

    public void showAll() {
        initAdSDK = true;
        showSplash = true;
        showIV = true;
        showRV = true;
        showBanner = true;
        showExpress = true;
    }

    /**
     * Unlike the per-kind methods, this also clears initAdSDK, which has no hide method of its
     * own.
     */
    public void hiddenAll() {
        initAdSDK = false;
        showSplash = false;
        showIV = false;
        showRV = false;
        showBanner = false;
        showExpress = false;
    }

    public void hiddenSplash() {
        showSplash = false;
    }

    public void hiddenIV() {
        showIV = false;
    }

    public void hiddenRV() {
        showRV = false;
    }

    public void hiddenBanner() {
        showBanner = false;
    }

    public void hiddenExpress() {
        showExpress = false;
    }
}
