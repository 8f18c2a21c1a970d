package cn.ralroto.toolbox;

import dagger.internal.Provider;
import me.renranex.easywatermark.data.repo.WatermarkRepository;

/**
 * Provides the app-wide component's objects by index (AppSingletonComponent wraps one per index,
 * each in a DoubleCheck, so each object is made once). Index 0 is the watermark repository that
 * BaseApplication injects; the component's other indices have no provision in this program.
 */
public final class ModuleProviderFactory implements Provider<Object> {
  public final AppSingletonComponent component;
  public final int id;

  public ModuleProviderFactory(AppSingletonComponent component, int id, int unused) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
        return new WatermarkRepository();
      default:
        throw new AssertionError(id);
    }
  }
}
