package cn.ralroto.toolboxlib.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.tool.ToolInfo;
import cn.ralroto.toolbox.MainActivity;
import cn.ralroto.toolboxlib.service.TestApiServer;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.Collections;

import tools.online_tools_base.common.OnlineToolsConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-app browser, opened from an online tool of the list: the page of the stand-in server
 * with its title, back through the history, a download after its confirm (and one the download
 * manager refuses, told as not saved), and an image that can't be fetched ending in the save-failed
 * notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BrowserTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(cn.ralroto.toolboxlib.R.id.toast_text))
                .getText().toString();
    }

    @Test
    public void onlineToolPageOpensGoesBackDownloadsAndReportsAFailedImageSave() throws Exception {
        TestApiServer.start();
        String base = SPUtils.getInstance("app_config").getString("api_base_url");
        // an online tool the user added to the list (type 120, as the custom tools are kept)
        ToolInfo timer = new ToolInfo(120, "custom", 9001, "计时器", 1, "Timer", 1, "9001", base + "tools/timer", 1, 0);
        OnlineToolsConfig.instance = null; // kept from an earlier test's application
        OnlineToolsConfig.getInstance(RuntimeEnvironment.getApplication()).editor
                .putString("online_tools_info", new Gson().toJson(Collections.singletonList(timer))).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.buildToolAction(RuntimeEnvironment.getApplication(), timer)).setup().get();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(base + "tools/timer", next.getStringExtra("网址"));

        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, next).setup().get();
        idle();
        assertEquals("Timer", browser.binding.toolbar.getTitle().toString());
        WebView web = browser.agentWeb.getWebCreator().getWebView();
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(base + "tools/timer", shadowWeb.getLastLoadedUrl());

        // back: one page back while there is history, then the screen closes
        shadowWeb.setCanGoBack(true);
        browser.onBackPressed();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(browser.isFinishing());

        // a download asks first; confirmed, it is handed to the download manager into Downloads
        shadowWeb.getDownloadListener().onDownloadStart(base + "tools/notes.txt", "ua",
                "attachment; filename=\"notes.txt\"", "text/plain", 12);
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(base + "tools/notes.txt", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertEquals("Added to the download list", toastText());
        DownloadManager downloads = browser.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(base + "tools/notes.txt", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString(),
                shadowOf(request).getDestination().toString().endsWith("Download/notes.txt"));

        // a long press on a link asks nothing
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE,
                base + "tools/stopwatch"));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        assertTrue(ShadowDialog.getLatestDialog() == ask);

        // a link the download manager does not take (a page's blob) is told as not saved
        shadowWeb.getDownloadListener().onDownloadStart("blob:" + base + "tools/notes", "ua", null, "text/plain", 12);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Could not save", toastText());
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // long press on an image the server does not have: asked, saved in the background, fails
        browser.getSystemService(AppOpsManager.class).setMode("android:manage_external_storage",
                Process.myUid(), browser.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowWeb.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                base + "tools/missing.png"));
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 100 && !"图片保存失败".equals(ShadowToast.getLatestToast() == null ? null : toastText()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("图片保存失败", toastText());

        shadowWeb.setCanGoBack(false);
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }
}
