/*
 * Data access for the Template table. The constructor builds one insert, one update and one delete
 * adapter. Each write hands Room a DatabaseAction that picks its adapter, and getAll hands it a
 * SwitchFunction. Every method goes through DBUtil.performBlocking, so it holds the calling thread
 * until the database work ends.
 */
package app.db;

import androidx.room.util.DBUtil;

import app.util3.AppUtils;

import java.util.List;

import me.renranex.easywatermark.data.db.AppDatabase_Impl;

import template.TemplateRecord;

public final class DatabaseAdapters {
    public final AppUtils converter = new AppUtils();
    public final RecordDeleteAdapter deleteAdapter;
    public final AppDatabase_Impl database;
    public final RecordInsertAdapter insertAdapter;
    public final RecordUpdateAdapter updateAdapter;

    public DatabaseAdapters(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // Kind 0 selects the Template statements in all three adapters.
        this.insertAdapter = new RecordInsertAdapter(this, 0);
        this.deleteAdapter = new RecordDeleteAdapter(0);
        this.updateAdapter = new RecordUpdateAdapter(this, 0);
    }

    // The template list's writes, each one DatabaseAction (0 insert, 1 update, 2 delete) run in a
    // transaction on the calling thread; the list is SwitchFunction selector 0, newest first.
    public final void insert(TemplateRecord template) {
        DBUtil.performBlocking(this.database, false, true, new DatabaseAction(this, template, 0));
    }

    public final void update(TemplateRecord template) {
        DBUtil.performBlocking(this.database, false, true, new DatabaseAction(this, template, 1));
    }

    public final void delete(TemplateRecord template) {
        DBUtil.performBlocking(this.database, false, true, new DatabaseAction(this, template, 2));
    }

    public final List<TemplateRecord> getAll() {
        // Room's performBlocking takes isReadOnly and inTransaction flags, so this read passes
        // read-only without a transaction, while the writes pass the reverse. The cast assumes the
        // block returns a list of TemplateRecord.
        return (List<TemplateRecord>) DBUtil.performBlocking(this.database, true, false, new SwitchFunction(null, 0));
    }
}
