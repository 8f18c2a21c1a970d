/*
 * Holds three named int constants; the first two are adjacent values, 0x7f060039 and 0x7f06003a.
 */
package com.fenvetec.csw;

public final class R$color {
  public static final int bg_vip_item_normal = 0x7f060039;

  public static final int bg_vip_item_selected = 0x7f06003a;

  public static final int vip_card_foreground_color = 0x7f060634;
}
