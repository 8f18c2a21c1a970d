package work.toolbox.module.filemanager.data.repository;

import provider.FragmentComponent;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.BookmarkDao;

public final class BookmarkRepositoryImpl_Factory implements d_2<BookmarkRepositoryImpl> {
  private final d_2<BookmarkDao> daoProvider;

  public BookmarkRepositoryImpl_Factory(d_2<BookmarkDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookmarkRepositoryImpl get() {
    // Every get() fetches a DAO from daoProvider and builds a new BookmarkRepositoryImpl; this
    // factory keeps no instance.
    return newInstance(daoProvider.get());
  }

  /**
   * Overload for FragmentComponent callers; the argument goes through x_2.g before reaching the
   * constructor.
   */
  public static BookmarkRepositoryImpl_Factory create(FragmentComponent<BookmarkDao> daoProvider) {
    return new BookmarkRepositoryImpl_Factory(x_2.g(daoProvider));
  }

  public static BookmarkRepositoryImpl_Factory create(d_2<BookmarkDao> daoProvider) {
    return new BookmarkRepositoryImpl_Factory(daoProvider);
  }

  public static BookmarkRepositoryImpl newInstance(BookmarkDao dao) {
    return new BookmarkRepositoryImpl(dao);
  }
}
