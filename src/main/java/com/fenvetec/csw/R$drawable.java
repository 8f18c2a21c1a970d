/*
 * Declares named int constants and nothing else: there are no methods, no mutable state and no
 * required order of use. Each field is a public static final int with a literal initializer, so it
 * is a constant variable. The Java compiler copies its value into every class that reads it, which
 * means a change made here reaches those classes only when they are recompiled too. Because the
 * fields are static, no instance of the class is needed to read them.
 */
package com.fenvetec.csw;

public final class R$drawable {
  public static final int bg_vip_top = 0x7f0800c1;

  public static final int bizhi_left = 0x7f0800c3;

  public static final int changelog = 0x7f080144;

  public static final int game_1 = 0x7f080239;

  public static final int game_2 = 0x7f08023a;

  public static final int ic_coin = 0x7f08026d;

  public static final int ic_file_manager = 0x7f080283;

  public static final int ic_file_trans_wifi = 0x7f080284;

  public static final int ic_find = 0x7f080285;

  /**
   * ic_group1 through ic_group7 take the seven consecutive values 0x7f08029e to 0x7f0802a4, so
   * ic_groupN equals 0x7f08029d plus N; for N = 4 that gives 0x7f0802a1, matching the field below.
   */
  public static final int ic_group1 = 0x7f08029e;

  public static final int ic_group2 = 0x7f08029f;

  public static final int ic_group3 = 0x7f0802a0;

  public static final int ic_group4 = 0x7f0802a1;

  public static final int ic_group5 = 0x7f0802a2;

  public static final int ic_group6 = 0x7f0802a3;

  public static final int ic_group7 = 0x7f0802a4;

  public static final int ic_http = 0x7f0802a5;

  /**
   * R$mipmap declares a constant with this same name but the value 0x7f100006. Both are plain
   * ints, so passing one where the other was meant still compiles.
   */
  public static final int ic_launcher_background = 0x7f0802ac;

  public static final int ic_launcher_foreground = 0x7f0802ad;

  public static final int ic_noad = 0x7f0802c1;

  public static final int ic_online_tools_background = 0x7f0802c3;

  public static final int ic_puzzle = 0x7f0802cb;

  public static final int ic_right = 0x7f0802d6;

  public static final int ic_vip = 0x7f080325;

  public static final int ic_wxpay = 0x7f080328;

  public static final int icon_video = 0x7f080338;

  public static final int nes_game = 0x7f080507;

  /**
   * online_tools and its _add, _save and _search variants fill 0x7f080519 to 0x7f08051c without a
   * gap.
   */
  public static final int online_tools = 0x7f080519;

  public static final int online_tools_add = 0x7f08051a;

  public static final int online_tools_save = 0x7f08051b;

  public static final int online_tools_search = 0x7f08051c;

  public static final int outline_explore_64 = 0x7f08051d;

  /**
   * The twotone_ values are not a solid run. 0x7f0806a3 is skipped between check_circle_outline
   * and diamond, and 0x7f0806a6 is skipped between exit_to_app and menu.
   */
  public static final int twotone_account_circle_24 = 0x7f0806a1;

  public static final int twotone_check_circle_outline_24 = 0x7f0806a2;

  public static final int twotone_diamond_24 = 0x7f0806a4;

  public static final int twotone_exit_to_app_24 = 0x7f0806a5;

  public static final int twotone_menu_24 = 0x7f0806a7;

  public static final int twotone_monetization_on_24 = 0x7f0806a8;

  public static final int twotone_settings_24 = 0x7f0806a9;

  public static final int twotone_thumb_up_24 = 0x7f0806aa;

  public static final int water_mark = 0x7f080709;

  /**
   * R$id also has a white_board_pro, with value 0x7f0a0c9b. Only the class qualifier decides which
   * of the two ints a reference gets.
   */
  public static final int white_board_pro = 0x7f080730;
}
