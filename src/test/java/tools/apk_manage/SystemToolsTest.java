package tools.apk_manage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import tools.apk_manage.data.AppBean;
import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;

/** Job 4: APK manager (installed apps listed, one APK saved) and the Wi-Fi password view without root. */
@RunWith(RobolectricTestRunner.class)
public class SystemToolsTest {

    private static void install(Application app, String pkg, String label, String version, byte[] apk) throws Exception {
        File file = new File(app.getCacheDir(), pkg + ".apk");
        Files.write(file.toPath(), apk);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = file.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void apkManagerListsInstalledAppsAndSavesOneApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        install(app, "org.example.notes", "Notes", "2.1", new byte[]{1, 2, 3, 4});
        install(app, "org.example.maps", "Maps", "7.0", new byte[]{9, 9});

        ApkManageActivity manager = FromStart.open("apk_ext", ApkManageActivity.class);
        for (int i = 0; i < 50 && manager.getBinding().recyclerView.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (Object each : manager.getFilteredItems()) {
            names.add(((AppBean) each).appName);
        }
        assertTrue(names.toString(), names.contains("Notes") && names.contains("Maps"));
        assertEquals(names.size(), manager.getBinding().recyclerView.getAdapter().getItemCount());

        // The row's menu opens on "extract APK"; confirming copies the APK (ApkSaveTask) into the
        // folder the menu's "open folder" opens, then says where it went.
        int notes = names.indexOf("Notes");
        RecyclerView list = manager.getBinding().recyclerView;
        list.scrollToPosition(notes);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(notes).itemView.findViewById(R.id.cardview1).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, menu.getListView().getCheckedItemPosition());
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String saveDir = work.ralroto.common.utils.FileUtil.normalizePath("/SevenPoint Toolbox/应用管理/安装包/");
        File saved = new File(saveDir, "Notes-2.1.apk");
        TextView message = null;
        for (int i = 0; i < 50 && message == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            TextView shown = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            if (shown != null && shown.getText().length() > 0) message = shown;
        }
        assertTrue(saved.getPath(), saved.exists());
        assertEquals(app.getString(R.string.saved_to) + saved.getPath(), message.getText().toString());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void apkManagerListSitsBelowItsToolbar() {
        ApkManageActivity manager = FromStart.open("apk_ext", ApkManageActivity.class);
        int[] bar = new int[2];
        int[] list = new int[2];
        manager.getBinding().toolbar.getLocationInWindow(bar);
        manager.getBinding().recyclerView.getLocationInWindow(list);
        assertTrue(manager.getBinding().toolbar.getHeight() > 0);
        assertTrue(list[1] >= bar[1] + manager.getBinding().toolbar.getHeight());
    }

    @Test
    public void wifiPasswordsWithoutRootExplainWhyAndClose() {
        cn.ralroto.toolbox.MainActivity main = FromStart.main("wifi_password_view");
        // The tests' su refuses (build/no-root): no password list is opened, the dialog explains why.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.title);
        assertNotNull(title);
        assertEquals(dialog.getContext().getString(R.string.no_root_to_run), title.getText().toString());
        dialog.findViewById(R.id.button1).performClick();
        assertFalse(dialog.isShowing());
    }
}
