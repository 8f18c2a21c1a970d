/*
 * Enumerates canvas aspect ratios, each holding a display label plus width and height parts as
 * floats; the ratio is widthRatio / heightRatio, e.g. PORTRAIT_4_5 gives 4 / 5 = 0.8.
 */
package tools.puzzle.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 拼图画布比例。
 */
public enum PuzzleAspectRatio {
    SQUARE("1:1", 1f, 1f),
    PORTRAIT_4_5("4:5", 4f, 5f),
    PORTRAIT_3_4("3:4", 3f, 4f),
    PORTRAIT_2_3("2:3", 2f, 3f),
    LANDSCAPE_4_3("4:3", 4f, 3f),
    LANDSCAPE_3_2("3:2", 3f, 2f),
    LANDSCAPE_5_4("5:4", 5f, 4f),
    PORTRAIT_9_16("9:16", 9f, 16f),
    LANDSCAPE_16_9("16:9", 16f, 9f),
    STORY("2:1", 2f, 1f),
    /**
     * FREE stores 0 for both parts, so dividing them yields NaN in float math; it has to be
     * handled apart from the fixed ratios.
     */
    FREE("自由", 0f, 0f);

    private static final EnumEntries<PuzzleAspectRatio> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;
    private final float widthRatio;
    private final float heightRatio;

    PuzzleAspectRatio(String label, float widthRatio, float heightRatio) {
        this.label = label;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public String getLabel() {
        return label;
    }

    public float getWidthRatio() {
        return widthRatio;
    }

    public float getHeightRatio() {
        return heightRatio;
    }

    public static EnumEntries<PuzzleAspectRatio> getEntries() {
        return $ENTRIES;
    }
}
