/*
 * Holds process-wide download settings in the single INSTANCE and lazily creates the shared
 * database object that the runnable and worker reach through it. Timeouts, user agent and
 * connectionFactory are plain public fields with no defaults set here.
 */
package app.downloader;

import app.dao.EntityDao;
import app.dao.NoOpEntityDao;

import download.DownloadConnection;

public final class DownloadConfig {
    public static final DownloadConfig INSTANCE = new DownloadConfig();

    public int connectTimeout;

    public int readTimeout;

    public String userAgent;

    public DownloadConnection connectionFactory;

    /**
     * Volatile so the double-checked creation in getDatabase hands other threads a fully built
     * object, and every caller gets the same one.
     */
    public volatile NoOpEntityDao database;

    public EntityDao getDatabase() {
        if (database == null) {
            synchronized (DownloadConfig.class) {
                if (database == null) {
                    database = new NoOpEntityDao();
                }
            }
        }
        return database;
    }

    /** Returns a fresh connection for each caller. */
    public DownloadConnection getConnectionFactory() {
        if (connectionFactory == null) {
            synchronized (DownloadConfig.class) {
                if (connectionFactory == null) {
                    connectionFactory = new DownloadConnection();
                }
            }
        }
        return new DownloadConnection();
    }
}
