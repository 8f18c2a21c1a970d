package app.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.AppUtils;

import template.TemplateRecord;

import timeline.TimelineItem;

import java.util.Date;
import java.util.List;

public final class RecordUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public final int kind;
    public final Object owner;

    public RecordUpdateAdapter(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // kind 0 updates a TemplateRecord and others a TimelineItem. The bound count must equal
        // the placeholders in createQuery: 5 and 11.
        switch (this.kind) {
            case 0:
                TemplateRecord entity = (TemplateRecord) obj;
                statement.bindLong(1, entity.templateId);
                String str = entity.content;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                Date date = entity.creationDate;
                // Dates become epoch milliseconds, and a null date binds NULL.
                Long valueOf2 = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, valueOf2.longValue());
                }
                Date date2 = entity.lastModifiedDate;
                Long valueOf3 = date2 != null ? Long.valueOf(date2.getTime()) : null;
                if (valueOf3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, valueOf3.longValue());
                }
                // The fifth parameter is the WHERE key. The id is also rewritten to itself as the
                // first SET value.
                statement.bindLong(5, entity.templateId);
                return;
            default:
                TimelineItem entity2 = (TimelineItem) obj;
                statement.bindLong(1, entity2.getId());
                statement.bindLong(2, entity2.getTimelineId());
                String str2 = entity2.getTitle();
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str2);
                }
                String str3 = entity2.getContent();
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str3);
                }
                statement.bindLong(5, entity2.getDate());
                statement.bindLong(6, entity2.getYear());
                List list = entity2.getImages();
                // Lists are stored as one delimited string, and a null join binds NULL.
                String joinWithDelimiter = AppUtils.joinWithDelimiter(list);
                if (joinWithDelimiter == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, joinWithDelimiter);
                }
                List list2 = entity2.getTags();
                String joinWithDelimiter2 = AppUtils.joinWithDelimiter(list2);
                if (joinWithDelimiter2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, joinWithDelimiter2);
                }
                statement.bindLong(9, entity2.getCreatedAt());
                statement.bindLong(10, entity2.getUpdatedAt());
                // The eleventh parameter locates the row by its unchanged id.
                statement.bindLong(11, entity2.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Template updates use OR REPLACE, so a unique-key clash removes the other row. Timeline
        // item updates abort instead.
        switch (this.kind) {
            case 0:
                return "UPDATE OR REPLACE `Template` SET `id` = ?,`content` = ?,`creation_date` = ?,`last_modified_date` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `timeline_items` SET `id` = ?,`timeline_id` = ?,`title` = ?,`content` = ?,`date` = ?,`year` = ?,`images` = ?,`tags` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
        }
    }
}
