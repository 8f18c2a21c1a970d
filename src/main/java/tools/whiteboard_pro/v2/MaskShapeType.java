/** The hole a focus mask leaves open. */
package tools.whiteboard_pro.v2;

public enum MaskShapeType {
    RECT, ROUND_RECT, OVAL
}
