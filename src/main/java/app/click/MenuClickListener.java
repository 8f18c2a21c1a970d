/*
 * Handles popup-menu clicks for timeline rows, choosing between two adapter types by the kind
 * flag. With kind 0 the item is a TimelineItem, and only the delete action is handled, by passing
 * the item to the TimelineAdapter's event listener. Any other kind treats the item as a Timeline
 * and sends edit or delete to the matching TimelineListAdapter listener. Returning true tells
 * PopupMenu that the click was consumed.
 */
package app.click;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.ListAdapter;

import cn.ralroto.toolboxlib.R;

import tools.timeline.adapter.TimelineAdapter;
import tools.timeline.adapter.TimelineListAdapter;

import timeline.Timeline;
import timeline.TimelineItem;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Picks the branch in onMenuItemClick; adapter and item must have the types that branch casts
     * to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object item;
    public final ListAdapter adapter;

    public MenuClickListener(ListAdapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TimelineItem timelineItem;
        switch (this.kind) {
            case 0:
                if (menuItem.getItemId() == R.id.action_delete) {
                    timelineItem = (TimelineItem) this.item;
                    ((TimelineAdapter) this.adapter).eventListener.invoke(timelineItem);
                    return true ^ false;
                }
                return false;
            // Every non-zero kind lands here.
            default:
                int itemId = menuItem.getItemId();
                int editId = R.id.action_edit;
                TimelineListAdapter listAdapter = (TimelineListAdapter) this.adapter;
                Timeline timeline = (Timeline) this.item;
                if (itemId == editId) {
                    listAdapter.editListener.invoke(timeline);
                } else if (itemId == R.id.action_delete) {
                    listAdapter.deleteListener.invoke(timeline);
                } else {
                    return false;
                }
                return true;
        }
    }
}
