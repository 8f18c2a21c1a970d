package work.ralroto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolbox.ui.main.MineFragment;
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity;
import tools.alipay_effect.AlipayEffectActivity;
import work.ralroto.common.ad.Am7AdConfig;
import work.ralroto.common.ad.Am7AdInitCallback;
import work.ralroto.common.ad.Am7AdServiceProvider;
import work.ralroto.gromore.GroMoreAdService;

/**
 * With the GroMore ad service started and registered (as the host app does at start-up; no file of
 * this program does it), every ad the screens ask for fills nothing and the screens go on: a tool's
 * express slot and the "support our work" screen's slot stay empty, and its rewarded and
 * interstitial buttons end without the thank-you (no reward, no display).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsNoFillTest {

    @Test
    public void adsFillNothingAndTheScreensGoOn() {
        final List<String> init = new ArrayList<>();
        Am7AdConfig config = new Am7AdConfig("key", "5001", "Toolbox", "r1", "i1", "b1", "e1", "",
                320, 50, 300, 0, false, Collections.<String, String>emptyMap());
        GroMoreAdService.INSTANCE.init(RuntimeEnvironment.getApplication(), config, new Am7AdInitCallback() {
            @Override
            public void onSuccess() {
                init.add("ok");
            }

            @Override
            public void onFailed(String msg) {
                init.add(msg);
            }
        });
        Am7AdServiceProvider.INSTANCE.register(GroMoreAdService.INSTANCE);
        assertEquals("[ok]", init.toString());

        AlipayEffectActivity tool = FromStart.open("alipay_sound_effect", AlipayEffectActivity.class);
        assertEquals(0, tool.getBinding().adContent.getChildCount());

        MainActivity main = FromStart.main("alipay_sound_effect");
        shadowOf(main).getNextStartedActivity();
        main.getBinding().bottomNavigation.setSelectedItemId(main.getTabIds()[3]);
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getFragments().get(3)).getBinding().mcvSupportOurWork.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        SupportOurWorkActivity support = Robolectric.buildActivity(SupportOurWorkActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, support.getBinding().flContainer.getChildCount());

        support.getBinding().btShowRv.performClick();
        support.getBinding().btShowIV.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(support.isFinishing());
    }
}
