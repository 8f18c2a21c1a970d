/*
 * Lists eight board shape kinds, from rectangles to lines and arrows.
 */
package tools.whiteboard_pro.v2;

public enum BoardShapeType {
    RECT, ROUND_RECT, OVAL, DIAMOND, TRIANGLE, STAR, LINE, ARROW
}
