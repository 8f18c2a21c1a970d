/*
 * Dagger Factory for the Boolean from VaultViewModel_HiltModules.KeyModule.provide. Both get and
 * the static provide forward there, so the value is always true, boxed when it comes through get.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import dagger.internal.Factory;

public final class VaultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VaultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VaultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class that creates the single shared factory only when create first touches it.
   */
  public static final class InstanceHolder {
    static final VaultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaultViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
