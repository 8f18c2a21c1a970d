/*
 * Declares a Room database with five entity classes at schema version 6, using AppUtils as the
 * type converter. Because exportSchema is false, no schema file is written. Each abstract getter
 * hands out one DAO, and Am7Database_Impl implements them all.
 */
package cn.ralroto.toolboxlib.infrastructure.db;

import app.timeline.db.TimelineDao;
import app.timeline.db.TimelineItemDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.tool.data.ToolInfoStar;
import app.tool.data.MileLia;
import app.tool.data.ToolUsageRecord;

import app.util3.AppUtils;

import timeline.Timeline;
import timeline.TimelineItem;

import tooldb.CacheDao;
import tooldb.ToolDao;
import tooldb.ToolUsageDao;

@Database(
    entities = {
        ToolInfoStar.class,
        MileLia.class,
        Timeline.class,
        TimelineItem.class,
        ToolUsageRecord.class
    },
    version = 6,
    exportSchema = false
)
@TypeConverters({AppUtils.class, })
public abstract class Am7Database extends RoomDatabase {
    // Each getter's return type, not its name, tells which DAO comes back. For example,
    // getToolStarDao returns a CacheDao.
    public abstract CacheDao getToolStarDao();
    public abstract ToolDao getMileLiaDao();
    public abstract TimelineDao getTimelineItemDao();
    public abstract TimelineItemDao getTimelineDao();
    public abstract ToolUsageDao getToolUsageDao();
}
