package me.renranex.easywatermark.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.db.DatabaseAdapters;

import template.TemplateRecord;

/** The watermark editor's database: its text templates (table template). */
@Database(entities = {TemplateRecord.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile, so an instance published by one thread is seen fully by others.
    public static volatile AppDatabase instance;

    public abstract DatabaseAdapters templateDao();

    /** The one database of the editor, opened on first use; the template list reads it on the main thread. */
    public static AppDatabase get(Context context) {
        AppDatabase db = instance;
        if (db != null) {
            return db;
        }
        synchronized (AppDatabase.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "easy_watermark.db").allowMainThreadQueries().build();
            }
            return instance;
        }
    }
}
