/*
 * Dagger Factory that builds a new VaultViewModel on each get, with no dependencies, while create
 * returns one shared factory kept by the nested holder.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import dagger.internal.Factory;

public final class VaultViewModel_Factory implements Factory<VaultViewModel> {
  @Override
  public VaultViewModel get() {
    return newInstance();
  }

  public static VaultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VaultViewModel newInstance() {
    return new VaultViewModel();
  }

  /**
   * The holder class is initialised on first access, so the shared factory exists only once create
   * is called.
   */
  public static final class InstanceHolder {
    static final VaultViewModel_Factory INSTANCE = new VaultViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
