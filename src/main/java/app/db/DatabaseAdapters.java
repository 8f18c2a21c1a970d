package app.db;

import app.util3.AppUtils;

import me.renranex.easywatermark.data.db.AppDatabase_Impl;

public final class DatabaseAdapters {
    public final AppUtils converter = new AppUtils();
    public final RecordDeleteAdapter deleteAdapter;
    public final AppDatabase_Impl database;
    public final RecordInsertAdapter insertAdapter;
    public final RecordUpdateAdapter updateAdapter;

    public DatabaseAdapters(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        // All three adapters use kind 0, so this set handles TemplateRecord rows only. Insert
        // aborts on conflict, update replaces, and delete works by id.
        this.insertAdapter = new RecordInsertAdapter(this, 0);
        this.deleteAdapter = new RecordDeleteAdapter(0);
        this.updateAdapter = new RecordUpdateAdapter(this, 0);
    }
}
