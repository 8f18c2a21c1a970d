/*
 * Binds a TemplateRecord or a TimelineItem into the insert SQL that createQuery returns for the
 * same kind. Room prepares that text once and calls bind for each entity. Null strings and dates
 * become NULL, and dates are stored as epoch milliseconds. The image and tag lists are each joined
 * into one text column by AppUtils.joinWithDelimiter.
 */
package app.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.AppUtils;

import template.TemplateRecord;

import timeline.TimelineItem;

import java.util.Date;

public final class RecordInsertAdapter extends EntityInsertAdapter {
    public final int kind;
    public final Object owner;

    public RecordInsertAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // kind 0 binds a TemplateRecord and any other kind a TimelineItem. entity must match the kind
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                TemplateRecord template = (TemplateRecord) entity;
                statement.bindLong(1, template.templateId);
                String content = template.content;
                if (content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, content);
                }
                Date creationDate = template.creationDate;
                // Date.getTime gives milliseconds since the epoch, so a date is stored as that
                // long. A null date binds NULL, not 0.
                Long creationMillis = creationDate != null ? Long.valueOf(creationDate.getTime()) : null;
                if (creationMillis == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, creationMillis.longValue());
                }
                Date lastModifiedDate = template.lastModifiedDate;
                Long lastModifiedMillis = lastModifiedDate != null ? Long.valueOf(lastModifiedDate.getTime()) : null;
                if (lastModifiedMillis == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindLong(4, lastModifiedMillis.longValue());
                    return;
                }
            default:
                TimelineItem item = (TimelineItem) entity;
                // The binding order follows the column list in createQuery: id, timeline_id,
                // title, content, date, year, images, tags, created_at, updated_at.
                statement.bindLong(1, item.getId());
                statement.bindLong(2, item.getTimelineId());
                String title = item.getTitle();
                if (title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, title);
                }
                String itemContent = item.getContent();
                if (itemContent == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, itemContent);
                }
                statement.bindLong(5, item.getDate());
                statement.bindLong(6, item.getYear());
                // The whole list goes into one column, and a null join result binds NULL.
                String joinedImages = AppUtils.joinWithDelimiter(item.getImages());
                if (joinedImages == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, joinedImages);
                }
                String joinedTags = AppUtils.joinWithDelimiter(item.getTags());
                if (joinedTags == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, joinedTags);
                }
                statement.bindLong(9, item.getCreatedAt());
                statement.bindLong(10, item.getUpdatedAt());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a TemplateRecord with templateId 0
                // inserts NULL for the id. OR ABORT makes a key conflict fail the insert.
                return "INSERT OR ABORT INTO `Template` (`id`,`content`,`creation_date`,`last_modified_date`) VALUES (nullif(?, 0),?,?,?)";
            default:
                // OR REPLACE means an item whose id already exists replaces the stored row instead
                // of failing. An id of 0 again becomes NULL.
                return "INSERT OR REPLACE INTO `timeline_items` (`id`,`timeline_id`,`title`,`content`,`date`,`year`,`images`,`tags`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}
