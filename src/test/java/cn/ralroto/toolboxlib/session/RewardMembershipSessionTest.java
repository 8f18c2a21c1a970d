package cn.ralroto.toolboxlib.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import cn.ralroto.toolboxlib.service.TestApiServer;
import toolboxapi.ToolboxApiServer;

/** Reward membership availability and overview fetched through the session runtime. */
@RunWith(RobolectricTestRunner.class)
public class RewardMembershipSessionTest {
    private ToolboxApiServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApiServer.start();
    }

    @Test
    public void availabilityAndOverviewComeFromTheServer() throws Exception {
        DomesticSessionRuntime runtime = new DomesticSessionRuntime();
        RewardMembershipAvailability a = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> RewardMembershipAvailabilityKt.rewardMembershipAvailability(runtime, cont));
        assertTrue(a.getEnabled());
        assertTrue(a.getVisible());
        assertEquals(Long.valueOf(7), a.getConfigVersion());

        RewardMembershipOverview o = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> RewardMembershipOverviewKt.rewardMembershipOverview(runtime, "token-abc", cont));
        assertEquals(0, o.getAvailableCredits()); // no reward ad completed: no credits
    }

    @Test
    public void overviewWithoutSessionIsRefused() throws Exception {
        DomesticSessionRuntime runtime = new DomesticSessionRuntime();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> RewardMembershipOverviewKt.rewardMembershipOverview(runtime, "", cont));
            fail("a refused answer must not pass unwrap");
        } catch (SessionProtocolException e) {
            assertEquals("401", e.getErrorCode());
        }
    }
}
