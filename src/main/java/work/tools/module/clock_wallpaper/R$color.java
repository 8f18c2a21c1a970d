/*
 * Holds six color resource identifiers as int constants, with consecutive values from 0x7f0600b4
 * to 0x7f0600b9 in declaration order.
 */
package work.tools.module.clock_wallpaper;

public final class R$color {
  public static final int clock_adBg = 0x7f0600b4;

  public static final int clock_appColor = 0x7f0600b5;

  public static final int clock_black = 0x7f0600b6;

  public static final int clock_textColor = 0x7f0600b7;

  public static final int clock_textWhite = 0x7f0600b8;

  public static final int clock_themeDarkColor = 0x7f0600b9;
}
