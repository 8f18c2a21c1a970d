/*
 * Tells Room how to create, drop, open and validate schema version 6 of the database passed in.
 * createAllTables builds five tables, one index and Room's bookkeeping table; dropAllTables
 * removes the five tables; onOpen turns on foreign keys and starts invalidation tracking;
 * onValidateSchema compares each table read from the live connection with an expected TableInfo
 * and stops at the first mismatch. The column definitions in onValidateSchema must agree with the
 * CREATE statements, and the stored identity hash with the one given to the super constructor, or
 * opening fails.
 */
package app.db2;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import cn.ralroto.toolboxlib.infrastructure.db.Am7Database_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class SchemaOpenDelegate extends RoomOpenDelegate {

    public final Am7Database_Impl database;

    public SchemaOpenDelegate(Am7Database_Impl db) {
        // Arguments are the schema version, the identity hash and the legacy identity hash, which
        // Room compares with the hash stored in an existing file.
        super(6, "1de515ab280a8bc1828bbe6296b6dcaa", "b759acf935ab2dbf3b0a524499cd07eb");
        this.database = db;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // toolinfo_star is keyed by toolId alone, so a second row with the same toolId conflicts
        // instead of being added.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `toolinfo_star` (`toolId` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `tag` TEXT, `sortKey` TEXT, PRIMARY KEY(`toolId`))");
        // The composite primary key means the same content under two different tool names is two
        // rows, but repeated under one tool name it conflicts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tool_history` (`tool_name` TEXT NOT NULL, `content` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`tool_name`, `content`))");
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted timeline.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timelines` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `cover_image` TEXT, `color` TEXT NOT NULL, `item_count` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // ON DELETE CASCADE removes a timeline's items when the timeline row is deleted, but only
        // while foreign-key enforcement is on, which onOpen sets.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timeline_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeline_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `date` INTEGER NOT NULL, `year` INTEGER NOT NULL, `images` TEXT NOT NULL, `tags` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`timeline_id`) REFERENCES `timelines`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects this index under exactly this name, non-unique and ascending on
        // timeline_id.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_timeline_items_timeline_id` ON `timeline_items` (`timeline_id`)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `tool_usage` (`toolId` INTEGER NOT NULL, `toolName` TEXT NOT NULL, `toolType` INTEGER NOT NULL, `useCount` INTEGER NOT NULL, `lastUsedTime` INTEGER NOT NULL, PRIMARY KEY(`toolId`))");
        // Row id 42 of room_master_table holds the identity hash Room reads on later opens; INSERT
        // OR REPLACE overwrites any earlier value.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1de515ab280a8bc1828bbe6296b6dcaa')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // room_master_table is not dropped here; the index goes away with timeline_items because
        // SQLite drops a table's indices with it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `toolinfo_star`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tool_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timelines`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timeline_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `tool_usage`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {}

    @Override
    public void onOpen(SQLiteConnection connection) {
        // SQLite starts every connection with foreign-key enforcement off, so this must run on
        // each open for the cascade on timeline_items to work.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands the open connection to the database so its invalidation tracker can follow table
        // changes.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Drops any full-text-search sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {}

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each TableInfo.Column takes the name, SQL type, NOT NULL flag, 1-based position in the
        // primary key (0 if not part of it), default value and a source flag that is 1 for every
        // column here.
        HashMap<String, TableInfo.Column> toolinfoStarExpectedColumns = new HashMap<>(4);
        toolinfoStarExpectedColumns.put("toolId", new TableInfo.Column("toolId", "INTEGER", true, 1, null, 1));
        toolinfoStarExpectedColumns.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        // tag and sortKey pass false for NOT NULL, matching the CREATE statement that leaves them
        // nullable.
        toolinfoStarExpectedColumns.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        toolinfoStarExpectedColumns.put("sortKey", new TableInfo.Column("sortKey", "TEXT", false, 0, null, 1));

        // The two empty sets declare that toolinfo_star has no foreign keys and no indices.
        TableInfo toolinfoStarExpectedInfo = new TableInfo("toolinfo_star", toolinfoStarExpectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo toolinfoStarEntityInfo = TableInfo.read(connection, "toolinfo_star");
        // On the first table that differs the method returns at once, so the tables after it are
        // not checked.
        if (!toolinfoStarExpectedInfo.equals(toolinfoStarEntityInfo)) {
            // The message holds both the expected and the found description, so the differing
            // column or key can be read from the failure.
            return new RoomOpenDelegate.ValidationResult(false, "toolinfo_star(cn.ralroto.toolboxlib.infrastructure.db.table.ToolInfoStar).\n Expected:\n" + toolinfoStarExpectedInfo + "\n Found:\n" + toolinfoStarEntityInfo);
        }

        HashMap<String, TableInfo.Column> mileLiaExpectedColumns = new HashMap<>(3);
        mileLiaExpectedColumns.put("tool_name", new TableInfo.Column("tool_name", "TEXT", true, 1, null, 1));
        // Position 2 makes content the second column of the composite key after tool_name, the
        // same order as PRIMARY KEY(`tool_name`, `content`).
        mileLiaExpectedColumns.put("content", new TableInfo.Column("content", "TEXT", true, 2, null, 1));
        mileLiaExpectedColumns.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        TableInfo mileLiaExpectedInfo = new TableInfo("tool_history", mileLiaExpectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo mileLiaEntityInfo = TableInfo.read(connection, "tool_history");
        if (!mileLiaExpectedInfo.equals(mileLiaEntityInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "tool_history(cn.ralroto.toolboxlib.infrastructure.db.table.MileLia).\n Expected:\n" + mileLiaExpectedInfo + "\n Found:\n" + mileLiaEntityInfo);
        }

        HashMap<String, TableInfo.Column> timelinesExpectedColumns = new HashMap<>(8);
        // TableInfo does not record AUTOINCREMENT, so for id only the type, NOT NULL and key
        // position are compared.
        timelinesExpectedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        timelinesExpectedColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        timelinesExpectedColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // cover_image is the only nullable column of timelines.
        timelinesExpectedColumns.put("cover_image", new TableInfo.Column("cover_image", "TEXT", false, 0, null, 1));
        timelinesExpectedColumns.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
        timelinesExpectedColumns.put("item_count", new TableInfo.Column("item_count", "INTEGER", true, 0, null, 1));
        timelinesExpectedColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        timelinesExpectedColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        TableInfo timelinesExpectedInfo = new TableInfo("timelines", timelinesExpectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo timelinesEntityInfo = TableInfo.read(connection, "timelines");
        if (!timelinesExpectedInfo.equals(timelinesEntityInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "timelines(tools.timeline.model.Timeline).\n Expected:\n" + timelinesExpectedInfo + "\n Found:\n" + timelinesEntityInfo);
        }

        HashMap<String, TableInfo.Column> timelineItemsExpectedColumns = new HashMap<>(10);
        timelineItemsExpectedColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        timelineItemsExpectedColumns.put("timeline_id", new TableInfo.Column("timeline_id", "INTEGER", true, 0, null, 1));
        timelineItemsExpectedColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        timelineItemsExpectedColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        timelineItemsExpectedColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        timelineItemsExpectedColumns.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        timelineItemsExpectedColumns.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
        timelineItemsExpectedColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        timelineItemsExpectedColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        timelineItemsExpectedColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));

        HashSet<TableInfo.ForeignKey> timelineItemsForeignKeys = new HashSet<>(1);
        // Arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns, and they must match the FOREIGN KEY clause in
        // createAllTables.
        timelineItemsForeignKeys.add(new TableInfo.ForeignKey("timelines", "CASCADE", "NO ACTION", Arrays.asList("timeline_id"), Arrays.asList("id")));
        HashSet<TableInfo.Index> timelineItemsIndices = new HashSet<>(1);
        // Index arguments are the name, the unique flag, the columns and their sort orders; false
        // matches the plain CREATE INDEX and ASC is SQLite's default order.
        timelineItemsIndices.add(new TableInfo.Index("index_timeline_items_timeline_id", false, Arrays.asList("timeline_id"), Arrays.asList("ASC")));
        TableInfo timelineItemsExpectedInfo = new TableInfo("timeline_items", timelineItemsExpectedColumns, timelineItemsForeignKeys, timelineItemsIndices);
        TableInfo timelineItemsEntityInfo = TableInfo.read(connection, "timeline_items");
        if (!timelineItemsExpectedInfo.equals(timelineItemsEntityInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "timeline_items(tools.timeline.model.TimelineItem).\n Expected:\n" + timelineItemsExpectedInfo + "\n Found:\n" + timelineItemsEntityInfo);
        }

        HashMap<String, TableInfo.Column> toolUsageExpectedColumns = new HashMap<>(5);
        toolUsageExpectedColumns.put("toolId", new TableInfo.Column("toolId", "INTEGER", true, 1, null, 1));
        toolUsageExpectedColumns.put("toolName", new TableInfo.Column("toolName", "TEXT", true, 0, null, 1));
        toolUsageExpectedColumns.put("toolType", new TableInfo.Column("toolType", "INTEGER", true, 0, null, 1));
        toolUsageExpectedColumns.put("useCount", new TableInfo.Column("useCount", "INTEGER", true, 0, null, 1));
        toolUsageExpectedColumns.put("lastUsedTime", new TableInfo.Column("lastUsedTime", "INTEGER", true, 0, null, 1));
        TableInfo toolUsageExpectedInfo = new TableInfo("tool_usage", toolUsageExpectedColumns, new HashSet<>(0), new HashSet<>(0));
        TableInfo toolUsageEntityInfo = TableInfo.read(connection, "tool_usage");
        if (!toolUsageExpectedInfo.equals(toolUsageEntityInfo)) {
            return new RoomOpenDelegate.ValidationResult(false, "tool_usage(cn.ralroto.toolboxlib.infrastructure.db.table.ToolUsage).\n Expected:\n" + toolUsageExpectedInfo + "\n Found:\n" + toolUsageEntityInfo);
        }

        // Reached only when all five tables match their expected definitions.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
