package cn.ralroto.toolbox;

import app.di.FragmentComponentManager;
import app.dispatch6.DispatchHandler;
import app.ui.listeners.DelegateInitializer;
import me.renranex.easywatermark.data.repo.WatermarkRepository;

/**
 * The component manager is created once in the constructor, and generatedComponent always
 * delegates to it.
 */
public abstract class BaseApplication extends me.renranex.easywatermark.BaseActivity2 implements injection.GeneratedComponentManager {

    public final FragmentComponentManager componentManager;

    public boolean injected;

    public BaseApplication() {
        kotlin.e.b(new DelegateInitializer(this, 14));
        injected = false;
        componentManager = new FragmentComponentManager(new DispatchHandler(this, 12));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Field injection runs only once, before the application starts.
        if (!this.injected) {
            // This only works when this object is an App and the component is an
            // AppSingletonComponent; otherwise the casts throw.
            this.injected = true;
            ((App) this).repository = (WatermarkRepository) ((AppSingletonComponent) (HiltMarker) componentManager.generatedComponent()).provider2.get();
        }
        // Injection happens before this call, so the repository is already set when superclass
        // code runs.
        super.onCreate();
    }
}
