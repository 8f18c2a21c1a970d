/*
 * Binds entities into Room delete statements, and one update statement, for several tables. kind
 * is fixed at construction and picks both the SQL text in createQuery and the values in bind, so
 * the two switches must stay in step. Room prepares the createQuery text and then calls bind for
 * each entity, so every bound index must match a ? in that text. The entity's class must fit the
 * kind, or the cast throws ClassCastException.
 */
package app.db;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.tool.data.MileLia;

import template.TemplateRecord;

import timeline.Timeline;
import timeline.TimelineItem;

public final class RecordDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    /**
     * 0 is Template, 1 timeline item, 2 timeline, 3 timeline update, and any other value tool
     * history.
     */
    public final int kind;

    public RecordDeleteAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0:
                TemplateRecord template = (TemplateRecord) entity;
                statement.bindLong(1, template.templateId);
                return;
            case 1:
                TimelineItem item = (TimelineItem) entity;
                statement.bindLong(1, item.getId());
                return;
            case 2:
                Timeline timeline = (Timeline) entity;
                statement.bindLong(1, timeline.getId());
                return;
            // Unlike the other kinds, this one binds a full timeline row. Index 1 writes the id
            // into SET and index 9 repeats it for WHERE, so the row is matched by its id and keeps
            // it.
            case 3:
                Timeline updated = (Timeline) entity;
                statement.bindLong(1, updated.getId());
                String name = updated.getName();
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, name);
                }
                String description = updated.getDescription();
                if (description == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, description);
                }
                String coverImage = updated.getCoverImage();
                if (coverImage == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, coverImage);
                }
                String color = updated.getColor();
                if (color == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, color);
                }
                statement.bindLong(6, updated.getItemCount());
                statement.bindLong(7, updated.getCreatedAt());
                statement.bindLong(8, updated.getUpdatedAt());
                statement.bindLong(9, updated.getId());
                return;
            // Matches rows by tool name and content. A null value binds NULL, and since `= NULL`
            // is never true in SQL, no row is deleted in that case.
            default:
                MileLia history = (MileLia) entity;
                String toolName = history.getToolName();
                if (toolName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, toolName);
                }
                String content = history.getContent();
                if (content == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, content);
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
                // OR ABORT means a constraint conflict stops this statement and undoes its
                // changes.
                return "UPDATE OR ABORT `timelines` SET `id` = ?,`name` = ?,`description` = ?,`cover_image` = ?,`color` = ?,`item_count` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `tool_history` WHERE `tool_name` = ? AND `content` = ?";
        }
    }
}
