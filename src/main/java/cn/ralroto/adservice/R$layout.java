/*
 * Static int identifiers for the module's two splash layout resources.
 */
package cn.ralroto.adservice;

public final class R$layout {
    public static final int activity_splash_ad = 2131558539;
    public static final int activity_splash_csj = 2131558540;
}
