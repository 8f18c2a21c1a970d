/*
 * Opens a per-context SQLite database at version 1 and runs CREATE_TABLE_SQL when the database is
 * first created, then logs a debug line.
 */
package com.xiaomi.onetrack.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ijiami_1011.s.s.s_2;

public class OneTrackDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = s_2.d(new byte[]{}, "");

    public static final String STRING_CONST_A = s_2.d(new byte[]{}, "");
    private static final int DB_VERSION = 1;
    public static final String STRING_CONST_B = s_2.d(new byte[]{}, "");
    public static final String STRING_CONST_C = s_2.d(new byte[]{}, "");
    public static final String STRING_CONST_D = s_2.d(new byte[]{}, "");
    public static final String STRING_CONST_E = s_2.d(new byte[]{}, "");
    public static final String STRING_CONST_F = s_2.d(new byte[]{}, "");
    public static final String STRING_CONST_G = s_2.d(new byte[]{}, "");
    public static final String CREATE_TABLE_SQL = s_2.d(new byte[]{}, "");

    public OneTrackDatabaseHelper(Context context) {
        // A null factory selects the default cursor; nothing is opened until the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, s_2.d(new byte[]{}, ""), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs inside the helper's transaction, so if execSQL throws, no version is stored and
        // creation is retried on the next open.
        db.execSQL(CREATE_TABLE_SQL);
        Log.d(TAG, s_2.d(new byte[]{}, ""));
    }

    /**
     * Reached only when a higher version is requested; existing tables stay unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
