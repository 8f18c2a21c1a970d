/*
 * Holds integer ids of the module's color resources. The values are resource ids, not ARGB colors,
 * so they must go through a resource lookup before being used as a color.
 */
package work.tools.module.flashlight;

public final class R$color {
    public static final int black=0x7f06003c;
    public static final int flash_off=0x7f060164;
    public static final int flash_on=0x7f060165;
    public static final int light_blue_200=0x7f0601e3;
    public static final int light_blue_50=0x7f0601e6;
    public static final int light_blue_600=0x7f0601e8;
    public static final int light_blue_900=0x7f0601eb;
    public static final int teal_200=0x7f06058d;
    public static final int teal_700=0x7f060593;
    public static final int white=0x7f060636;
    public static final int yellow_200=0x7f060657;
    public static final int yellow_500=0x7f06065b;
    public static final int yellow_700=0x7f06065d;
  }
