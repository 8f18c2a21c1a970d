/*
 * Wraps one TemplateRecord write as a function that Room runs on an open connection. The write
 * goes to the insert, update or delete adapter of the owning DatabaseAdapters, chosen by kind.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

import callback.AssetResolver;

import kotlin.Unit;

import template.TemplateRecord;

public final class DatabaseAction implements AssetResolver {
    public final TemplateRecord entity;
    /**
     * Fixed at construction. DatabaseAdapters passes 0, 1 or 2, and any value other than 0 or 1
     * falls through to delete.
     */
    public final int kind;
    /**
     * Supplies the three adapters. The DatabaseAdapters constructor builds them before any action
     * can run.
     */
    public final DatabaseAdapters owner;

    public DatabaseAction(DatabaseAdapters databaseAdapters, TemplateRecord templateRecord, int kind) {
        this.kind = kind;
        this.owner = databaseAdapters;
        this.entity = templateRecord;
    }

    @Override
    public final Object invoke(Object connection) {
        // kind picks the write on the one entity: 0 inserts, 1 updates, and any other value
        // deletes. Every branch returns Unit.
        SQLiteConnection _connection = (SQLiteConnection) connection;
        switch (this.kind) {
            case 0:
                this.owner.insertAdapter.insert(_connection, this.entity);
                return Unit.INSTANCE;
            case 1:
                this.owner.updateAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
            default:
                this.owner.deleteAdapter.handle(_connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
