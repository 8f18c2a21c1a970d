/*
 * Holds two DAO references fetched once from AppRegistry.database when the class is first
 * initialized.
 */
package app.db2;

import tooldb.CacheDao;
import tooldb.ToolDao;

public abstract class DaoHolder {

    public static final ToolDao toolDao = AppRegistry.database.getMileLiaDao();
    public static final CacheDao timelineDao = AppRegistry.database.getToolStarDao();
}
