package cn.ralroto.toolbox;

import app.di.ServiceHost;
import app.renderer.RendererFactory;

/**
 * App-wide component with 18 providers. Each wraps a ModuleProviderFactory with an index from 0 to
 * 17, and every index is used exactly once.
 */
public final class AppSingletonComponent implements HiltMarker, entrypoints.HiltEntryPoint, ServiceHost, injection.InjectorMarker {
  public final AppSingletonComponent selfImpl;

  public final RendererFactory appModule;

  public final dagger.internal.d_2 provider1;
  public final dagger.internal.d_2 provider2;
  public final dagger.internal.d_2 provider3;
  public final dagger.internal.d_2 provider4;
  public final dagger.internal.d_2 provider5;
  public final dagger.internal.d_2 provider6;
  public final dagger.internal.d_2 provider7;
  public final dagger.internal.d_2 provider8;
  public final dagger.internal.d_2 provider9;
  public final dagger.internal.d_2 provider10;
  public final dagger.internal.d_2 provider11;
  public final dagger.internal.d_2 provider12;
  public final dagger.internal.d_2 provider13;
  public final dagger.internal.d_2 provider14;
  public final dagger.internal.d_2 provider15;
  public final dagger.internal.d_2 provider16;
  public final dagger.internal.d_2 provider17;
  public final dagger.internal.d_2 provider18;

  public AppSingletonComponent(RendererFactory appModule) {

      // This must be set before the providers below, because each factory receives selfImpl.
      // Assigning it later would pass null.
      this.selfImpl = this;
      this.appModule = appModule;

      // Field numbers and factory indices differ: provider1 uses 1, provider2 uses 0 and
      // provider11 uses 5. BaseApplication reads provider2 as the WatermarkRepository, so match
      // providers by index, not by field name.
      this.provider1 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 1, 0));
      this.provider2 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 0, 0));
      this.provider3 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 3, 0));
      this.provider4 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 2, 0));
      this.provider5 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 4, 0));
      this.provider6 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 7, 0));
      this.provider7 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 8, 0));
      this.provider8 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 9, 0));
      this.provider9 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 6, 0));
      this.provider10 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 10, 0));
      this.provider11 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 5, 0));
      this.provider12 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 12, 0));
      this.provider13 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 11, 0));
      this.provider14 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 13, 0));
      this.provider15 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 14, 0));
      this.provider16 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 15, 0));
      this.provider17 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 17, 0));
      this.provider18 = dagger.internal.a_2.a(new ModuleProviderFactory(this.selfImpl, 16, 0));
  }
}
