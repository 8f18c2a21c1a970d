/*
 * Application-wide Hilt component, created once from the application context module. The
 * constructor wraps eighteen ModuleProviderFactory instances in DoubleCheck providers, each fixed
 * to one binding index from 0 to 17. So each binding is created on its first get() and the same
 * object is returned afterwards, with locking for concurrent first calls. The constructor also
 * builds a SingletonComponentImpl from the same module. retainedComponentBuilder hands that impl,
 * not this object, to each activity-retained builder, so activities see bindings through that
 * second graph.
 */
package cn.ralroto.toolbox;

import app.di.ServiceHost;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppSingletonComponent implements HiltMarker, entrypoints.HiltEntryPoint, ServiceHost, injection.InjectorMarker,
    dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  public final AppSingletonComponent selfImpl;

  public final ApplicationContextModule appModule;

  /**
   * Each providerN memoizes one binding; the constructor shows which index each one uses.
   */
  public final Provider<Object> provider1;
  public final Provider<Object> provider2;
  public final Provider<Object> provider3;
  public final Provider<Object> provider4;
  public final Provider<Object> provider5;
  public final Provider<Object> provider6;
  public final Provider<Object> provider7;
  public final Provider<Object> provider8;
  public final Provider<Object> provider9;
  public final Provider<Object> provider10;
  public final Provider<Object> provider11;
  public final Provider<Object> provider12;
  public final Provider<Object> provider13;
  public final Provider<Object> provider14;
  public final Provider<Object> provider15;
  public final Provider<Object> provider16;
  public final Provider<Object> provider17;
  public final Provider<Object> provider18;

  /** The file manager's singleton bindings; Hilt activities' retained components are built on it. */
  public final SingletonComponentImpl singletonComponent;

  public AppSingletonComponent(ApplicationContextModule appModule) {

      // Set before any factory exists, since each factory receives this reference.
      this.selfImpl = this;
      this.appModule = appModule;

      // A field's number does not equal its binding index. For example, provider1 uses index 1 but
      // provider2 uses index 0. The eighteen indices cover 0–17 exactly once, and the third
      // argument is always 0.
      this.provider1 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 1, 0));
      this.provider2 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 0, 0));
      this.provider3 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 3, 0));
      this.provider4 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 2, 0));
      this.provider5 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 4, 0));
      this.provider6 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 7, 0));
      this.provider7 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 8, 0));
      this.provider8 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 9, 0));
      this.provider9 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 6, 0));
      this.provider10 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 10, 0));
      this.provider11 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 5, 0));
      this.provider12 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 12, 0));
      this.provider13 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 11, 0));
      this.provider14 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 13, 0));
      this.provider15 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 14, 0));
      this.provider16 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 15, 0));
      this.provider17 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 17, 0));
      this.provider18 = DoubleCheck.provider(new ModuleProviderFactory(this.selfImpl, 16, 0));
      // A separate singleton graph built from the same appModule. It is not given this object, so
      // it does not reach provider1–provider18.
      this.singletonComponent = new SingletonComponentImpl(appModule);
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder bound to the same singletonComponent.
    return new ActivityRetainedComponentImpl.Builder(singletonComponent);
  }
}
