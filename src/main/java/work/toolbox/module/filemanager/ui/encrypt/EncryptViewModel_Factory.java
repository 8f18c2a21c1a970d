/*
 * Dagger Factory that builds a new EncryptViewModel on each get, with no dependencies, while
 * create returns one shared factory kept by the nested holder.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import dagger.internal.Factory;

public final class EncryptViewModel_Factory implements Factory<EncryptViewModel> {
  @Override
  public EncryptViewModel get() {
    return newInstance();
  }

  public static EncryptViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptViewModel newInstance() {
    return new EncryptViewModel();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created only when
   * create is first called.
   */
  public static final class InstanceHolder {
    static final EncryptViewModel_Factory INSTANCE = new EncryptViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
