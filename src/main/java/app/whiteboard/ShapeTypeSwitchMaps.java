/*
 * Builds two int tables once, when the class initializes. Each table turns an enum constant's
 * ordinal into a fixed case number: tools map to 1–9 and shapes to 1–8. A switch can then branch
 * on map[value.ordinal()], and its case numbers don't depend on the order in which the constants
 * are declared. A slot with no entry stays 0, which matches no case.
 */
package app.whiteboard;

import tools.whiteboard_pro.v2.BoardShapeType;
import tools.whiteboard_pro.v2.WhiteboardTool;

// Ordinal lookup tables for switches over the whiteboard enums.
public abstract class ShapeTypeSwitchMaps {
    /**
     * Indexed by WhiteboardTool.ordinal(). Entries 1–9 follow the order of the assignments below.
     */
    public static final int[] $SwitchMap$tools$whiteboard_pro$v2$WhiteboardTool;
    /**
     * Indexed by BoardShapeType.ordinal(). Entries 1–8 follow the order of the assignments below.
     */
    public static final int[] $SwitchMap$tools$whiteboard_pro$v2$BoardShapeType;

    static {
        // Sized from values() when the class loads, so every ordinal of the running enum is a
        // valid index.
        int[] toolMap = new int[WhiteboardTool.values().length];
        // Each entry has its own guard. If a constant is absent at runtime, referencing it throws
        // NoSuchFieldError, which is swallowed, so the rest still fill and that slot stays 0.
        try {
            toolMap[WhiteboardTool.PEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.HIGHLIGHTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.SHAPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.TEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.MASK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.MOVE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.ERASER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[WhiteboardTool.LASER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // For example, if PEN has ordinal 0, then toolMap[0] is 1 and a switch on the map takes
        // case 1 for PEN.
        $SwitchMap$tools$whiteboard_pro$v2$WhiteboardTool = toolMap;
        // Same scheme for shapes: if ARROW has ordinal 7, then shapeMap[7] is 8.
        int[] shapeMap = new int[BoardShapeType.values().length];
        try {
            shapeMap[BoardShapeType.RECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.ROUND_RECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.OVAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.DIAMOND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.TRIANGLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.STAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.LINE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            shapeMap[BoardShapeType.ARROW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tools$whiteboard_pro$v2$BoardShapeType = shapeMap;
    }
}
