package work.ralroto.common.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;

/**
 * 广告服务接口。
 */
@Keep
public interface Am7AdService {

    /** 初始化广告 SDK */
    void init(Context appCtx, Am7AdConfig config, Am7AdInitCallback callback);

    /** 是否支持开屏广告 */
    boolean supportsSplashAd();

    /**
     * 在 container 内显示 Banner 广告。
     */
    void showBanner(Activity host, FrameLayout container);

    /**
     * 加载并显示开屏广告到 container。
     */
    void loadAndShowSplash(Activity host, ViewGroup container,
                           Am7SplashAdListener listener);

    /** 销毁开屏广告 */
    void destroySplash();

    /** 显示插页广告 */
    void showInterstitial(Activity host, Am7AdInterstitialListener listener);

    /**
     * 在 container 内显示信息流广告。
     */
    void showExpress(Activity host, FrameLayout container);

    /** 显示激励视频广告 */
    void showRewarded(Activity host, Am7AdRewardedListener listener);
}
