/*
 * Keeps a process-wide cache of per-event-code configuration records and loads each one on demand.
 * Every read goes through getEntry, findItem or getTimestamp, which call fetchConfig when a key is
 * not cached; the first two also reload a key flagged in dirty. fetchConfig runs a FetchCallable
 * on TaskExecutor and blocks for up to five seconds, then stores a non-null result and clears the
 * flag. The typed getters look up one object in the record's JSON array and read a field from it,
 * falling back to the caller's default. Writes are queued through saveEntries; writeToDatabase
 * upserts the records in one transaction and flags each key dirty, so the next read reloads it.
 */
package com.xiaomi.onetrack.config;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.onetrack.core.AppInfo;
import com.xiaomi.onetrack.thread.TaskExecutor;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import util.MiscUtils;

import format.ExceptionFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventConfigManager {
    private static final String TAG = s_2.d(new byte[]{}, "");
    /**
     * parsePercent uses this both as the fallback and as the upper bound of the accepted 0..100
     * range.
     */
    private static final int DEFAULT_PERCENT = 100;

    /**
     * Built once in the private constructor; other classes reach it through the static
     * getDbHelper.
     */
    private OneTrackDatabaseHelper dbHelper;
    /**
     * Only fetchConfig replaces entries, and only with non-null results, and nothing here removes
     * them, so a failed reload keeps serving the older record.
     */
    private ConcurrentHashMap<String, UploadRecord> configs = new ConcurrentHashMap<>(); // 加载过的条目
    /**
     * A key is true after writeToDatabase stores it and false after fetchConfig loads it; a
     * missing key counts as clean.
     */
    private ConcurrentHashMap<String, Boolean> dirty = new ConcurrentHashMap<>(); // 有变化的条目

    /**
     * Gets its value from the item that findItem returns. A missing item returns the default
     * directly; a missing or non-numeric field throws inside getDouble, is logged, and also leaves
     * the default.
     */
    public double getDouble(String eventCode, String key, String itemKey, double defaultValue) {
        double result = defaultValue;
        try {
            JSONObject jsonObject = findItem(eventCode, key);
            if (jsonObject == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return defaultValue;
            }
            result = jsonObject.getDouble(itemKey);
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    /**
     * optString gives "" for an absent field, which matches the result when there is no entry or
     * no config.
     */
    public String getJsonString(String entryKey) {
        UploadRecord entry = getEntry(entryKey);
        if (entry != null && entry.config != null) {
            return entry.config.optString(s_2.d(new byte[]{}, ""));
        }
        return "";
    }

    /**
     * The key is logged before the emptiness check, so null and empty keys are logged too and then
     * return null.
     */
    public UploadRecord getEntry(String key) {
        Logger.d(TAG, MiscUtils.decodeAppendWithSuffix(new byte[]{}, "", new StringBuilder(), key));
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            // 未加载或已变化时重新加载一次
            if (configs.get(key) == null || dirty.containsKey(key) && dirty.get(key)) {
                // fetchConfig handles its own failures, so a timeout leaves the cache as it was
                // and the return below may be a stale record or null.
                fetchConfig(key);
            }
        } catch (Exception e) {
            Logger.e(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
        }
        return configs.get(key);
    }

    /**
     * Needs both codes to be non-empty and reloads under the same rule as getEntry. It then scans
     * the record's array and returns the first object whose field equals subEvent. For example,
     * with three objects where the second and third match, the second is returned. It returns null
     * when there is no entry, no array or no match, or when an element is not an object and the
     * exception is caught.
     */
    private JSONObject findItem(String eventCode, String subEvent) {
        try {
            if (!TextUtils.isEmpty(eventCode) && !TextUtils.isEmpty(subEvent)) {
                if (configs.get(eventCode) == null || dirty.containsKey(eventCode) && dirty.get(eventCode)) {
                    fetchConfig(eventCode);
                }
                UploadRecord entry = configs.get(eventCode);
                if (entry == null || entry.config == null) {
                    return null;
                }
                JSONArray items = entry.config.optJSONArray(s_2.d(new byte[]{}, ""));
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        if (TextUtils.equals(subEvent, item.optString(s_2.d(new byte[]{}, "")))) {
                            if (Logger.DEBUG) {
                                Logger.d(TAG, s_2.d(new byte[]{}, "") + item.toString());
                            }
                            return item;
                        }
                    }
                    // A present array with no match ends here; an absent array falls through to
                    // the final null instead.
                    return null;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return null;
    }

    /**
     * Returns 100 for an empty code, for a record that cannot be loaded, and on any exception.
     * Otherwise an item-level int, read with a default of -1, takes precedence over the record's
     * sampleRate. For example, if the item lacks the field, getInt yields -1 and sampleRate is
     * returned. An item value of exactly -1 is treated the same way.
     */
    public long getTimestamp(String eventCode, String subEvent) {
        if (TextUtils.isEmpty(eventCode)) {
            return 100L;
        }
        try {
            // Only an absent key triggers a fetch here; the getInt call below still goes through
            // findItem, which reloads a dirty key.
            if (configs.get(eventCode) == null) {
                fetchConfig(eventCode);
            }
            if (configs.get(eventCode) == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return 100L;
            }
            int percentValue = getInt(eventCode, subEvent, s_2.d(new byte[]{}, ""), -1);
            if (percentValue != -1) {
                Logger.d(TAG, s_2.d(new byte[]{}, "") + percentValue);
                return percentValue;
            }
            UploadRecord entry = configs.get(eventCode);
            if (entry != null) {
                Logger.d(TAG, s_2.d(new byte[]{}, "") + entry.sampleRate);
                return entry.sampleRate;
            }
            Logger.d(TAG, s_2.d(new byte[]{}, "") + percentValue);
            return percentValue;
        } catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
            Logger.d(TAG, s_2.d(new byte[]{}, ""));
            return 100L;
        }
    }

    /**
     * Same lookup-then-default pattern as getDouble, reading the field with getInt.
     */
    public int getInt(String eventCode, String key, String itemKey, int defaultValue) {
        int result = defaultValue;
        try {
            JSONObject jsonObject = findItem(eventCode, key);
            if (jsonObject == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return defaultValue;
            }
            result = jsonObject.getInt(itemKey);
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    /**
     * Blocks the calling thread for up to five seconds. A timeout, an interruption or a failure in
     * the callable is logged and changes nothing. A null result also leaves a dirty key flagged,
     * so the next read tries again.
     */
    public void fetchConfig(String eventCode) {
        FutureTask<UploadRecord> futureTask = new FutureTask<>(new FetchCallable(this, eventCode));
        TaskExecutor.execute(futureTask);
        try {
            UploadRecord entry = futureTask.get(5L, TimeUnit.SECONDS);
            if (entry != null) {
                configs.put(eventCode, entry);
                dirty.put(eventCode, false);
            }
        } catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
    }

    public static int getPercent(JSONObject jsonObject) {
        return parsePercent(jsonObject);
    }

    /**
     * Reads an int field with 100 as the default and maps out-of-range values to 100. For example,
     * 40 stays 40, while 150 and -5 both become 100. A null jsonObject throws inside the try and
     * also yields 100.
     */
    private static int parsePercent(JSONObject jsonObject) {
        int result = DEFAULT_PERCENT;
        try {
            result = jsonObject.optInt(s_2.d(new byte[]{}, ""), DEFAULT_PERCENT);
        } catch (Exception e) {
            Logger.d(TAG, s_2.d(new byte[]{}, "") + e.getMessage());
            return DEFAULT_PERCENT;
        }
        if (result >= 0 && result <= DEFAULT_PERCENT) {
            return result;
        }
        return DEFAULT_PERCENT;
    }

    /**
     * Every record in the list is written in one transaction. An exception before
     * setTransactionSuccessful means endTransaction rolls back the whole batch.
     */
    private void writeToDatabase(ArrayList<UploadRecord> list) {
        SQLiteDatabase database = null;
        try {
            database = this.dbHelper.getWritableDatabase();
            database.beginTransaction();
            // The same selection string is used for the existence count and for the update, with
            // the record key as its only argument.
            String selection = s_2.d(new byte[]{}, "");
            Iterator<UploadRecord> it = list.iterator();
            while (it.hasNext()) {
                UploadRecord record = it.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put(s_2.d(new byte[]{}, ""), record.key);
                contentValues.put(s_2.d(new byte[]{}, ""), Long.valueOf(record.version));
                // The config and description columns are written only when non-null, so an update
                // leaves the stored values of those columns unchanged.
                if (record.config != null) {
                    contentValues.put(s_2.d(new byte[]{}, ""), record.config.toString());
                }
                if (record.description != null) {
                    contentValues.put(s_2.d(new byte[]{}, ""), record.description);
                }
                // Chooses per record between update and insert: a count above zero means a row for
                // that key already exists.
                if (DatabaseUtils.queryNumEntries(database, s_2.d(new byte[]{}, ""), selection, new String[]{record.key}) > 0) {
                    int update = database.update(s_2.d(new byte[]{}, ""), contentValues, selection, new String[]{record.key});
                    Logger.d(TAG, s_2.d(new byte[]{}, "") + update);
                } else {
                    long rowId = database.insert(s_2.d(new byte[]{}, ""), null, contentValues);
                    Logger.d(TAG, s_2.d(new byte[]{}, "") + rowId);
                }
                // Forces the next getEntry or findItem call to reload this key instead of serving
                // the cached copy. Keys flagged before a later failure stay flagged, which only
                // causes an extra reload.
                this.dirty.put(record.key, true);
            }
            database.setTransactionSuccessful();
            try {
                database.endTransaction();
            } catch (Exception e) {
                Logger.e(TAG, s_2.d(new byte[]{}, "") + e);
            }
        } catch (Exception e2) {
            Logger.e(TAG, s_2.d(new byte[]{}, ""), e2);
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e3) {
                    Logger.e(TAG, s_2.d(new byte[]{}, "") + e3);
                }
            }
        } catch (Throwable th) {
            if (database != null) {
                try {
                    database.endTransaction();
                } catch (Exception e4) {
                    Logger.e(TAG, s_2.d(new byte[]{}, "") + e4);
                }
            }
            throw th;
        }
    }

    /**
     * Same lookup-then-default pattern as getDouble, reading the field with getLong.
     */
    public long getLong(String eventCode, String key, String itemKey, long defaultValue) {
        long result = defaultValue;
        try {
            JSONObject jsonObject = findItem(eventCode, key);
            if (jsonObject == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return defaultValue;
            }
            result = jsonObject.getLong(itemKey);
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    public static OneTrackDatabaseHelper getDbHelper(EventConfigManager manager) {
        return manager.dbHelper;
    }

    /**
     * The instance is created when InstanceHolder is first initialised, and JVM class
     * initialisation makes sure only one is created. AppInfo.getContext() must already return a
     * usable context by then.
     */
    public static EventConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Same lookup-then-default pattern as getDouble, reading the field with getString.
     */
    public String getString(String eventCode, String key, String itemKey, String defaultValue) {
        String result = defaultValue;
        try {
            JSONObject jsonObject = findItem(eventCode, key);
            if (jsonObject == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return defaultValue;
            }
            result = jsonObject.getString(itemKey);
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    /**
     * Static bridge that EntryWriteTask.run uses; the write runs on the caller's thread.
     */
    public static void saveAll(EventConfigManager manager, ArrayList list) {
        manager.writeToDatabase(list);
    }

    /**
     * Unlike fetchConfig, this waits with no timeout, and it does not touch configs or dirty
     * itself. Failures are only printed.
     */
    public void refreshConfig(String eventCode) {
        FutureTask futureTask = new FutureTask(new ConfigRefreshTask(this, eventCode), null);
        TaskExecutor.execute(futureTask);
        try {
            futureTask.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The copy keeps later changes to the caller's list out of the queued write. The method
     * returns before the write runs, so reads made right after it can still see the previously
     * cached records.
     */
    public void saveEntries(List<UploadRecord> list) {
        TaskExecutor.execute(new EntryWriteTask(this, new ArrayList<>(list)));
    }

    /**
     * Returns the boolean value of a top-level config field, not just whether the field exists. It
     * returns false when the record cannot be loaded or the field is absent.
     */
    public boolean hasKey(String eventType, String key) {
        boolean result = false;
        try {
            UploadRecord entry = getEntry(eventType);
            if (entry != null && entry.config != null && entry.config.has(key)) {
                return entry.config.optBoolean(key);
            }
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    /**
     * Same lookup-then-default pattern as getDouble, reading the field with getBoolean.
     */
    public boolean getBoolean(String eventCode, String key, String itemKey, boolean defaultValue) {
        boolean result = defaultValue;
        try {
            JSONObject jsonObject = findItem(eventCode, key);
            if (jsonObject == null) {
                Logger.d(TAG, s_2.d(new byte[]{}, ""));
                return defaultValue;
            }
            result = jsonObject.getBoolean(itemKey);
        }catch (Exception e) {
            Logger.e(TAG, ExceptionFormatter.format(new byte[]{}, "", new StringBuilder(), e));
        }
        return result;
    }

    /**
     * The result can be null when the entry exists but has no description; "" is returned only
     * when there is no entry.
     */
    public String getDescription(String eventType) {
        UploadRecord entry = getEntry(eventType);
        if (entry != null) {
            return entry.description;
        }
        return "";
    }

    /**
     * optInt gives 0 for an absent field, the same value as the no-entry fallback, so the two
     * cases cannot be told apart.
     */
    public int getJsonInt(String eventCode) {
        UploadRecord entry = getEntry(eventCode);
        if (entry != null && entry.config != null) {
            return entry.config.optInt(s_2.d(new byte[]{}, ""));
        }
        return 0;
    }

    public static class InstanceHolder {
        private static final EventConfigManager INSTANCE = new EventConfigManager();

        private InstanceHolder() {
        }

        public static EventConfigManager getInstance() {
            return INSTANCE;
        }
    }

    private EventConfigManager() {
        this.dbHelper = new OneTrackDatabaseHelper(AppInfo.getContext());
    }

}
