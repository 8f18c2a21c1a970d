/*
 * Hands out TrashRepositoryImpl instances built around a TrashDao that an injected provider
 * resolves. Either create overload yields a factory holding that provider; get() fetches the DAO
 * and routes it through newInstance, the single place the constructor is called.
 */
package work.toolbox.module.filemanager.data.repository;




import work.toolbox.module.filemanager.data.local.dao.TrashDao;

public final class TrashRepositoryImpl_Factory implements dagger.internal.Provider<TrashRepositoryImpl> {
  private final dagger.internal.Provider<TrashDao> daoProvider;

  public TrashRepositoryImpl_Factory(dagger.internal.Provider<TrashDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TrashRepositoryImpl get() {
    // The DAO is looked up on every call and a fresh repository is returned each time.
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for javax.inject.Provider callers; the argument goes through Providers.asDaggerProvider before reaching the
   * constructor.
   */
  public static TrashRepositoryImpl_Factory create(javax.inject.Provider<TrashDao> daoProvider) {
    return new TrashRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static TrashRepositoryImpl_Factory create(dagger.internal.Provider<TrashDao> daoProvider) {
    return new TrashRepositoryImpl_Factory(daoProvider);
  }

  public static TrashRepositoryImpl newInstance(TrashDao dao) {
    return new TrashRepositoryImpl(dao);
  }
}
