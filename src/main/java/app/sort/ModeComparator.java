/*
 * Compares objects of a type chosen by mode, with each mode casting both arguments to its own
 * type. Any mode outside 0 to 8 falls through to row-then-column ordering of LayoutElement. Modes
 * 1, 2, 5 and 7 swap the operands, which gives descending order.
 */
package app.sort;

import android.graphics.PointF;

import app.dialogs.AppUtils;

import app.model.FileHeader;

import app.whiteboard.BoardProject;
import app.whiteboard.ExportRecord;

import app.layout.LayoutNode;
import app.grid.LayoutElement;

import timeline.TimelineItem;

import java.io.File;
import java.util.Comparator;

public final class ModeComparator implements Comparator {
    public final int mode;

    public ModeComparator(int action) {
        this.mode = action;
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        switch (this.mode) {
            case 0: {
                final FileHeader e1 = (FileHeader) o1;
                final FileHeader e2 = (FileHeader) o2;
                // Equal keys count as equal whatever x is. Otherwise the lower x comes first, and
                // equal x with different keys gives 1.
                return e1.key.equals(e2.key) ? 0 : e1.x < e2.x ? -1 : 1;
            }
            case 1: {
                final BoardProject a1 = (BoardProject) o2;
                final BoardProject a2 = (BoardProject) o1;

                return AppUtils.compareNullable(a1.sortKey, a2.sortKey);
            }
            case 2: {
                final ExportRecord a1 = (ExportRecord) o2;
                final ExportRecord a2 = (ExportRecord) o1;

                return AppUtils.compareNullable(a1.sortKey, a2.sortKey);
            }
            case 3: {
                final Comparable a1 = (Comparable) o1;
                final Comparable a2 = (Comparable) o2;

                return a1.compareTo(a2);
            }
            case 4:{
                final Comparable p1 = (Comparable) o1;
                final Comparable p2 = (Comparable) o2;
                return p1.compareTo(p2);
            }
            case 5:
                // The operands are swapped, so the most recently modified file comes first.
                return Long.compare(((File) o2).lastModified(),((File) o1).lastModified());
            case 6: {
                final TimelineItem a1 = (TimelineItem) o1;
                final TimelineItem a2 = (TimelineItem) o2;

                return AppUtils.compareNullable(a1.sortKey, a2.sortKey);
            }
            case 7: {
                final TimelineItem a1 = (TimelineItem) o2;
                final TimelineItem a2 = (TimelineItem) o1;
                return AppUtils.compareNullable(a1.sortKey, a2.sortKey);
            }
            case 8: {
                final LayoutNode p1 = (LayoutNode) o1;
                final LayoutNode p2 = (LayoutNode) o2;
                final PointF pos1 = p1.position;
                final PointF pos2 = p2.position;
                // Orders top to bottom, then left to right. For (10,5) against (3,5) the y values
                // tie and 10 is not below 3, so the result is 1; identical positions also give 1.
                return pos1.y < pos2.y || pos1.y == pos2.y && pos1.x < pos2.x ? -1 : 1;
            }
        }
        final LayoutElement A1 = (LayoutElement) o1;
        final LayoutElement A2 = (LayoutElement) o2;
        // Same pattern as mode 8 over rows and columns: a lower row, or the same row with a lower
        // column, gives -1, and any other pair gives 1.
        return A1.getRow() < A2.getRow() || A1.getRow() == A2.getRow() && A1.getColumn() < A2.getColumn() ? -1 : 1;
    }
}
