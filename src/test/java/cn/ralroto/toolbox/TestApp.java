package cn.ralroto.toolbox;

import java.lang.reflect.Method;

import org.koin.core.context.GlobalContext;
import org.robolectric.TestLifecycleApplication;

/**
 * The application of every test (robolectric.properties): the program's App, with the Koin
 * context its start sets up stopped after each test, and the recognition token's store let go, as
 * a process end would, so the next test's App starts them again.
 */
public class TestApp extends App implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {}

    @Override
    public void prepareTest(Object test) {}

    @Override
    public void afterTest(Method method) {
        GlobalContext.INSTANCE.stopKoin();
        app.token.TokenHelper.instance = null;
    }
}
