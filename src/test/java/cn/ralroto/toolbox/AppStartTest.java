package cn.ralroto.toolbox;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import me.renranex.easywatermark.BaseActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application the manifest names starts as App: its component is made once, the repository is
 * injected from it before onCreate goes on, and the application is reachable as
 * BaseActivity2.instance.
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
        assertSame(app, BaseActivity2.instance);
        AppSingletonComponent component = (AppSingletonComponent) app.generatedComponent();
        assertSame(component, app.generatedComponent());
        // the repository BaseApplication injected is the one the component keeps
        assertSame(app.repository, component.provider2.get());
    }
}
