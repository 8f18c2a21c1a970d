/*
 * Holds int identifiers of the TagGroup style and its Beauty_Red, Beauty_Red_Inverse, Large and
 * Small variants, so each can be applied by resource ID.
 */
package com.valtato;

public final class R$style {
    public static final int TagGroup = 2132017762;
    public static final int TagGroup_Beauty_Red = 2132017763;
    public static final int TagGroup_Beauty_Red_Inverse = 2132017764;
    public static final int TagGroup_Large = 2132017765;
    public static final int TagGroup_Small = 2132017766;
}
