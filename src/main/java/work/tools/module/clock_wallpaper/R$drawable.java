/*
 * Holds the drawable resource identifiers of the clock wallpaper module as static final int
 * constants. Callers that reference them get the value copied in at compile time, so they must be
 * recompiled if a value here changes. Most images come in numbered series such as clock_bg,
 * clock_hour, clock_minte, clock_second and the thumbnail sets. In several of these series the
 * values follow the text order of the names, not the numeric suffix, so an identifier cannot be
 * found by adding an index to the first entry.
 */
package work.tools.module.clock_wallpaper;

public final class R$drawable {
  /**
   * The clock_bg series starts here at 0x7f08014b. clock_bg_2 to clock_bg_9 take the consecutive
   * values 0x7f080151 to 0x7f080158, which come after clock_bg_10 to clock_bg_14.
   */
  public static final int clock_bg_1 = 0x7f08014b;

  public static final int clock_bg_2 = 0x7f080151;

  public static final int clock_bg_3 = 0x7f080152;

  public static final int clock_bg_4 = 0x7f080153;

  public static final int clock_bg_5 = 0x7f080154;

  public static final int clock_bg_6 = 0x7f080155;

  public static final int clock_bg_7 = 0x7f080156;

  public static final int clock_bg_8 = 0x7f080157;

  public static final int clock_bg_9 = 0x7f080158;

  /**
   * clock_bg_10 is 0x7f08014c, one above clock_bg_1, so clock_bg_1 + 1 gives clock_bg_10 and not
   * clock_bg_2 (0x7f080151). clock_bg_10 to clock_bg_14 fill 0x7f08014c to 0x7f080150.
   */
  public static final int clock_bg_10 = 0x7f08014c;

  public static final int clock_bg_11 = 0x7f08014d;

  public static final int clock_bg_12 = 0x7f08014e;

  public static final int clock_bg_13 = 0x7f08014f;

  public static final int clock_bg_14 = 0x7f080150;

  /**
   * clock_hour uses the same layout: clock_hour_1 is 0x7f080159, clock_hour_10 to clock_hour_14
   * take 0x7f08015a to 0x7f08015e, and clock_hour_2 to clock_hour_9 take 0x7f08015f to 0x7f080166.
   */
  public static final int clock_hour_1 = 0x7f080159;

  public static final int clock_hour_2 = 0x7f08015f;

  public static final int clock_hour_3 = 0x7f080160;

  public static final int clock_hour_4 = 0x7f080161;

  public static final int clock_hour_5 = 0x7f080162;

  public static final int clock_hour_6 = 0x7f080163;

  public static final int clock_hour_7 = 0x7f080164;

  public static final int clock_hour_8 = 0x7f080165;

  public static final int clock_hour_9 = 0x7f080166;

  public static final int clock_hour_10 = 0x7f08015a;

  public static final int clock_hour_11 = 0x7f08015b;

  public static final int clock_hour_12 = 0x7f08015c;

  public static final int clock_hour_13 = 0x7f08015d;

  public static final int clock_hour_14 = 0x7f08015e;

  /**
   * clock_logo, at 0x7f080167, sits between clock_hour_9 and clock_minte_1, so the clock_hour and
   * clock_minte ranges are not adjacent.
   */
  public static final int clock_logo = 0x7f080167;

  /**
   * clock_minte_1 is 0x7f080168. clock_minte_10 to 14 take 0x7f080169 to 0x7f08016d and
   * clock_minte_2 to 9 take 0x7f08016e to 0x7f080175, the same name-ordered layout as the other
   * clock series.
   */
  public static final int clock_minte_1 = 0x7f080168;

  public static final int clock_minte_2 = 0x7f08016e;

  public static final int clock_minte_3 = 0x7f08016f;

  public static final int clock_minte_4 = 0x7f080170;

  public static final int clock_minte_5 = 0x7f080171;

  public static final int clock_minte_6 = 0x7f080172;

  public static final int clock_minte_7 = 0x7f080173;

  public static final int clock_minte_8 = 0x7f080174;

  public static final int clock_minte_9 = 0x7f080175;

  public static final int clock_minte_10 = 0x7f080169;

  public static final int clock_minte_11 = 0x7f08016a;

  public static final int clock_minte_12 = 0x7f08016b;

  public static final int clock_minte_13 = 0x7f08016c;

  public static final int clock_minte_14 = 0x7f08016d;

