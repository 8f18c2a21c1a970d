package cn.ralroto.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.fenvetec.csw.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.userinfo.UserInfoStore;
import cn.ralroto.toolbox.vip.VipCenterActivity;
import cn.ralroto.toolboxlib.service.TestApiServer;
import tools.scoreboard.ScoreBoardActivity;
import tools.scoreboard.ScoreBoardListActivity;
import tools.scoreboard.ScoreBoardSettingsActivity;
import work.ralroto.common.userinfo.model.Am7UserInfo;

/**
 * A user whose membership has lapsed picks the scoreboard's custom colour, which is for members:
 * the membership page opens, shows no membership and the reward tiers on offer, and its purchase
 * (no billing service is there) leaves the user a non-member.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @After
    public void forgetUser() {
        SPUtils.getInstance("umeng_log_cache").remove("ui"); // utilcode keeps its preferences across tests
    }

    /** The membership page as the scoreboard's custom colour opens it for a user whose membership lapsed, its tiers loaded. */
    private static VipCenterActivity openFromGatedOption() throws Exception {
        TestApiServer.start();
        long now = System.currentTimeMillis() / 1000;
        SPUtils.getInstance("umeng_log_cache").put("ui", GsonUtils.toJson(new Am7UserInfo("o1", "Lin", "", now - 7200, 3600L, "u1", 0)));
        ScoreBoardListActivity list = FromStart.open("scoreboard", ScoreBoardListActivity.class);
        list.getBinding().fabAdd.performClick();
        ScoreBoardActivity board = Robolectric.buildActivity(ScoreBoardActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        board.getBinding().btnAction.performClick();
        ScoreBoardSettingsActivity settings = Robolectric.buildActivity(ScoreBoardSettingsActivity.class, shadowOf(board).getNextStartedActivity()).setup().get();
        settings.getBinding().itemSmallTextColor.performClick();
        ListView colours = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        colours.performItemClick(colours.getAdapter().getView(8, null, colours), 8, 8);

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.name);
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class, next).setup().get();
        ChipGroup tiers = vip.findViewById(R.id.chipGroup);
        for (int i = 0; i < 100 && tiers.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return vip;
    }

    @Test
    public void gatedOptionOpensTheMembershipPageAndPurchaseGrantsNothing() throws Exception {
        VipCenterActivity vip = openFromGatedOption();
        assertEquals("Lin", ((TextView) vip.findViewById(R.id.tvNickName)).getText().toString());
        TextView state = vip.findViewById(R.id.tvVipEndDate);
        assertEquals(vip.getString(R.string.vip_center_not_member), state.getText().toString());

        // The overview's tiers, the switched-off one left out.
        ChipGroup tiers = vip.findViewById(R.id.chipGroup);
        assertEquals(2, tiers.getChildCount());
        assertEquals(vip.getString(R.string.vip_center_tier, 10, 7), ((Chip) tiers.getChildAt(1)).getText().toString());

        vip.findViewById(R.id.btBuy).performClick();
        assertEquals(vip.getString(R.string.vip_center_pay_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(vip.getString(R.string.vip_center_not_member), state.getText().toString());
        assertFalse(UserInfoStore.isVipActive());
    }

    /** A tap on a tier asks for the exchange; with no reward ad completed the stand-in refuses it, and VIP stays locked. */
    @Test
    public void tierTapShowsTheRefusalAndVipStaysLocked() throws Exception {
        VipCenterActivity vip = openFromGatedOption();
        ((ChipGroup) vip.findViewById(R.id.chipGroup)).getChildAt(0).performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("not enough credits: 0 of 3", ShadowToast.getTextOfLatestToast());
        assertEquals(vip.getString(R.string.vip_center_not_member), ((TextView) vip.findViewById(R.id.tvVipEndDate)).getText().toString());
        assertFalse(UserInfoStore.isVipActive());
    }
}
