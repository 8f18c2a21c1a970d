/*
 * Holds ten layout resource identifiers as int constants: five activity layouts and five
 * clock_item layouts. The clock_item values run consecutively from 0x7f0d00bf to 0x7f0d00c3 in
 * name order.
 */
package work.tools.module.clock_wallpaper;

public final class R$layout {
  public static final int activity_clock_card = 0x7f0d002b;

  public static final int activity_clock_funtion = 0x7f0d002c;

  public static final int activity_editor = 0x7f0d0038;

  public static final int activity_select_function = 0x7f0d0083;

  public static final int activity_set_wallpaper = 0x7f0d0084;

  public static final int clock_item_bg = 0x7f0d00bf;

  public static final int clock_item_clocks = 0x7f0d00c0;

  public static final int clock_item_smarttextclock = 0x7f0d00c1;

  public static final int clock_item_textclock = 0x7f0d00c2;

  public static final int clock_item_wallpaper = 0x7f0d00c3;
}
