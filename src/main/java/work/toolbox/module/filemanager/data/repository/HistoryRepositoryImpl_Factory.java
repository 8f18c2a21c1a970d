/*
 * Supplies HistoryRepositoryImpl instances by resolving a HistoryDao from an injected provider and
 * passing it to the constructor. get() delegates to newInstance after each DAO lookup, so
 * construction stays in one static method, and the create overloads only adapt javax or Dagger
 * provider types.
 */
package work.toolbox.module.filemanager.data.repository;




import work.toolbox.module.filemanager.data.local.dao.HistoryDao;

public final class HistoryRepositoryImpl_Factory implements dagger.internal.Provider<HistoryRepositoryImpl> {
  private final dagger.internal.Provider<HistoryDao> daoProvider;

  public HistoryRepositoryImpl_Factory(dagger.internal.Provider<HistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // No caching here: each call resolves the DAO again and returns a new repository.
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for javax.inject.Provider callers; the argument goes through Providers.asDaggerProvider before reaching the
   * constructor.
   */
  public static HistoryRepositoryImpl_Factory create(javax.inject.Provider<HistoryDao> daoProvider) {
    return new HistoryRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static HistoryRepositoryImpl_Factory create(dagger.internal.Provider<HistoryDao> daoProvider) {
    return new HistoryRepositoryImpl_Factory(daoProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryDao dao) {
    return new HistoryRepositoryImpl(dao);
  }
}
