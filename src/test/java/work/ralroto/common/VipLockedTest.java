package work.ralroto.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.userinfo.UserInfoStore;
import work.ralroto.common.ad.Am7AdRewardedListener;
import work.ralroto.common.tools.AppRemoteConfig;
import work.ralroto.common.tools.ToolBoxAdManager;
import work.ralroto.common.userinfo.model.Am7UserInfo;

/**
 * Signed out and unpaid: no user is stored, a stored entry that can't be read counts as no user,
 * a stored user is VIP only inside the paid window, and without VIP a rewarded request gives no
 * free reward (no ad service answers either).
 */
@RunWith(RobolectricTestRunner.class)
public class VipLockedTest {

    @Test
    public void noUserMeansNoVipAndNoFreeReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(UserInfoStore.getUserInfo());
        assertFalse(UserInfoStore.isVipActive());

        SPUtils.getInstance("umeng_log_cache").put("ui", "not-a-user-record");
        assertNull(UserInfoStore.getUserInfo());
        assertFalse(UserInfoStore.isVipActive());
        assertFalse(AppRemoteConfig.INSTANCE.isVipMode());

        // A record stored the way the sign-in code stores it (JSON, through the app's cipher) counts
        // as VIP only inside its window: start + duration, in seconds.
        long now = System.currentTimeMillis() / 1000;
        SPUtils.getInstance("umeng_log_cache").put("ui", crypto.StringDecoder.encrypt(GsonUtils.toJson(
                new Am7UserInfo("o1", "n", "", now - 7200, 3600L, "u1", 0))));
        assertFalse(UserInfoStore.isVipActive());
        SPUtils.getInstance("umeng_log_cache").put("ui", crypto.StringDecoder.encrypt(GsonUtils.toJson(
                new Am7UserInfo("o1", "n", "", now - 60, 3600L, "u1", 0))));
        assertTrue(UserInfoStore.isVipActive());
        SPUtils.getInstance("umeng_log_cache").remove("ui");

        final boolean[] rewarded = {false};
        ToolBoxAdManager.INSTANCE.showRv(activity, new Am7AdRewardedListener() {
            @Override
            public void onRewarded() {
                rewarded[0] = true;
            }
        });
        assertFalse(rewarded[0]);
    }
}
