package work.toolbox.module.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.toolbox.module.filemanager.FileManagerGraph.await;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.toolbox.module.filemanager.ui.appmanager.AppDetailViewModel;
import work.toolbox.module.filemanager.ui.appmanager.AppListViewModel;
import work.toolbox.module.filemanager.util.AppInfo;
import tools.gift_ledger.ComposeScreen;

/** App manager: installed apps from the package manager, filtered, searched, and one app's details. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @org.junit.After
    public void close() {
        ComposeScreen.closeAll();
    }

    private static void install(String pkg, String label, boolean system, long installed) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.versionName = "2.1";
        p.firstInstallTime = installed;
        p.lastUpdateTime = installed;
        p.requestedPermissions = new String[]{"android.permission.INTERNET"};
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        p.applicationInfo.nonLocalizedLabel = label;
        p.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(p);
    }

    private static List<String> names(AppListViewModel vm) {
        return vm.getState().getValue().getFilteredApps().stream().map(AppInfo::getAppName).collect(Collectors.toList());
    }

    @Test
    public void listAndDetailFromTheDrawer() {
        install("org.example.zebra", "Zebra Notes", false, 1000);
        install("org.example.alpha", "alpha Maps", false, 3000);
        ComposeScreen s = FileManagerGraph.browse();
        s.clickDescribed("Menu");
        s.click("Application management");
        await(() -> s.texts().contains("alpha Maps") && s.texts().contains("Zebra Notes"));
        s.click("alpha Maps");
        await(() -> s.texts().contains("org.example.alpha") && s.texts().stream().anyMatch(t -> t.startsWith("2.1 (")));
    }

    @Test
    public void listsFiltersAndDetails() {
        install("org.example.zebra", "Zebra Notes", false, 1000);
        install("org.example.alpha", "alpha Maps", false, 3000);
        install("android.example.core", "Core Service", true, 2000);
        FileManagerActivity a = FileManagerGraph.open();

        AppListViewModel list = FileManagerGraph.vm(a, AppListViewModel.class);
        await(() -> !list.getState().getValue().getLoading());
        // User apps by name (case ignored); the system app is hidden by default.
        List<String> user = names(list);
        assertTrue(user.indexOf("alpha Maps") < user.indexOf("Zebra Notes"));
        assertFalse(user.contains("Core Service"));

        list.setFilter(AppListViewModel.Filter.SYSTEM);
        assertTrue(names(list).contains("Core Service") && !names(list).contains("Zebra Notes"));
        list.setFilter(AppListViewModel.Filter.ALL);
        list.setSearchQuery("EXAMPLE.Z");
        assertEquals(Arrays.asList("Zebra Notes"), names(list));
        list.setSearchQuery("");
        list.setSortBy(AppListViewModel.SortBy.INSTALL_TIME);
        List<String> byInstall = names(list);
        assertTrue(byInstall.indexOf("alpha Maps") < byInstall.indexOf("Core Service") && byInstall.indexOf("Core Service") < byInstall.indexOf("Zebra Notes"));

        AppDetailViewModel detail = FileManagerGraph.vm(a, AppDetailViewModel.class);
        detail.loadApp("org.example.alpha");
        await(() -> !detail.getLoading().getValue());
        AppInfo info = detail.getAppInfo().getValue();
        assertEquals("2.1", info.getVersionName());
        assertEquals(Arrays.asList("android.permission.INTERNET"), info.getPermissions());
        assertFalse(info.isSystemApp());

        // A package that is not installed has no details.
        detail.loadApp("org.example.missing");
        await(() -> !detail.getLoading().getValue());
        assertNull(detail.getAppInfo().getValue());
    }
}
