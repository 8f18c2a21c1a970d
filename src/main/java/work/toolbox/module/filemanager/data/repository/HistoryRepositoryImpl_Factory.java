package work.toolbox.module.filemanager.data.repository;

import provider.FragmentComponent;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.HistoryDao;

public final class HistoryRepositoryImpl_Factory implements d_2<HistoryRepositoryImpl> {
  private final d_2<HistoryDao> daoProvider;

  public HistoryRepositoryImpl_Factory(d_2<HistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public HistoryRepositoryImpl get() {
    // Every get() fetches a DAO from daoProvider and builds a new HistoryRepositoryImpl; this
    // factory keeps no instance.
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for FragmentComponent callers; the argument goes through x_2.g before reaching the
   * constructor.
   */
  public static HistoryRepositoryImpl_Factory create(FragmentComponent<HistoryDao> daoProvider) {
    return new HistoryRepositoryImpl_Factory(x_2.g(daoProvider));
  }

  public static HistoryRepositoryImpl_Factory create(d_2<HistoryDao> daoProvider) {
    return new HistoryRepositoryImpl_Factory(daoProvider);
  }

  public static HistoryRepositoryImpl newInstance(HistoryDao dao) {
    return new HistoryRepositoryImpl(dao);
  }
}
