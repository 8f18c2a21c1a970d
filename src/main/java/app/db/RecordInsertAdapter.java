package app.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.util3.AppUtils;

import template.TemplateRecord;

import timeline.TimelineItem;

import java.util.Date;
import java.util.List;

public final class RecordInsertAdapter extends EntityInsertAdapter {
    public final int kind;
    public final Object owner;

    public RecordInsertAdapter(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // kind 0 binds a TemplateRecord and any other kind a TimelineItem. obj must match the kind
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                TemplateRecord entity = (TemplateRecord) obj;
                // nullif(?, 0) in the query turns an id of 0 into NULL, so the database assigns
                // the id.
                statement.bindLong(1, entity.templateId);
                String str = entity.content;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                Date date = entity.creationDate;
                // Dates are stored as epoch milliseconds from getTime(). A null date binds SQL
                // NULL.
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
                    return;
                } else {
                    statement.bindLong(4, valueOf3.longValue());
                    return;
                }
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
                // Image and tag lists are stored as one delimited string. A null result binds
                // NULL.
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
                // Ten values are bound here, matching the ten placeholders of the timeline_items
                // insert.
                statement.bindLong(9, entity2.getCreatedAt());
                statement.bindLong(10, entity2.getUpdatedAt());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Template inserts abort on a key conflict. Timeline items replace the existing row with
        // the same key.
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `Template` (`id`,`content`,`creation_date`,`last_modified_date`) VALUES (nullif(?, 0),?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `timeline_items` (`id`,`timeline_id`,`title`,`content`,`date`,`year`,`images`,`tags`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }
}
