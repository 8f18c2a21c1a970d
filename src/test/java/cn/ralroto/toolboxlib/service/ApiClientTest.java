package cn.ralroto.toolboxlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolbox.ui.main.HomeFragment;
import com.google.android.material.appbar.MaterialToolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.userinfo.UserInfoStore;
import com.blankj.utilcode.util.SPUtils;
import cn.ralroto.toolboxlib.utils.UserConfigServiceExtKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import toolboxapi.ToolboxApiServer;
import work.ralroto.common.userinfo.model.Am7UserInfo;

/** Requests of the API client go to the stand-in server on 127.0.0.1 and are read back. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    private ToolboxApiServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApiServer.start();
    }

    private static String poetry() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> ApiClient.Companion.getService().poetry(cont));
    }

    @Test
    public void poetrySubtitleComesFromTheServerAndAFailedRequestThrows() throws Exception {
        // the home tab asks for a line of poetry and shows it as the toolbar's subtitle
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialToolbar toolbar = ((HomeFragment) main.getFragments().get(0)).getBinding().toolbar;
        for (int i = 0; i < 100 && toolbar.getSubtitle() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String first = String.valueOf(toolbar.getSubtitle());
        String second = poetry();
        assertTrue(first, first.endsWith("。"));
        assertNotEquals(first, second);

        server.failNext();
        try {
            poetry();
            fail("a server error must fail the request");
        } catch (retrofit2.HttpException e) {
            assertEquals(500, e.code());
        }
    }

    /** The user cache the app keeps through SPUtils. */
    private static SPUtils cache() {
        return SPUtils.getInstance("umeng_log_cache");
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
    }

    @Test
    public void userInfoIsRefreshedFromTheServerAndDroppedWhenRefused() throws Exception {
        cache().put("ui", "{\"openid\":\"o1\",\"nickname\":\"n\",\"headimgurl\":\"\","
                + "\"user_id\":\"42\",\"coin\":3}", true);
        UserConfigServiceExtKt.fetchUserInfo(UserInfoStore.INSTANCE);
        waitFor(() -> cache().getString("ui", "").contains("user 42"));
        Am7UserInfo user = UserInfoStore.getUserInfo();
        assertEquals("user 42", user.getNickname());
        assertEquals(Integer.valueOf(20), user.getCoin());

        // The server refuses an empty user id; the cached user is then removed.
        cache().put("ui", "{\"openid\":\"o1\",\"nickname\":\"n\",\"headimgurl\":\"\","
                + "\"user_id\":\"\",\"coin\":3}", true);
        UserConfigServiceExtKt.fetchUserInfo(UserInfoStore.INSTANCE);
        waitFor(() -> !cache().contains("ui"));
        assertNull(UserInfoStore.getUserInfo());
    }
}
