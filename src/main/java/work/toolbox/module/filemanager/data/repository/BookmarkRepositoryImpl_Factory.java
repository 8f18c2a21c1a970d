/*
 * Supplies BookmarkRepositoryImpl instances to the dependency graph by pulling a BookmarkDao from
 * an injected provider and passing it to the constructor. The static create overloads wrap the
 * provider, get() resolves the DAO on each call, and newInstance does the construction, so a
 * caller can build one with or without a provider.
 */
package work.toolbox.module.filemanager.data.repository;




import work.toolbox.module.filemanager.data.local.dao.BookmarkDao;

public final class BookmarkRepositoryImpl_Factory implements dagger.internal.Provider<BookmarkRepositoryImpl> {
  /**
   * Queried afresh inside every get(); this factory keeps no instance, so a new repository is
   * built per call.
   */
  private final dagger.internal.Provider<BookmarkDao> daoProvider;

  public BookmarkRepositoryImpl_Factory(dagger.internal.Provider<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookmarkRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for javax.inject.Provider callers; the argument goes through Providers.asDaggerProvider before reaching the
   * constructor.
   */
  public static BookmarkRepositoryImpl_Factory create(javax.inject.Provider<BookmarkDao> daoProvider) {
    return new BookmarkRepositoryImpl_Factory(dagger.internal.Providers.asDaggerProvider(daoProvider));
  }

  public static BookmarkRepositoryImpl_Factory create(dagger.internal.Provider<BookmarkDao> daoProvider) {
    return new BookmarkRepositoryImpl_Factory(daoProvider);
  }

  public static BookmarkRepositoryImpl newInstance(BookmarkDao dao) {
    return new BookmarkRepositoryImpl(dao);
  }
}
