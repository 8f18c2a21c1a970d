/*
 * Dimension resource IDs, not sizes; resolve them with Resources.getDimensionPixelSize before use.
 */
package cn.ralroto.toolboxlib;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165265;
    public static final int activity_vertical_margin = 2131165266;
    public static final int item_padding = 2131165440;
}
