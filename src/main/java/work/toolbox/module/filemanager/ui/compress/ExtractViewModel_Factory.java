/*
 * Supplies ExtractViewModel to Dagger through the no-argument constructor, so each get() or
 * newInstance() call builds a new view model, while create() returns one shared factory.
 */
package work.toolbox.module.filemanager.ui.compress;

import dagger.internal.Factory;

/**
 * Provides factory for {@link ExtractViewModel}.
 */
public final class ExtractViewModel_Factory implements Factory<ExtractViewModel> {
  @Override
  public ExtractViewModel get() {
    return newInstance();
  }

  public static ExtractViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtractViewModel newInstance() {
    return new ExtractViewModel();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, which makes the shared
   * factory lazy and thread-safe without locks.
   */
  public static final class InstanceHolder {
    static final ExtractViewModel_Factory INSTANCE = new ExtractViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
