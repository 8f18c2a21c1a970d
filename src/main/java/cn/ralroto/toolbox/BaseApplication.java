/*
 * Application base that creates the app-wide Hilt component lazily through
 * ApplicationComponentManager. It fills the repository field once in onCreate, before the
 * superclass's onCreate runs.
 */
package cn.ralroto.toolbox;

import android.content.Context;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import me.renranex.easywatermark.data.repo.WatermarkRepository;

public abstract class BaseApplication extends me.renranex.easywatermark.BaseApp implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager;

    public boolean injected;

    public BaseApplication() {
        kotlin.LazyKt.lazy(() -> getSharedPreferences("sp_water_mark_crash_info", Context.MODE_PRIVATE));
        injected = false;
        // The lambda runs only when the manager first needs the component, by which time this
        // object is fully constructed.
        componentManager = new ApplicationComponentManager(() -> new AppSingletonComponent(new ApplicationContextModule(this)));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Field injection runs only once, before the application starts.
        if (!this.injected) {
            // The flag is set before the injection step. The next statement casts this to App and
            // the component to AppSingletonComponent, then reads provider2, whose binding index is
            // 0 and whose value is memoized.
            this.injected = true;
            ((App) this).repository = (WatermarkRepository) ((AppSingletonComponent) (HiltMarker) componentManager.generatedComponent()).provider2.get();
        }
        // Runs after injection, so the repository field is already set when the superclass code
        // executes.
        super.onCreate();
    }
}
