package work.toolbox.module.filemanager.data.repository;

import provider.FragmentComponent;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.TrashDao;

public final class TrashRepositoryImpl_Factory implements d_2<TrashRepositoryImpl> {
  private final d_2<TrashDao> daoProvider;

  public TrashRepositoryImpl_Factory(d_2<TrashDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TrashRepositoryImpl get() {
    // Every get() fetches a DAO from daoProvider and builds a new TrashRepositoryImpl; this
    // factory keeps no instance.
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for FragmentComponent callers; the argument goes through x_2.g before reaching the
   * constructor.
   */
  public static TrashRepositoryImpl_Factory create(FragmentComponent<TrashDao> daoProvider) {
    return new TrashRepositoryImpl_Factory(x_2.g(daoProvider));
  }

  public static TrashRepositoryImpl_Factory create(d_2<TrashDao> daoProvider) {
    return new TrashRepositoryImpl_Factory(daoProvider);
  }

  public static TrashRepositoryImpl newInstance(TrashDao dao) {
    return new TrashRepositoryImpl(dao);
  }
}
