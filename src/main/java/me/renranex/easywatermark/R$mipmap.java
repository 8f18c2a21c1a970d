/*
 * Maps the launcher icon and its round variant to int ids.
 */
package me.renranex.easywatermark;

public final class R$mipmap {
    /** 2131755011 */
    public static final int ic_launcher = 2131755011;

    /** 2131755016 */
    public static final int ic_launcher_round = 2131755016;
}
