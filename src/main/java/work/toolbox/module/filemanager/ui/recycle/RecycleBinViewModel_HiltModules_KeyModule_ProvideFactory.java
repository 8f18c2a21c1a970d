/*
 * Dagger provider for the constant returned by
 * RecycleBinViewModel_HiltModules.KeyModule.provide(). create() returns one shared instance held
 * in InstanceHolder, which the JVM initializes on first access.
 */
package work.toolbox.module.filemanager.ui.recycle;

public final class RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean into the Boolean that get() returns.
    return provide();
  }

  public static RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecycleBinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecycleBinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
