package cn.ralroto.toolboxlib.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Reward membership state as the server's answers are read (snake_case and camelCase keys). */
@RunWith(RobolectricTestRunner.class)
public class RewardMembershipOverviewTest {

    @Test
    public void overviewKeepsOnlyExchangeableTiersAndReadsIsoExpiry() {
        String json = "{\"enabled\":true,\"available_credits\":3,\"pendingCount\":1,"
                + "\"tiers\":[{\"tier_id\":\"a\",\"required_ads\":5,\"vip_days\":1,\"enabled\":true},"
                + "{\"id\":\"b\",\"adCount\":5,\"rewardValue\":0,\"enabled\":true},"
                + "{\"tierId\":\"c\",\"requiredAds\":10,\"vipDays\":3,\"enabled\":false},"
                + "{\"tierId\":\"d\",\"requiredAds\":15,\"vipDays\":7,\"enabled\":true}],"
                + "\"vip_status\":{\"is_vip\":true,\"expires_at\":\"2026-01-02T03:04:05Z\"},"
                + "\"quota\":{\"remaining\":2,\"limit\":6}}";
        RewardMembershipOverview o = new Gson().fromJson(json, RewardMembershipOverview.class);

        assertTrue(o.getEnabled());
        assertTrue(o.getVisible()); // absent key keeps its default
        assertEquals(3, o.getAvailableCredits());
        assertEquals(1, o.getPendingCredits());
        List<RewardMembershipTier> tiers = o.visibleTiers();
        assertEquals(2, tiers.size());
        assertEquals("a", tiers.get(0).getTierId());
        assertEquals("d", tiers.get(1).getTierId());
        assertEquals(Long.valueOf(1767323045000L), o.getVip().getExpiresAt());
        assertEquals(Integer.valueOf(2), o.getLimits().getDailyRemaining());
        assertEquals(Integer.valueOf(6), o.getLimits().getDailyLimit());
    }

    @Test
    public void availabilityDefaultsToHiddenAndOverviewWithoutTiersHasNone() {
        RewardMembershipAvailability a = new Gson().fromJson("{\"client_visible\":false}", RewardMembershipAvailability.class);
        assertFalse(a.getEnabled());
        assertFalse(a.getVisible());
        assertNull(a.getCampaignStartAt());
        RewardMembershipOverview o = new Gson().fromJson("{\"enabled\":false}", RewardMembershipOverview.class);
        assertTrue(o.visibleTiers().isEmpty());
    }

    @Test(expected = java.text.ParseException.class)
    public void unreadableTimestampIsRejected() {
        new Gson().fromJson("{\"status\":\"ok\",\"vipExpiresAt\":\"next week\"}", RewardMembershipExchangeResult.class);
    }
}
