/*
 * Dagger factory for the Boolean from ExtractViewModel_HiltModules.KeyModule.provide(), which as
 * written is always true; get() boxes it, and create() returns one shared instance.
 */
package work.toolbox.module.filemanager.ui.compress;

import dagger.internal.Factory;

public final class ExtractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtractViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM on first access, which makes INSTANCE lazy and
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final ExtractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtractViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
