/*
 * Dagger factory for StorageViewModel: create returns one shared factory held in a lazily loaded
 * holder class, and each get builds a new view model with no dependencies.
 */
package work.toolbox.module.filemanager.ui.storage;

import dagger.internal.Factory;

public final class StorageViewModel_Factory implements Factory {

  public static final class InstanceHolder {
    static final StorageViewModel_Factory INSTANCE = new StorageViewModel_Factory();

    private InstanceHolder() {
    }
  }

  public static StorageViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorageViewModel newInstance() {
    return new StorageViewModel();
  }

  @Override
  public StorageViewModel get() {
    return newInstance();
  }
}
