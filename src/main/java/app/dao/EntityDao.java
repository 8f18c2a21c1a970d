/*
 * Write operations that insert or update a DownloadRecord.
 */
package app.dao;

public interface EntityDao {
    void insert(DownloadRecord entity);

    void update(DownloadRecord entity);
}
