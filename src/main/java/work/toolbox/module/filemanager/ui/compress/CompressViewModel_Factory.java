/*
 * Supplies CompressViewModel to Dagger through the no-argument constructor, so each get() or
 * newInstance() call builds a new view model, while create() returns one shared factory.
 */
package work.toolbox.module.filemanager.ui.compress;

import dagger.internal.Factory;

/**
 * Provides factory for {@link CompressViewModel}.
 */
public final class CompressViewModel_Factory implements Factory<CompressViewModel> {
  @Override
  public CompressViewModel get() {
    return newInstance();
  }

  public static CompressViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompressViewModel newInstance() {
    return new CompressViewModel();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, which makes the shared
   * factory lazy and thread-safe without locks.
   */
  public static final class InstanceHolder {
    static final CompressViewModel_Factory INSTANCE = new CompressViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
