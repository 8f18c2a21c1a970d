/*
 * Bundles a trash DAO, one entity and an operation code into a connection callback that
 * TrashDao_Impl hands to Room for its insert and delete calls.
 */
package work.toolbox.module.filemanager.data.local.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import work.toolbox.module.filemanager.data.local.entity.TrashEntity;

// Runs the trash DAO operation selected by kind on a connection.
public final class TrashDaoCall implements Function1 {
    public final int kind;
    public final TrashDao_Impl dao;
    public final TrashEntity entity;

    public TrashDaoCall(TrashDao_Impl dao, TrashEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        // Code 0 deletes and any other value inserts, so TrashDao_Impl passes 1 for insert and 0
        // for delete.
        switch (this.kind) {
            case 0:
                return TrashDao_Impl.deleteEntity(this.dao, this.entity, (SQLiteConnection) connection);
            default:
                return TrashDao_Impl.insertEntity(this.dao, this.entity, (SQLiteConnection) connection);
        }
    }
}
