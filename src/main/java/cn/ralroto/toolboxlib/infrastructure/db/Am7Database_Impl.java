/*
 * Implements Am7Database. A SchemaOpenDelegate opens the schema, and an invalidation tracker is
 * built over the five tables toolinfo_star, tool_history, timelines, timeline_items and
 * tool_usage. clearAllTables empties those same tables. Each DAO is created lazily on first
 * request, and the same instance is returned to every later caller. No auto migrations,
 * auto-migration specs or builder-supplied type converters are declared.
 */
package cn.ralroto.toolboxlib.infrastructure.db;

import app.timeline.db.TimelineDao;
import app.timeline.db.TimelineDaoImpl;
import app.timeline.db.TimelineItemDao;
import app.timeline.db.TimelineItemDaoImpl;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.db2.SchemaOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tooldb.CacheDao;
import tooldb.CacheDaoImpl;
import tooldb.ToolDao;
import tooldb.ToolDaoImpl;
import tooldb.ToolUsageDao;
import tooldb.ToolboxDatabase;

@SuppressWarnings("deprecation")
public final class Am7Database_Impl extends Am7Database {
  public static final int ZERO = 0;

  /**
   * The DAO fields are volatile so that an instance created inside the lock is fully visible to
   * threads reading it on the unlocked fast path in the getters.
   */
  public volatile CacheDaoImpl toolStarDao;

  public volatile ToolDaoImpl mileLiaDao;

  public volatile TimelineDaoImpl timelineItemDao;

  public volatile TimelineItemDaoImpl timelineDao;

  /**
   * The field is typed ToolboxDatabase but is returned from getToolUsageDao as a ToolUsageDao, so
   * ToolboxDatabase must implement that interface.
   */
  public volatile ToolboxDatabase toolUsageDao;

  @Override
  @NonNull
  public final RoomOpenDelegateMarker createOpenDelegate() {
    // The delegate receives this database and calls back into it, including through
    // initInvalidationTracker.
    final RoomOpenDelegateMarker _openDelegate = new SchemaOpenDelegate(this);
    return _openDelegate;
  }
  @Override
  @NonNull
  public final InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views. Only the five named tables are
    // watched, so a new table left out of this list sends no change notifications.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "toolinfo_star","tool_history","timelines","timeline_items","tool_usage");
  }

  @Override
  public final void clearAllTables() {
    // Deletes all rows from the tables listed for the tracker. A new table has to be added to both
    // lists.
    performClear(true, "toolinfo_star","tool_history","timelines","timeline_items","tool_usage");
  }

  /** The open delegate (SchemaOpenDelegate, another package) starts the tracker through this. */
  public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter instance supplied
    // when the database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ToolDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimelineDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimelineItemDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ToolUsageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no AutoMigrationSpec has to be provided.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A fresh empty list is returned on each call, so Room runs no automatic migration steps.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public final CacheDao getToolStarDao() {
    // Uses double-checked locking. A non-null field is returned without locking, and otherwise the
    // field is checked again inside the lock. This way two racing first callers still create only
    // one CacheDaoImpl, which then lives as long as the database.
    if (toolStarDao != null) {
      return toolStarDao;
    } else {
      synchronized(this) {
        if(toolStarDao == null) {
          toolStarDao = new CacheDaoImpl(this);
        }
        return toolStarDao;
      }
    }
  }

  @Override
  public final ToolDao getMileLiaDao() {
    // Follows the same lazy pattern for the ToolDaoImpl instance.
    if (mileLiaDao != null) {
      return mileLiaDao;
    } else {
      synchronized(this) {
        if(mileLiaDao == null) {
          mileLiaDao = new ToolDaoImpl(this);
        }
        return mileLiaDao;
      }
    }
  }

  @Override
  public final TimelineDao getTimelineItemDao() {
    // Follows the same lazy pattern for the TimelineDaoImpl instance.
    if (timelineItemDao != null) {
      return timelineItemDao;
    } else {
      synchronized(this) {
        if(timelineItemDao == null) {
          timelineItemDao = new TimelineDaoImpl(this);
        }
        return timelineItemDao;
      }
    }
  }

  @Override
  public final TimelineItemDao getTimelineDao() {
    // Follows the same lazy pattern for the TimelineItemDaoImpl instance.
    if (timelineDao != null) {
      return timelineDao;
    } else {
      synchronized(this) {
        if(timelineDao == null) {
          timelineDao = new TimelineItemDaoImpl(this);
        }
        return timelineDao;
      }
    }
  }

  @Override
  public final ToolUsageDao getToolUsageDao() {
    // Follows the same lazy pattern, creating a ToolboxDatabase once and sharing it.
    if (toolUsageDao != null) {
      return toolUsageDao;
    } else {
      synchronized(this) {
        if(toolUsageDao == null) {
          toolUsageDao = new ToolboxDatabase(this);
        }
        return toolUsageDao;
      }
    }
  }
}
