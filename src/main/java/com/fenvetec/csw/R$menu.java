/*
 * Holds five named int constants, none of them zero. The smallest, am7_menu_main at 0x7f0f0000, is
 * 2131689472 in decimal.
 */
package com.fenvetec.csw;

public final class R$menu {
  public static final int am7_menu_main = 0x7f0f0000;

  public static final int cat_adaptive_nav_menu = 0x7f0f0002;

  public static final int menu_help = 0x7f0f0006;

  public static final int menu_search = 0x7f0f0012;

  public static final int navigation_rail_menu = 0x7f0f0018;
}
