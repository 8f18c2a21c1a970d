package work.ralroto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import work.ralroto.common.ad.Am7AdConfig;
import work.ralroto.common.ad.Am7AdInitCallback;
import work.ralroto.common.ad.Am7AdRewardedListener;
import work.ralroto.common.ad.Am7AdServiceProvider;
import work.ralroto.common.tools.ToolBoxAdManager;
import work.ralroto.gromore.GroMoreAdService;

/**
 * The GroMore ad service, started and asked for ads the way the tools ask through ToolBoxAdManager:
 * the ad SDK stand-ins fill nothing, so a rewarded request ends in a display failure (the waiting
 * flow goes on, unrewarded) and an express request leaves its container empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void rewardedAndExpressRequestsEndWithoutAnAd() {
        final List<String> events = new ArrayList<>();
        Am7AdConfig config = new Am7AdConfig("key", "5001", "Toolbox", "r1", "i1", "b1", "e1", "",
                320, 50, 300, 0, false, Collections.<String, String>emptyMap());
        GroMoreAdService.INSTANCE.init(Robolectric.buildActivity(Activity.class).get().getApplication(), config,
                new Am7AdInitCallback() {
                    @Override
                    public void onSuccess() {
                        events.add("init");
                    }

                    @Override
                    public void onFailed(String msg) {
                        events.add("init failed " + msg);
                    }
                });
        Am7AdServiceProvider.INSTANCE.register(GroMoreAdService.INSTANCE);
        assertFalse(GroMoreAdService.INSTANCE.supportsSplashAd());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToolBoxAdManager.INSTANCE.showRv(activity, new Am7AdRewardedListener() {
            @Override
            public void onAdDisplayFailed(String errorInfo) {
                events.add("failed " + errorInfo);
            }

            @Override
            public void onRewarded() {
                events.add("rewarded");
            }
        });
        FrameLayout container = new FrameLayout(activity);
        Am7AdServiceProvider.INSTANCE.get().showExpress(activity, container);

        assertEquals("[init, failed no fill]", events.toString());
        assertEquals(0, container.getChildCount());
    }
}
