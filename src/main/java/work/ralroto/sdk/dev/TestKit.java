/*
 * Installs an app-wide FloatingX floating button that opens the SDK test screen on click and hides
 * itself on long press. init builds and installs the button once under a lock, keeps its control
 * in a static field, then shows it. show and hide act on that same field, so they do nothing until
 * init or setFloatingx has supplied a control.
 */
package work.ralroto.sdk.dev;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.control.IFxControl;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.p0_2;

import work.ralroto.sdk.R;

public final class TestKit {
    public static final TestKit INSTANCE = new TestKit();

    /**
     * Control returned by FloatingX.install; null before init unless set through setFloatingx.
     */
    private static IFxAppControl floatingx;
    /**
     * Guards against a second install; written only inside the synchronized block in init.
     */
    private static volatile boolean installed = false;


    private TestKit() {

    }


    public static void openSdkTestActivity(Application context, View view) {
        startSdkTestActivity(context, view);
    }


    private static final void startSdkTestActivity(Application context, View view) {
        Intent intent = new Intent(context, SDKTestActivity.class);
        // NEW_TASK is needed because the intent is started from an Application context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intent);
    }

    public final IFxAppControl getFloatingx() {
        return floatingx;
    }

    public final void hide() {
        IFxControl iFxControl = floatingx;
        if (iFxControl != null) {
            iFxControl.hide();
        }
    }

    public final void init(Application context) {
        context.getClass();
        synchronized (this) {
            // Checked and set under the lock, so concurrent init calls install the button only
            // once.
            if (!installed) {

                // The floating button is not installed on the test screens themselves.
                List blackList = p0_2.k(new Class[]{SDKTestActivity.class, AdMobTestActivity.class});


                FloatingX floatingXInstance = FloatingX.INSTANCE;
                FxAppHelper.Builder builder = FxAppHelper.Companion.builder();
                builder.setContext(context);
                builder.setLayout(R.layout.am7sdk_item_floating);
                FxAppHelper.Builder appBuilder = builder;
                // APP scope attaches the button across activities, except the blacklisted test
                // screens.
                appBuilder.setScopeType(FxScopeType.APP).addInstallBlackClass(blackList)
                        .addInstallWhiteClass(EmptyList.INSTANCE).setOnClickListener(500L, view -> openSdkTestActivity(context, view)).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override // android.view.View.OnLongClickListener
                    public final boolean onLongClick(View v) {
                        INSTANCE.hide();
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                FxAppHelper build = builder.build();
                // The returned control is what show and hide use later.
                floatingx = FloatingX.install(build);
                installed = true;
            }
        }

        // Runs on every init, including repeats, so calling init again re-shows a hidden button.
        show();
    }

    public final void setFloatingx(IFxAppControl iFxAppControl) {
        floatingx = iFxAppControl;
    }

    public final void show() {
        // A null control makes this a no-op.
        IFxControl iFxControl = floatingx;
        if (iFxControl != null) {
            iFxControl.show();
        }
    }
}
