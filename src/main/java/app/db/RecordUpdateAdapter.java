/*
 * Binds a TemplateRecord or a TimelineItem into the update SQL that createQuery returns for the
 * same kind, rewriting every column of the row whose id matches. Kind 0 handles templates and any
 * other kind handles timeline items, and bind and createQuery must switch the same way. Values are
 * converted as for inserts: NULL for null strings and dates, epoch milliseconds for dates, and
 * joined text for the image and tag lists.
 */
package app.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.AppUtils;

import template.TemplateRecord;

import timeline.TimelineItem;

import java.util.Date;

public final class RecordUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public RecordUpdateAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // The entity must match the kind, or the cast throws ClassCastException.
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
                } else {
                    statement.bindLong(4, lastModifiedMillis.longValue());
                }
                // Position 5 is the WHERE id. The same templateId also fills position 1, so the
                // row is found by its id and keeps it.
                statement.bindLong(5, template.templateId);
                return;
            default:
                TimelineItem item = (TimelineItem) entity;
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
                // year goes into its own column beside date, and both are stored as given.
                statement.bindLong(6, item.getYear());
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
                // Position 11 is the WHERE id, repeating position 1.
                statement.bindLong(11, item.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE means that if the new values clash with another row's unique key,
                // that row is deleted and this update goes ahead. A templateId that matches no row
                // changes nothing.
                return "UPDATE OR REPLACE `Template` SET `id` = ?,`content` = ?,`creation_date` = ?,`last_modified_date` = ? WHERE `id` = ?";
            default:
                // OR ABORT means a conflict here fails the statement instead of replacing a row.
                return "UPDATE OR ABORT `timeline_items` SET `id` = ?,`timeline_id` = ?,`title` = ?,`content` = ?,`date` = ?,`year` = ?,`images` = ?,`tags` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
        }
    }
}