  /**
   * clock_second_1 is 0x7f080176, directly after clock_minte_9. clock_second_10 to 14 occupy
   * 0x7f080177 to 0x7f08017b, and clock_second_2 to 9 occupy 0x7f08017c to 0x7f080183.
   */
  public static final int clock_second_1 = 0x7f080176;

  public static final int clock_second_2 = 0x7f08017c;

  public static final int clock_second_3 = 0x7f08017d;

  public static final int clock_second_4 = 0x7f08017e;

  public static final int clock_second_5 = 0x7f08017f;

  public static final int clock_second_6 = 0x7f080180;

  public static final int clock_second_7 = 0x7f080181;

  public static final int clock_second_8 = 0x7f080182;

  public static final int clock_second_9 = 0x7f080183;

  public static final int clock_second_10 = 0x7f080177;

  public static final int clock_second_11 = 0x7f080178;

  public static final int clock_second_12 = 0x7f080179;

  public static final int clock_second_13 = 0x7f08017a;

  public static final int clock_second_14 = 0x7f08017b;

  public static final int digital_logo = 0x7f0801ac;

  /**
   * digital_thumb has ten entries. digital_thumb_1 is 0x7f0801ad, digital_thumb_10 follows at
   * 0x7f0801ae, and digital_thumb_2 to 9 run from 0x7f0801af to 0x7f0801b6.
   */
  public static final int digital_thumb_1 = 0x7f0801ad;

  public static final int digital_thumb_2 = 0x7f0801af;

  public static final int digital_thumb_3 = 0x7f0801b0;

  public static final int digital_thumb_4 = 0x7f0801b1;

  public static final int digital_thumb_5 = 0x7f0801b2;

  public static final int digital_thumb_6 = 0x7f0801b3;

  public static final int digital_thumb_7 = 0x7f0801b4;

  public static final int digital_thumb_8 = 0x7f0801b5;

  public static final int digital_thumb_9 = 0x7f0801b6;

  public static final int digital_thumb_10 = 0x7f0801ae;

  public static final int disablr = 0x7f0801b7;

  public static final int ic_back = 0x7f08024d;

  public static final int ic_background = 0x7f08024e;

  public static final int ic_cancel = 0x7f080262;

  public static final int ic_center = 0x7f080263;

  public static final int ic_clock_black_24dp = 0x7f08026b;

  public static final int ic_color = 0x7f08026e;

  public static final int ic_color_text = 0x7f08026f;

  public static final int ic_done = 0x7f080274;

  public static final int ic_enble = 0x7f08027a;

  public static final int ic_gallery = 0x7f080291;

  public static final int ic_gift = 0x7f080299;

  public static final int ic_share = 0x7f0802e2;

  public static final int ic_zoom_in = 0x7f08032a;

  public static final int ic_zoom_out = 0x7f08032b;

  public static final int icon200 = 0x7f08032c;

  public static final int icon_ad = 0x7f08032d;

  public static final int material_ic_calendar_black_24dp = 0x7f08046d;

  /**
   * pattern_gradient names are padded to two digits, so their text order matches their numbers and
   * all 24 values are consecutive. pattern_gradient_00 + n gives pattern_gradient_n for n from 0
   * to 23; for example 0x7f08051e + 23 = 0x7f080535, which is pattern_gradient_23.
   */
  public static final int pattern_gradient_00 = 0x7f08051e;

  public static final int pattern_gradient_01 = 0x7f08051f;

  public static final int pattern_gradient_02 = 0x7f080520;

  public static final int pattern_gradient_03 = 0x7f080521;

  public static final int pattern_gradient_04 = 0x7f080522;

  public static final int pattern_gradient_05 = 0x7f080523;

  public static final int pattern_gradient_06 = 0x7f080524;

  public static final int pattern_gradient_07 = 0x7f080525;

  public static final int pattern_gradient_08 = 0x7f080526;

  public static final int pattern_gradient_09 = 0x7f080527;

  public static final int pattern_gradient_10 = 0x7f080528;

  public static final int pattern_gradient_11 = 0x7f080529;

  public static final int pattern_gradient_12 = 0x7f08052a;

  public static final int pattern_gradient_13 = 0x7f08052b;

  public static final int pattern_gradient_14 = 0x7f08052c;

  public static final int pattern_gradient_15 = 0x7f08052d;

  public static final int pattern_gradient_16 = 0x7f08052e;

  public static final int pattern_gradient_17 = 0x7f08052f;

  public static final int pattern_gradient_18 = 0x7f080530;

