/*
 * Static int identifiers for the module's two theme style resources.
 */
package cn.ralroto.adservice;

public final class R$style {
    public static final int Theme_Am7Core = 2132017900;
    public static final int Theme_Splash = 2132018022;
}
