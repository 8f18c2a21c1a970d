/*
 * Lists the ColorPickerTheme attribute ids and the index of each.
 */
package work.ralroto.common;

public final class R$styleable {

    public static final int[] ColorPickerTheme = {
        0x7f0400ab, 0x7f0402bb, 0x7f0404dc, 0x7f04056c
    };

    /**
     * Index 0 holds 0x7f0400ab, equal to R$attr.blueColor, and indices 1 to 3 match greenColor,
     * neutralColor and redColor the same way.
     */
    public static final int ColorPickerTheme_blueColor = 0;
    public static final int ColorPickerTheme_greenColor = 1;
    public static final int ColorPickerTheme_neutralColor = 2;
    public static final int ColorPickerTheme_redColor = 3;
}