  public static final int pattern_gradient_19 = 0x7f080531;

  public static final int pattern_gradient_20 = 0x7f080532;

  public static final int pattern_gradient_21 = 0x7f080533;

  public static final int pattern_gradient_22 = 0x7f080534;

  public static final int pattern_gradient_23 = 0x7f080535;

  public static final int placeholder = 0x7f08053e;

  public static final int rounded_ad = 0x7f0805a2;

  public static final int rounded_blue = 0x7f0805a3;

  public static final int rounded_btn = 0x7f0805a4;

  public static final int small_ = 0x7f0805ba;

  /**
   * smart_thumb has eleven entries. smart_thumb_1 is 0x7f0805bb, smart_thumb_10 and smart_thumb_11
   * take 0x7f0805bc and 0x7f0805bd, and smart_thumb_2 to 9 run from 0x7f0805be to 0x7f0805c5.
   */
  public static final int smart_thumb_1 = 0x7f0805bb;

  public static final int smart_thumb_2 = 0x7f0805be;

  public static final int smart_thumb_3 = 0x7f0805bf;

  public static final int smart_thumb_4 = 0x7f0805c0;

  public static final int smart_thumb_5 = 0x7f0805c1;

  public static final int smart_thumb_6 = 0x7f0805c2;

  public static final int smart_thumb_7 = 0x7f0805c3;

  public static final int smart_thumb_8 = 0x7f0805c4;

  public static final int smart_thumb_9 = 0x7f0805c5;

  public static final int smart_thumb_10 = 0x7f0805bc;

  public static final int smart_thumb_11 = 0x7f0805bd;

  public static final int splash_bg = 0x7f0805c7;

  public static final int splash_logo = 0x7f0805c8;

  public static final int star = 0x7f0805c9;

  public static final int star_item_start_1 = 0x7f0805ca;

  public static final int state_selected = 0x7f0805cc;

  public static final int tab_background_selected = 0x7f0805d6;

  public static final int tab_backgrounds = 0x7f0805d7;

  public static final int tab_layout_selector = 0x7f0805df;

  public static final int test_custom_background = 0x7f0805e1;

  public static final int text_logo = 0x7f0805e3;

  public static final int top_bg = 0x7f0805f3;

  public static final int wallpaper_logo = 0x7f080708;

  /**
   * From here on, declaration order does not follow value order: background1, at 0x7f080087, is
   * lower than every value declared above it. background1 to background9 are consecutive, so
   * background1 + 8 = 0x7f08008f, which is background9.
   */
  public static final int background1 = 0x7f080087;

  public static final int background2 = 0x7f080088;

  public static final int background3 = 0x7f080089;

  public static final int background4 = 0x7f08008a;

  public static final int background5 = 0x7f08008b;

  public static final int background6 = 0x7f08008c;

  public static final int background7 = 0x7f08008d;

  public static final int background8 = 0x7f08008e;

  public static final int background9 = 0x7f08008f;

  /**
   * The base series has no base_6 or base_8. Its 14 values, 0x7f080090 to 0x7f08009d, follow the
   * text order of the names, so base_1 is followed by base_10 to base_16 and only then by base_2
   * (0x7f080098).
   */
  public static final int base_1 = 0x7f080090;

  public static final int base_10 = 0x7f080091;

  public static final int base_11 = 0x7f080092;

  public static final int base_12 = 0x7f080093;

  public static final int base_13 = 0x7f080094;

  public static final int base_14 = 0x7f080095;

  public static final int base_15 = 0x7f080096;

  public static final int base_16 = 0x7f080097;

  public static final int base_2 = 0x7f080098;

  public static final int base_3 = 0x7f080099;

  public static final int base_4 = 0x7f08009a;

  public static final int base_5 = 0x7f08009b;

  public static final int base_7 = 0x7f08009c;

  public static final int base_9 = 0x7f08009d;

  /**
   * bg, at 0x7f08009f, comes just before bg1 to bg5, which run consecutively from 0x7f0800a0 to
   * 0x7f0800a4.
   */
  public static final int bg = 0x7f08009f;

  public static final int bg1 = 0x7f0800a0;

  public static final int bg2 = 0x7f0800a1;

  public static final int bg3 = 0x7f0800a2;

  public static final int bg4 = 0x7f0800a3;

  public static final int bg5 = 0x7f0800a4;

  public static final int big_ = 0x7f0800c2;

  public static final int black_gradient = 0x7f0800c5;
}
