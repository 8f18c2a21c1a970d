package app.dao;

/** An {@link EntityDao} that ignores all calls. */
public final class NoOpEntityDao implements EntityDao {
    /**
     * Accepts any argument, null included, and keeps no state between calls.
     */
    @Override
    public void insert(DownloadRecord download) {

    }

    @Override
    public void update(DownloadRecord download) {

    }
}
