/*
 * Holds four attribute ids, assigned in the static block, whose values reappear in this order in
 * R$styleable's ColorPickerTheme array.
 */
package work.ralroto.common;

public final class R$attr {

    public static final int blueColor;
    public static final int greenColor;
    public static final int neutralColor;
    public static final int redColor;

    static {
          blueColor = 0x7f0400ab;
          greenColor = 0x7f0402bb;
          neutralColor = 0x7f0404dc;
          redColor = 0x7f04056c;
    }
}
