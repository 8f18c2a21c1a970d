/*
 * Packs a DAO, one bookmark entity and an operation code into a single connection callback, so one
 * class serves the insert, update and delete paths. invoke casts its argument to SQLiteConnection
 * and passes all three to the matching static method on BookmarkDao_Impl.
 */
package work.toolbox.module.filemanager.data.local.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity;

// Runs the bookmark DAO operation selected by kind on a connection.
public final class BookmarkDaoCall implements Function1 {
    public final int kind;
    public final BookmarkDao_Impl dao;
    public final BookmarkEntity entity;

    public BookmarkDaoCall(BookmarkDao_Impl dao, BookmarkEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        // Code 0 inserts, 1 updates, and any other value deletes.
        switch (this.kind) {
            case 0:
                return BookmarkDao_Impl.insertLambda(this.dao, this.entity, (SQLiteConnection) connection);
            case 1:
                return BookmarkDao_Impl.updateLambda(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return BookmarkDao_Impl.deleteLambda(this.dao, this.entity, (SQLiteConnection) connection);
        }
    }
}
