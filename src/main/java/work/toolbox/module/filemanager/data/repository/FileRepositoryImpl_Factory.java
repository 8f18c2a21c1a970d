package work.toolbox.module.filemanager.data.repository;

import provider.FragmentComponent;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory;

public final class FileRepositoryImpl_Factory implements d_2<FileRepositoryImpl> {
  private final d_2<FileOperatorFactory> operatorFactoryProvider;

  private final d_2<DirectoryCache> cacheProvider;

  public FileRepositoryImpl_Factory(d_2<FileOperatorFactory> operatorFactoryProvider,
      d_2<DirectoryCache> cacheProvider) {
    this.operatorFactoryProvider = operatorFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // Both dependencies are fetched again on each call, operator factory first and then cache, and
    // every call yields a distinct FileRepositoryImpl.
    return newInstance(operatorFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Both FragmentComponent arguments pass through x_2.g; keep operator factory before cache to
   * match the constructor's parameter order.
   */
  public static FileRepositoryImpl_Factory create(
      FragmentComponent<FileOperatorFactory> operatorFactoryProvider,
      FragmentComponent<DirectoryCache> cacheProvider) {
    return new FileRepositoryImpl_Factory(x_2.g(operatorFactoryProvider), x_2.g(cacheProvider));
  }

  public static FileRepositoryImpl_Factory create(
      d_2<FileOperatorFactory> operatorFactoryProvider,
      d_2<DirectoryCache> cacheProvider) {
    return new FileRepositoryImpl_Factory(operatorFactoryProvider, cacheProvider);
  }

  /**
   * Static, so the repository can be built without a factory instance.
   */
  public static FileRepositoryImpl newInstance(FileOperatorFactory operatorFactory,
      DirectoryCache cache) {
    return new FileRepositoryImpl(operatorFactory, cache);
  }
}
