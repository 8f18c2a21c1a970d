/*
 * Static int identifiers for the module's two launcher drawable resources.
 */
package cn.ralroto.adservice;

public final class R$drawable {
    public static final int ic_launcher_background = 2131231404;
    public static final int ic_launcher_foreground = 2131231405;
}
