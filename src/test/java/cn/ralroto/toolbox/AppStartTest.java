package cn.ralroto.toolbox;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.Arrays;
import java.util.List;

import me.renranex.easywatermark.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application the manifest names starts as App: its component is made once, the repository is
 * injected from it before onCreate goes on, and the application is reachable as
 * BaseApp.instance.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsComponentAndRepository() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof App);
        App app = (App) application;
        assertTrue(app.injected);
        assertNotNull(app.repository);
        assertSame(app, BaseApp.instance);
        AppSingletonComponent component = (AppSingletonComponent) app.generatedComponent();
        assertSame(component, app.generatedComponent());
        // the repository BaseApplication injected is the one the component keeps
        assertSame(app.repository, component.provider2.get());
    }

    /** The installed package asks for the permissions the program's calls need, the web tools' INTERNET among them. */
    @Test
    public void manifestRequestsThePermissionsTheCodeUses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> requested = Arrays.asList(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        for (String p : new String[]{"INTERNET", "ACCESS_NETWORK_STATE", "CAMERA", "RECORD_AUDIO", "VIBRATE",
                "READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "MANAGE_EXTERNAL_STORAGE", "READ_MEDIA_IMAGES",
                "READ_MEDIA_VIDEO", "WRITE_SETTINGS", "QUERY_ALL_PACKAGES", "REQUEST_INSTALL_PACKAGES", "SET_WALLPAPER",
                "FOREGROUND_SERVICE", "FOREGROUND_SERVICE_DATA_SYNC"}) {
            assertTrue(p, requested.contains("android.permission." + p));
        }
    }
}
