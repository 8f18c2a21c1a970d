/*
 * Maps two menu names, menu and top_app_bar, to int ids.
 */
package me.renranex.easywatermark;

public final class R$menu {
    /** 2131689475 */
    public static final int menu = 2131689475;

    /** 2131689498 */
    public static final int top_app_bar = 2131689498;
}
