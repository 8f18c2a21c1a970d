/*
 * Assigns ids to the siv_* attribute names, from 2130970138 to 2130970144 in declaration order.
 * R$styleable.SelectableImageView lists the same values in the same order, so any renumbering or
 * reordering here has to be repeated there.
 */
package me.renranex.easywatermark;

public final class R$attr {
    /** 2130970138 */
    public static final int siv_border_color = 2130970138;

    /** 2130970139 */
    public static final int siv_border_width = 2130970139;

    /** 2130970140 */
    public static final int siv_circle_width = 2130970140;

    /** 2130970141 */
    public static final int siv_color = 2130970141;

    /** 2130970142 */
    public static final int siv_ring_color = 2130970142;

    /** 2130970143 */
    public static final int siv_ring_width = 2130970143;

    /** 2130970144 */
    public static final int siv_src = 2130970144;
}
