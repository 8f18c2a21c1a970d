package app.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.tool.data.MileLia;

import template.TemplateRecord;

import timeline.Timeline;
import timeline.TimelineItem;

public final class RecordDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public RecordDeleteAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        // kind must match createQuery. 0 to 2 delete by id, 3 updates a whole Timeline row, and
        // other values delete tool history entries. Bind positions follow that statement's
        // placeholders.
        switch (this.kind) {
            case 0:
                TemplateRecord entity = (TemplateRecord) obj;
                statement.bindLong(1, entity.templateId);
                return;
            case 1:
                TimelineItem entity2 = (TimelineItem) obj;
                statement.bindLong(1, entity2.getId());
                return;
            case 2:
                Timeline entity3 = (Timeline) obj;
                statement.bindLong(1, entity3.getId());
                return;
            case 3:
                Timeline entity4 = (Timeline) obj;
                statement.bindLong(1, entity4.getId());
                String str = entity4.getName();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                String str2 = entity4.getDescription();
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str2);
                }
                String str3 = entity4.getCoverImage();
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str3);
                }
                String str4 = entity4.getColor();
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str4);
                }
                statement.bindLong(6, entity4.getItemCount());
                statement.bindLong(7, entity4.getCreatedAt());
                statement.bindLong(8, entity4.getUpdatedAt());
                // The ninth parameter is the WHERE key. The row is found by the same id that is
                // also written back as the first SET value.
                statement.bindLong(9, entity4.getId());
                return;
            default:
                // Rows are matched by tool name and content, so every duplicate of that pair is
                // deleted. A null binds NULL, and `= NULL` matches no row.
                MileLia entity5 = (MileLia) obj;
                String str5 = entity5.getToolName();
                if (str5 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str5);
                }
                String str6 = entity5.getContent();
                if (str6 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str6);
                }
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Template` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `timeline_items` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `timelines` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `timelines` SET `id` = ?,`name` = ?,`description` = ?,`cover_image` = ?,`color` = ?,`item_count` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `tool_history` WHERE `tool_name` = ? AND `content` = ?";
        }
    }
}
