/*
 * Builds two int arrays once, when the class loads, indexed by enum ordinal. They give each
 * PatternType and TouchMode constant a fixed case number from 1 upward, so switch code can branch
 * on those numbers rather than on ordinals. A constant with no mapping keeps 0.
 */
package tools.puzzle.view;

import tools.puzzle.model.PatternType;

/** 枚举 switch 使用的序号映射表。 */
public abstract class PuzzleSwitchMaps {
    public static final int[] $SwitchMap$tools$puzzle$model$PatternType;
    public static final int[] $SwitchMap$tools$puzzle$view$PuzzleView$TouchMode;

    static {
        int[] patternTypeMap = new int[PatternType.values().length];
        // Each store is guarded by NoSuchFieldError, so a constant absent from the loaded enum
        // leaves its slot at 0 instead of failing class initialization.
        try {
            patternTypeMap[PatternType.DOTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            patternTypeMap[PatternType.STRIPES_H.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            patternTypeMap[PatternType.STRIPES_V.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            patternTypeMap[PatternType.GRID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            patternTypeMap[PatternType.DIAGONAL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tools$puzzle$model$PatternType = patternTypeMap;
        // Sized from the runtime values() length, e.g. four TouchMode constants give a four-slot
        // array.
        int[] touchModeMap = new int[PuzzleView.TouchMode.values().length];
        try {
            touchModeMap[PuzzleView.TouchMode.DRAG_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            touchModeMap[PuzzleView.TouchMode.PINCH_ZOOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            touchModeMap[PuzzleView.TouchMode.LONG_PRESS_SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            touchModeMap[PuzzleView.TouchMode.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$tools$puzzle$view$PuzzleView$TouchMode = touchModeMap;
    }
}
