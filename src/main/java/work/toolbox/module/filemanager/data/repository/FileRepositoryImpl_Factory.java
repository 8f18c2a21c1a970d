/*
 * Builds FileRepositoryImpl from two injected dependencies, a FileOperatorFactory and a
 * DirectoryCache, each fetched from its own provider. get() resolves both providers and hands them
 * to newInstance, which calls the constructor, while the create overloads only adapt provider
 * types. No state is shared beyond the two provider fields, and every get() yields a new
 * repository.
 */
package work.toolbox.module.filemanager.data.repository;




import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory;

public final class FileRepositoryImpl_Factory implements dagger.internal.Provider<FileRepositoryImpl> {
  /**
   * Resolved first in get(), so a failure from the operator factory provider surfaces before the
   * cache provider is touched.
   */
  private final dagger.internal.Provider<FileOperatorFactory> operatorFactoryProvider;

  private final dagger.internal.Provider<DirectoryCache> cacheProvider;

  public FileRepositoryImpl_Factory(dagger.internal.Provider<FileOperatorFactory> operatorFactoryProvider,
      dagger.internal.Provider<DirectoryCache> cacheProvider) {
    this.operatorFactoryProvider = operatorFactoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    return newInstance(operatorFactoryProvider.get(), cacheProvider.get());
  }

  /**
   * Both javax.inject.Provider arguments pass through Providers.asDaggerProvider; keep operator factory before cache to
   * match the constructor's parameter order.
   */
  public static FileRepositoryImpl_Factory create(
      javax.inject.Provider<FileOperatorFactory> operatorFactoryProvider,
      javax.inject.Provider<DirectoryCache> cacheProvider) {
    return new FileRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(operatorFactoryProvider), dagger.internal.Providers.asDaggerProvider(cacheProvider));
  }

  public static FileRepositoryImpl_Factory create(
      dagger.internal.Provider<FileOperatorFactory> operatorFactoryProvider,
      dagger.internal.Provider<DirectoryCache> cacheProvider) {
    return new FileRepositoryImpl_Factory(operatorFactoryProvider, cacheProvider);
  }

  /**
   * Static entry that skips providers entirely; get() funnels through it so the constructor call
   * lives in one place.
   */
  public static FileRepositoryImpl newInstance(FileOperatorFactory operatorFactory,
      DirectoryCache cache) {
    return new FileRepositoryImpl(operatorFactory, cache);
  }
}
