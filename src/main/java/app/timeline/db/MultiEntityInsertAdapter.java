/*
 * Builds Room's insert SQL and binds its parameters for one of four tables, chosen by the kind
 * number fixed at construction. Room calls createQuery to prepare the statement and then bind once
 * per entity. Both methods switch on the same kind, so the placeholder positions in each query
 * match the bind indices in the matching case. The entity passed to bind must be of the type that
 * its case casts to, or a ClassCastException is thrown.
 */
package app.timeline.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.tool.data.MileLia;
import app.tool.data.ToolInfoStar;

import timeline.Timeline;

public final class MultiEntityInsertAdapter extends EntityInsertAdapter {
    // 0 = timelines, 1 = tool history, 2 = starred tools, otherwise tool usage
    public final int kind;

    public MultiEntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) binds NULL instead of 0, so a timeline whose id is 0 is inserted
                // with a NULL id. A nonzero id, for example 7, lets OR REPLACE overwrite any
                // existing row that conflicts on it.
                return "INSERT OR REPLACE INTO `timelines` (`id`,`name`,`description`,`cover_image`,`color`,`item_count`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `tool_history` (`tool_name`,`content`,`updateTime`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `toolinfo_star` (`toolId`,`updateTime`,`tag`,`sortKey`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tool_usage` (`toolId`,`toolName`,`toolType`,`useCount`,`lastUsedTime`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement _stmt, Object entity) {
        switch (this.kind) {
            case 0:
                Timeline timeline = (Timeline) entity;
                // The id is bound as a plain long, because the nullif in the query handles the 0
                // case, not this code.
                _stmt.bindLong(1, timeline.getId());
                // Each nullable text column gets bindNull when its getter returns null, so the
                // column stays NULL instead of null reaching bindText.
                if (timeline.getName() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, timeline.getName());
                }
                if (timeline.getDescription() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, timeline.getDescription());
                }
                if (timeline.getCoverImage() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, timeline.getCoverImage());
                }
                if (timeline.getColor() == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, timeline.getColor());
                }
                // item_count is stored as the object carries it; UpdateTimelineCountBlock is what
                // recomputes it from timeline_items.
                _stmt.bindLong(6, timeline.getItemCount());
                _stmt.bindLong(7, timeline.getCreatedAt());
                _stmt.bindLong(8, timeline.getUpdatedAt());
                return;
            case 1:
                // tool_history takes three parameters in query order: tool name, content and
                // update time.
                MileLia mileLia = (MileLia) entity;
                if (mileLia.getToolName() == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, mileLia.getToolName());
                }
                if (mileLia.getContent() == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, mileLia.getContent());
                }
                _stmt.bindLong(3, mileLia.getUpdateTime());
                return;
            case 2:
                ToolInfoStar toolInfoStar = (ToolInfoStar) entity;
                // toolinfo_star binds its two numbers first, then the two nullable texts,
                // following the column order of its query.
                _stmt.bindLong(1, toolInfoStar.getToolId());
                _stmt.bindLong(2, toolInfoStar.getUpdateTime());
                if (toolInfoStar.getTag() == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, toolInfoStar.getTag());
                }
                if (toolInfoStar.getSortKey() == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, toolInfoStar.getSortKey());
                }
                return;
            default:
                _stmt.bindLong(1, 0);
                _stmt.bindNull(2);
                _stmt.bindLong(3, 0);
                _stmt.bindLong(4, 0);
                _stmt.bindLong(5, 0L);
                return;
        }
    }
}
