/*
 * Ties one attribute group to its members. The array holds the R$attr siv_* ids, and each index
 * constant gives one attribute's position in that array.
 */
package me.renranex.easywatermark;

public final class R$styleable {
    /**
     * The element order has to match both the index constants below and the values in R$attr. For
     * example, SelectableImageView_siv_ring_color is 4, and element 4 is 2130970142, which is
     * R$attr.siv_ring_color. If an element is inserted or moved, every index constant after that
     * position has to shift with it.
     */
    public static final int[] SelectableImageView = {2130970138, 2130970139, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144};

    /** 0 */
    public static final int SelectableImageView_siv_border_color = 0;

    /** 1 */
    public static final int SelectableImageView_siv_border_width = 1;

    /** 2 */
    public static final int SelectableImageView_siv_circle_width = 2;

    /** 3 */
    public static final int SelectableImageView_siv_color = 3;

    /** 4 */
    public static final int SelectableImageView_siv_ring_color = 4;

    /** 5 */
    public static final int SelectableImageView_siv_ring_width = 5;

    /** 6 */
    public static final int SelectableImageView_siv_src = 6;
}
