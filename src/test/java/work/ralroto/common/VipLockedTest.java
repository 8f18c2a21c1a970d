package work.ralroto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.userinfo.UserInfoStore;
import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolbox.ui.main.MineFragment;
import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity;
import work.ralroto.common.ad.Am7AdConfig;
import work.ralroto.common.ad.Am7AdInitCallback;
import work.ralroto.common.ad.Am7AdServiceProvider;
import work.ralroto.common.auth.Am7AuthServiceProvider;
import work.ralroto.common.billing.Am7BillingServiceProvider;
import work.ralroto.common.userinfo.model.Am7UserInfo;
import work.ralroto.gromore.GroMoreAdService;

/**
 * Signed out and unpaid: no sign-in or billing service is there and no user is stored, so the
 * remove-ad screen (reached from the "mine" tab) shows no ad-free time left, and watching its
 * rewarded ad (which fills nothing) grants none.
 */
@RunWith(RobolectricTestRunner.class)
public class VipLockedTest {

    @Test
    public void removeAdStaysLockedWhenSignedOutAndUnpaid() {
        GroMoreAdService.INSTANCE.init(RuntimeEnvironment.getApplication(), new Am7AdConfig("key", "5001", "Toolbox",
                "r1", "i1", "b1", "e1", "", 320, 50, 300, 0, false, Collections.<String, String>emptyMap()), new Am7AdInitCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
        Am7AdServiceProvider.INSTANCE.register(GroMoreAdService.INSTANCE);

        MainActivity main = FromStart.main("alipay_sound_effect");
        shadowOf(main).getNextStartedActivity();
        main.getBinding().bottomNavigation.setSelectedItemId(main.getTabIds()[3]);
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getFragments().get(3)).getBinding().mcvRemoveAd.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        RemoveAdActivity removeAd = Robolectric.buildActivity(RemoveAdActivity.class, next).setup().get();

        assertNull(Am7AuthServiceProvider.INSTANCE.getOrNull());
        assertNull(Am7BillingServiceProvider.INSTANCE.getOrNull());
        assertNull(UserInfoStore.getUserInfo());
        assertFalse(UserInfoStore.isVipActive());
        assertEquals("0天0小时", removeAd.getBinding().e.getText().toString());

        removeAd.getBinding().a.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0天0小时", removeAd.getBinding().e.getText().toString());
        assertEquals(0L, SPUtils.getInstance("").getLong("iv_vip_got_time", 0L));
    }

    /** VIP status rule: a stored user is VIP only inside start + duration (seconds); an unreadable entry is no user. */
    @Test
    public void storedUserIsVipOnlyInsideItsWindow() {
        SPUtils.getInstance("umeng_log_cache").put("ui", "not-a-user-record");
        assertNull(UserInfoStore.getUserInfo());
        long now = System.currentTimeMillis() / 1000;
        SPUtils.getInstance("umeng_log_cache").put("ui", GsonUtils.toJson(new Am7UserInfo("o1", "n", "", now - 7200, 3600L, "u1", 0)));
        assertFalse(UserInfoStore.isVipActive());
        SPUtils.getInstance("umeng_log_cache").put("ui", GsonUtils.toJson(new Am7UserInfo("o1", "n", "", now - 60, 3600L, "u1", 0)));
        assertTrue(UserInfoStore.isVipActive());
        SPUtils.getInstance("umeng_log_cache").remove("ui"); // utilcode keeps its preferences across tests
    }
}
