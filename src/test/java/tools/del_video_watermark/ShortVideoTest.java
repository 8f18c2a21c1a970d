package tools.del_video_watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityShortVideoBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tools.base64.TextToolTesting;
import tools.del_video_watermark.fragment.ShortVideoAtlasFragment;
import tools.del_video_watermark.fragment.ShortVideoMainPageFragment;
import tools.del_video_watermark.fragment.ShortVideoNormalFragment;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    /**
     * Main → short-video watermark removal: an empty link is refused in the field; a shared picture
     * set link is parsed on the normal line and its two pictures listed, one of them saved; a video
     * link gives the video page, whose cover is saved; the VIP line shows its gate.
     */
    @Test
    public void linksAreParsedListedAndSaved() throws Exception {
        TestApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShortVideoActivity activity = FromStart.open("del_watermark_video", ShortVideoActivity.class);
        ActivityShortVideoBinding binding = activity.getBinding();
        Runnable parse = () -> binding.textInputLayout
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();

        parse.run();
        assertEquals(activity.getString(R.string.del_video_watermark_input_link), binding.textInputLayout.getError());

        binding.textInputEditText.setText("看这组图 https://v.example.com/note/abc123 复制打开");
        parse.run();
        TextToolTesting.until(() -> content(activity) instanceof ShortVideoAtlasFragment);
        ShortVideoAtlasFragment atlas = (ShortVideoAtlasFragment) content(activity);
        RecyclerView list = atlas.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        TextToolTesting.idle();
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(320, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 400);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        TextToolTesting.until(() -> atlas.getItems().size() == 1 && new File(atlas.getItems().get(0)).length() > 0);
        assertTrue(atlas.getItems().get(0).contains("图集"));
        assertTrue(new File(atlas.getItems().get(0)).length() > 0);
        TextToolTesting.until(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        // The picture is handed to the media scanner, so the gallery lists it.
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(atlas.getItems().get(0)));

        binding.textInputEditText.setText("https://v.example.com/video/xyz789");
        parse.run();
        TextToolTesting.until(() -> content(activity) instanceof ShortVideoNormalFragment);
        ShortVideoNormalFragment page = (ShortVideoNormalFragment) content(activity);
        page.getBinding().button3.performClick();
        TextToolTesting.until(() -> ShadowToast.getLatestToast() != null && TextToolTesting.lastToast().contains("作品封面"));
        String saved = TextToolTesting.lastToast().substring(TextToolTesting.lastToast().indexOf('/'));
        assertTrue(new File(saved).length() > 0);

        activity.findViewById(R.id.rbLinVipNormal).performClick();
        parse.run();
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.toolbox_lib_vip_only_title),
                ((android.widget.TextView) gate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** A member's 'A user's home page' route lists the author's videos, each picture above its caption. */
    @Test
    public void memberHomePageListsVideos() throws Exception {
        TestApiServer.start();
        long now = System.currentTimeMillis() / 1000;
        com.blankj.utilcode.util.SPUtils.getInstance("umeng_log_cache").put("ui", com.blankj.utilcode.util.GsonUtils.toJson(
                new work.ralroto.common.userinfo.model.Am7UserInfo("o1", "n", "", now - 60, 3600L, "u1", 0)));
        ShortVideoActivity activity = FromStart.open("del_watermark_video", ShortVideoActivity.class);
        activity.findViewById(R.id.rbLinVipMainPage).performClick();
        activity.getBinding().textInputEditText.setText("https://v.example.com/user/maker7");
        activity.getBinding().textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        TextToolTesting.until(() -> content(activity) instanceof ShortVideoMainPageFragment);
        com.blankj.utilcode.util.SPUtils.getInstance("umeng_log_cache").remove("ui"); // utilcode keeps its preferences across tests
        RecyclerView list = ((ShortVideoMainPageFragment) content(activity)).getBinding().recyclerView;
        TextToolTesting.until(() -> list.findViewHolderForAdapterPosition(1) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        android.view.View picture = row.findViewById(R.id.ivPicture);
        android.widget.TextView caption = row.findViewById(R.id.tvDesc);
        assertEquals("maker7 2", caption.getText().toString());
        assertTrue(picture.getWidth() > 0 && picture.getHeight() > 0 && caption.getWidth() > 0 && caption.getHeight() > 0);
        assertTrue(caption.getTop() >= picture.getBottom());
    }

    private static Fragment content(ShortVideoActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.llContent);
    }
}
