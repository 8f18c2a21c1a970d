/*
 * Declares named int constants and nothing else. Since the fields are static and final, reading
 * one needs no instance and cannot change the value at run time.
 */
package com.fenvetec.csw;

public final class R$layout {
  public static final int activity_about = 0x7f0d001d;

  public static final int activity_add_tools = 0x7f0d001f;

  public static final int activity_changelog = 0x7f0d002a;

  public static final int activity_color_and_style = 0x7f0d002d;

  public static final int activity_main = 0x7f0d0051;

  public static final int activity_neterror = 0x7f0d0054;

  public static final int activity_online_tools = 0x7f0d0056;

  public static final int activity_remove_ad = 0x7f0d007b;

  public static final int activity_search_tool = 0x7f0d0082;

  public static final int activity_setting = 0x7f0d0085;

  public static final int activity_splash = 0x7f0d008a;

  public static final int activity_suport_our_work = 0x7f0d008e;

  public static final int activity_system_setting = 0x7f0d008f;

  public static final int activity_theme_choice = 0x7f0d0090;

  public static final int activity_vip_center = 0x7f0d009e;

  public static final int fragment_changelog = 0x7f0d011c;

  public static final int fragment_feature = 0x7f0d011e;

  public static final int fragment_home = 0x7f0d0120;

  public static final int fragment_mine = 0x7f0d0122;

  public static final int fragment_tools = 0x7f0d012b;

  /**
   * item_online_tools_category and item_online_tools_chip are adjacent (0x7f0d0148, 0x7f0d0149),
   * as are item_tools_category and item_tools_chip (0x7f0d0161, 0x7f0d0162).
   */
  public static final int item_online_tools_category = 0x7f0d0148;

  public static final int item_online_tools_chip = 0x7f0d0149;

  public static final int item_search = 0x7f0d0157;

  public static final int item_tools_category = 0x7f0d0161;

  public static final int item_tools_chip = 0x7f0d0162;

  /**
   * Largest value in this class, 0x7f0d0308, which is 2131559176 in decimal.
   */
  public static final int star_empty = 0x7f0d0308;
}
