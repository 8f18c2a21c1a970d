/*
 * Lists nine whiteboard tools, from move and pen to laser.
 */
package tools.whiteboard_pro.v2;

public enum WhiteboardTool {
    MOVE, PEN, HIGHLIGHTER, ERASER, SHAPE, TEXT, IMAGE, MASK, LASER
}
