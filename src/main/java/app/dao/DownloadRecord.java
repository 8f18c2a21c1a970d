package app.dao;

/** One row of a resumable download, as the engine hands it to {@link EntityDao}. */
public final class DownloadRecord {
}
