/*
 * Static final int identifiers for the module's named color resources. As compile-time constants
 * they are inlined wherever they are referenced.
 */
package cn.ralroto.adservice;

public final class R$color {
    public static final int black = 2131099708;
    public static final int purple_200 = 2131100996;
    public static final int purple_500 = 2131101000;
    public static final int purple_700 = 2131101002;
    public static final int teal_200 = 2131101069;
    public static final int teal_700 = 2131101075;
    public static final int white = 2131101238;
}
