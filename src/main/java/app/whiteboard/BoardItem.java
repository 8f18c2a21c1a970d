/*
 * Contract exposing a board item's selection flag, numeric type and id.
 */
package app.whiteboard;

public interface BoardItem {
    boolean isSelected();

    int getType();

    String getId();
}
