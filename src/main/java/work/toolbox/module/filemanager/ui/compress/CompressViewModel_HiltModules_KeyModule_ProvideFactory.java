/*
 * Dagger factory for the Boolean from CompressViewModel_HiltModules.KeyModule.provide(), which as
 * written is always true; get() boxes it, and create() returns one shared instance.
 */
package work.toolbox.module.filemanager.ui.compress;

import dagger.internal.Factory;

public final class CompressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on first access, which makes INSTANCE lazy and
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final CompressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
