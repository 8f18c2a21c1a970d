/*
 * Maps drawable names to fixed int resource IDs, one public static final int field per drawable,
 * in the form Android uses for resource IDs. There is no mutable state, no method and no call
 * order to keep: a caller reads a field such as app_icon by name and gets its int. Each value is
 * larger than the one above it, so every ID here is distinct, and the fields run in character-code
 * order of their names. Related names often sit on consecutive IDs, but such runs break wherever
 * another name sorts between them, so an ID has to be read from its own field, not worked out from
 * a neighbour's.
 */
package cn.ralroto.toolboxlib;

/**
 * Being final, the class cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance would carry nothing, since all 502 members are static fields.
 */
public final class R$drawable {
    /**
     * Each field is a constant variable under Java rules: it is static and final, and it is set
     * from an int literal. Its value is therefore copied into any class that names it when that
     * class is compiled, and it can serve as a switch case label. If a number here changes,
     * classes built earlier keep the old number until they are rebuilt. app_icon is 2131230841,
     * and app_icon_danfa is the next integer, 2131230842.
     */
    public static final int app_icon = 2131230841;
    public static final int app_icon_danfa = 2131230842;
    /**
     * arccos, arcsin and arctan take 2131230845, 2131230846 and 2131230847. The step from
     * app_icon_danfa (2131230842) to arccos is 3, not 1, so adjacent fields need not hold adjacent
     * values. Adding an offset to a known ID gives the right field only inside a run that has been
     * checked by hand.
     */
    public static final int arccos = 2131230845;
    public static final int arcsin = 2131230846;
    public static final int arctan = 2131230847;
    /**
     * back jumps to 2131230854, 7 above arctan. The bg_ entries that follow climb unevenly:
     * 2131230886 and 2131230887 for bg_color_circle and bg_compass_title, then 2131230894 for
     * bg_item.
     */
    public static final int back = 2131230854;
    public static final int bg_color_circle = 2131230886;
    public static final int bg_compass_title = 2131230887;
    /**
     * bg_item and its _normal, _pressed and _selected forms hold four consecutive values,
     * 2131230894 to 2131230897, because no other name here sorts between bg_item and
     * bg_item_selected.
     */
    public static final int bg_item = 2131230894;
    public static final int bg_item_normal = 2131230895;
    public static final int bg_item_pressed = 2131230896;
    public static final int bg_item_selected = 2131230897;
    public static final int bg_timeline_year = 2131230912;
    public static final int bottom_border = 2131230920;
    /**
     * btn_2nd and btn_2nd_active are 2131230924 and 2131230925. A bare name sorts before every
     * longer name that starts with it, so btn_calculate (2131230926) comes ahead of
     * btn_calculate_n and btn_calculate_p at 2131230927 and 2131230928.
     */
    public static final int btn_2nd = 2131230924;
    public static final int btn_2nd_active = 2131230925;
    public static final int btn_calculate = 2131230926;
    public static final int btn_calculate_n = 2131230927;
    public static final int btn_calculate_p = 2131230928;
    public static final int btn_cbrt = 2131230929;
    public static final int btn_check_box = 2131230930;
    /**
     * btn_checkbox_off_normal is 2131230933, three above btn_check_box at 2131230930, and
     * btn_checkbox_on_normal and btn_checkbox_on_tax follow at 2131230934 and 2131230935.
     * btn_check_box sorts first because the underscore after btn_check has character code 95,
     * below the letter b at 98.
     */
    public static final int btn_checkbox_off_normal = 2131230933;
    public static final int btn_checkbox_on_normal = 2131230934;
    public static final int btn_checkbox_on_tax = 2131230935;
    /**
     * The _scientific and _simple forms of clear, del and equal are separate fields with separate
     * values, for example btn_clear_scientific at 2131230938 and btn_clear_simple at 2131230939.
     * Using the wrong suffix compiles without complaint and simply yields the other ID.
     */
    public static final int btn_clear_scientific = 2131230938;
    public static final int btn_clear_simple = 2131230939;
    public static final int btn_deg = 2131230940;
    public static final int btn_del_scientific = 2131230941;
    public static final int btn_del_simple = 2131230942;
    public static final int btn_digit0_port = 2131230943;
    public static final int btn_equal_scientific = 2131230944;
    public static final int btn_equal_simple = 2131230945;
    public static final int btn_fun = 2131230946;
    public static final int btn_fun_l = 2131230947;
    /**
     * From btn_keyboard_key_clear_scientific_normal through btn_keyboard_key_equal_simple_pressed,
     * the fields form seven _normal/_pressed pairs. In each pair the pressed ID is the normal ID
     * plus 1, for example 2131230948 and 2131230949.
     */
    public static final int btn_keyboard_key_clear_scientific_normal = 2131230948;
    public static final int btn_keyboard_key_clear_scientific_pressed = 2131230949;
    public static final int btn_keyboard_key_clear_simple_normal = 2131230950;
    public static final int btn_keyboard_key_clear_simple_pressed = 2131230951;
    public static final int btn_keyboard_key_del_scientific_normal = 2131230952;
    public static final int btn_keyboard_key_del_scientific_pressed = 2131230953;
    public static final int btn_keyboard_key_del_simple_normal = 2131230954;
    public static final int btn_keyboard_key_del_simple_pressed = 2131230955;
    public static final int btn_keyboard_key_digit0_normal = 2131230956;
    public static final int btn_keyboard_key_digit0_pressed = 2131230957;
    public static final int btn_keyboard_key_equal_scientific_normal = 2131230958;
    public static final int btn_keyboard_key_equal_scientific_pressed = 2131230959;
    public static final int btn_keyboard_key_equal_simple_normal = 2131230960;
    public static final int btn_keyboard_key_equal_simple_pressed = 2131230961;
    /**
     * The pairing stops here. btn_keyboard_key_l_pressed (2131230962) sorts before
     * btn_keyboard_key_normal (2131230963). btn_keyboard_key_pressed lands at 2131230966, three
     * past btn_keyboard_key_normal, because the two pad_fun names sort between them.
     */
    public static final int btn_keyboard_key_l_pressed = 2131230962;
    public static final int btn_keyboard_key_normal = 2131230963;
    public static final int btn_keyboard_key_pad_fun_l_normal = 2131230964;
    public static final int btn_keyboard_key_pad_fun_normal = 2131230965;
    public static final int btn_keyboard_key_pressed = 2131230966;
    public static final int btn_normal = 2131230967;
    /**
     * btn_pad_ac, btn_pad_ac_d and btn_pad_ac_n fill 2131230968 to 2131230970. The same bare, _d,
     * _n triple repeats on consecutive values for c, del, div and dot, ending with btn_pad_dot_n
     * at 2131230982. Throughout this stretch, each _n ID equals its bare ID plus 2.
     */
    public static final int btn_pad_ac = 2131230968;
    public static final int btn_pad_ac_d = 2131230969;
    public static final int btn_pad_ac_n = 2131230970;
    public static final int btn_pad_c = 2131230971;
    public static final int btn_pad_c_d = 2131230972;
    public static final int btn_pad_c_n = 2131230973;
    public static final int btn_pad_del = 2131230974;
    public static final int btn_pad_del_d = 2131230975;
    public static final int btn_pad_del_n = 2131230976;
    public static final int btn_pad_div = 2131230977;
    public static final int btn_pad_div_d = 2131230978;
    public static final int btn_pad_div_n = 2131230979;
    public static final int btn_pad_dot = 2131230980;
    public static final int btn_pad_dot_d = 2131230981;
    public static final int btn_pad_dot_n = 2131230982;
    /**
     * btn_pad_equal breaks the triple pattern. It is 2131230983, but btn_pad_equal_d is 2131230987
     * and btn_pad_equal_n is 2131230991: three equal_bg names sort before _d, and three
     * equal_last_bg names sort before _n.
     */
    public static final int btn_pad_equal = 2131230983;
    public static final int btn_pad_equal_bg = 2131230984;
    public static final int btn_pad_equal_bg_n = 2131230985;
    public static final int btn_pad_equal_bg_p = 2131230986;
    public static final int btn_pad_equal_d = 2131230987;
    public static final int btn_pad_equal_last_bg = 2131230988;
    public static final int btn_pad_equal_last_bg_n = 2131230989;
    public static final int btn_pad_equal_last_bg_p = 2131230990;
    public static final int btn_pad_equal_n = 2131230991;
    /**
     * minus and mul go back to the bare, _d, _n triple, for example 2131230992 to 2131230994 for
     * minus. btn_pad_neg, at 2131230998, stands alone with no _d or _n field.
     */
    public static final int btn_pad_minus = 2131230992;
    public static final int btn_pad_minus_d = 2131230993;
    public static final int btn_pad_minus_n = 2131230994;
    public static final int btn_pad_mul = 2131230995;
    public static final int btn_pad_mul_d = 2131230996;
    public static final int btn_pad_mul_n = 2131230997;
    public static final int btn_pad_neg = 2131230998;
    /**
     * btn_pad_number is 2131230999. btn_pad_number_n and btn_pad_number_p come after six last
     * entries, at 2131231006 and 2131231007, because "last" sorts before "n" and "p".
     */
    public static final int btn_pad_number = 2131230999;
    public static final int btn_pad_number_last = 2131231000;
    public static final int btn_pad_number_last_n = 2131231001;
    public static final int btn_pad_number_last_p = 2131231002;
    public static final int btn_pad_number_last_s = 2131231003;
    public static final int btn_pad_number_last_s_n = 2131231004;
    public static final int btn_pad_number_last_s_p = 2131231005;
    public static final int btn_pad_number_n = 2131231006;
    public static final int btn_pad_number_p = 2131231007;
    /**
     * btn_pad_ok is followed by six ok_last_bg fields from 2131231009 to 2131231014. Each _round
     * name sits right after its plain form, as _n_round (2131231011) does after _n (2131231010).
     */
    public static final int btn_pad_ok = 2131231008;
    public static final int btn_pad_ok_last_bg = 2131231009;
    public static final int btn_pad_ok_last_bg_n = 2131231010;
    public static final int btn_pad_ok_last_bg_n_round = 2131231011;
    public static final int btn_pad_ok_last_bg_p = 2131231012;
    public static final int btn_pad_ok_last_bg_p_round = 2131231013;
    public static final int btn_pad_ok_last_bg_round = 2131231014;
    /**
     * percent and plus again hold bare, _d, _n triples, at 2131231015 to 2131231017 and 2131231018
     * to 2131231020.
     */
    public static final int btn_pad_percent = 2131231015;
    public static final int btn_pad_percent_d = 2131231016;
    public static final int btn_pad_percent_n = 2131231017;
    public static final int btn_pad_plus = 2131231018;
    public static final int btn_pad_plus_d = 2131231019;
    public static final int btn_pad_plus_n = 2131231020;
    public static final int btn_pad_press = 2131231021;
    public static final int btn_pad_switch = 2131231022;
    public static final int btn_pad_symbol = 2131231023;
    public static final int btn_pad_symbol_last = 2131231024;
    public static final int btn_pad_symbol_last_n = 2131231025;
    public static final int btn_pad_symbol_n = 2131231026;
    public static final int btn_paint_bg = 2131231027;
    public static final int btn_paint_pressed_shape = 2131231028;
    /**
     * btn_pow is 2131231029 and btn_rad is 2131231030, but btn_round is 2131231035, a step of 5.
     * btn_sqrt comes after the round _n and _p pair, at 2131231038.
     */
    public static final int btn_pow = 2131231029;
    public static final int btn_rad = 2131231030;
    public static final int btn_round = 2131231035;
    public static final int btn_round_n = 2131231036;
    public static final int btn_round_p = 2131231037;
    public static final int btn_sqrt = 2131231038;
    /**
     * cal_equation_edit_bg, calibration and camera run from 2131231041 to 2131231043.
     * class_pencil_normal, at 2131231045, skips one value, and class_pencil_press is that value
     * plus 1.
     */
    public static final int cal_equation_edit_bg = 2131231041;
    public static final int calibration = 2131231042;
    public static final int camera = 2131231043;
    public static final int class_pencil_normal = 2131231045;
    public static final int class_pencil_press = 2131231046;
    /**
     * coin_front and coin_reverse are 2131231108 and 2131231109. That is 62 above
     * class_pencil_press at 2131231046, the widest step in the class up to this point.
     */
    public static final int coin_front = 2131231108;
    public static final int coin_reverse = 2131231109;
    public static final int comma = 2131231113;
    public static final int comment = 2131231114;
    public static final int cos = 2131231115;
    public static final int deg = 2131231117;
    public static final int deg_d = 2131231118;
    /**
     * The demo_image_ names come as eleven pairs ending in 1 and 2, on 22 consecutive values from
     * 2131231119 to 2131231140. In every pair the 2 ID is the 1 ID plus 1, for example
     * demo_image_dehaze1 at 2131231127 and demo_image_dehaze2 at 2131231128.
     */
    public static final int demo_image_color_enhance1 = 2131231119;
    public static final int demo_image_color_enhance2 = 2131231120;
    public static final int demo_image_colourize1 = 2131231121;
    public static final int demo_image_colourize2 = 2131231122;
    public static final int demo_image_contrast_enhance1 = 2131231123;
    public static final int demo_image_contrast_enhance2 = 2131231124;
    public static final int demo_image_definition_enhance1 = 2131231125;
    public static final int demo_image_definition_enhance2 = 2131231126;
    public static final int demo_image_dehaze1 = 2131231127;
    public static final int demo_image_dehaze2 = 2131231128;
    public static final int demo_image_denoise1 = 2131231129;
    public static final int demo_image_denoise2 = 2131231130;
    public static final int demo_image_doc_repair1 = 2131231131;
    public static final int demo_image_doc_repair2 = 2131231132;
    public static final int demo_image_inpainting1 = 2131231133;
    public static final int demo_image_inpainting2 = 2131231134;
    public static final int demo_image_quality_enhance1 = 2131231135;
    public static final int demo_image_quality_enhance2 = 2131231136;
    public static final int demo_image_remove_moire1 = 2131231137;
    public static final int demo_image_remove_moire2 = 2131231138;
    public static final int demo_image_stretch_restore1 = 2131231139;
    public static final int demo_image_stretch_restore2 = 2131231140;
    public static final int dialog_circle_bg = 2131231146;
    public static final int dialog_white_bg = 2131231147;
    public static final int e = 2131231199;
    public static final int e_mail = 2131231200;
    /**
     * fac is 2131231283, 83 above e_mail at 2131231200. flip_coin_start,
     * frame_animation_btn_switch and gallery follow at 2131231286, 2131231287 and 2131231288.
     */
    public static final int fac = 2131231283;
    public static final int flip_coin_start = 2131231286;
    public static final int frame_animation_btn_switch = 2131231287;
    public static final int gallery = 2131231288;
    public static final int hanzi_stroke = 2131231293;
    public static final int ic_alert = 2131231297;
    /**
     * Each ic_arrow_..._circle_fill field has a _press partner one value higher: 2131231301 and
     * 2131231302 for down, 2131231304 and 2131231305 for up. The two pairs are 2 apart.
     */
    public static final int ic_arrow_down_circle_fill = 2131231301;
    public static final int ic_arrow_down_circle_fill_press = 2131231302;
    public static final int ic_arrow_up_circle_fill = 2131231304;
    public static final int ic_arrow_up_circle_fill_press = 2131231305;
    public static final int ic_back = 2131231309;
    public static final int ic_background_update = 2131231311;
    public static final int ic_baseline_help_outline_24 = 2131231312;
    public static final int ic_beta = 2131231314;
    public static final int ic_circle = 2131231333;
    public static final int ic_clean = 2131231334;
    public static final int ic_clear = 2131231335;
    public static final int ic_custom = 2131231344;
    public static final int ic_custom_white = 2131231345;
    /**
     * ic_down and its three ic_down_small forms take 2131231349 to 2131231352.
     * ic_down_small_primary sorts before ic_down_small_white because p precedes w.
     */
    public static final int ic_down = 2131231349;
    public static final int ic_down_small = 2131231350;
    public static final int ic_down_small_primary = 2131231351;
    public static final int ic_down_small_white = 2131231352;
    public static final int ic_intro = 2131231401;
    /**
     * ic_lauch (2131231403), ic_launcher_foreground (2131231405) and the five ic_luncher fields
     * (2131231410 to 2131231414) are different names with different values. One changed letter
     * selects another ID, so each must be spelled exactly as declared.
     */
    public static final int ic_lauch = 2131231403;
    public static final int ic_launcher_foreground = 2131231405;
    public static final int ic_luncher = 2131231410;
    public static final int ic_luncher_background = 2131231411;
    public static final int ic_luncher_background_round = 2131231412;
    public static final int ic_luncher_foreground = 2131231413;
    public static final int ic_luncher_round = 2131231414;
    public static final int ic_menu = 2131231418;
    public static final int ic_mode = 2131231419;
    public static final int ic_more = 2131231420;
    public static final int ic_redo = 2131231444;
    public static final int ic_round_close = 2131231447;
    public static final int ic_set_board_bg = 2131231455;
    public static final int ic_settings = 2131231456;
    public static final int ic_star_border_vd_theme_24 = 2131231461;
    public static final int ic_star_checkable_24 = 2131231462;
    public static final int ic_star_vd_theme_24 = 2131231463;
    public static final int ic_switch = 2131231467;
    /**
     * The ic_twotone_..._24 names span 2131231474 to 2131231521, which is 48 values, but they hold
     * only 46 fields. No field here uses 2131231478, between arrow_back and bookmarks, or
     * 2131231520, between whatshot and wifi.
     */
    public static final int ic_twotone_access_time_24 = 2131231474;
    public static final int ic_twotone_add_24 = 2131231475;
    public static final int ic_twotone_add_photo_alternate_24 = 2131231476;
    public static final int ic_twotone_arrow_back_24 = 2131231477;
    public static final int ic_twotone_bookmarks_24 = 2131231479;
    public static final int ic_twotone_calendar_month_24 = 2131231480;
    public static final int ic_twotone_category_24 = 2131231481;
    public static final int ic_twotone_check_24 = 2131231482;
    public static final int ic_twotone_close_24 = 2131231483;
    public static final int ic_twotone_color_lens_24 = 2131231484;
    public static final int ic_twotone_content_copy_24 = 2131231485;
    public static final int ic_twotone_content_paste_24 = 2131231486;
    public static final int ic_twotone_dark_mode_24 = 2131231487;
    public static final int ic_twotone_date_range_24 = 2131231488;
    public static final int ic_twotone_delete_24 = 2131231489;
    public static final int ic_twotone_done_24 = 2131231490;
    public static final int ic_twotone_edit_24 = 2131231491;
    public static final int ic_twotone_event_24 = 2131231492;
    public static final int ic_twotone_event_note_24 = 2131231493;
    public static final int ic_twotone_feedback_24 = 2131231494;
    public static final int ic_twotone_file_copy_24 = 2131231495;
    public static final int ic_twotone_folder_open_24 = 2131231496;
    public static final int ic_twotone_g_translate_24 = 2131231497;
    public static final int ic_twotone_group_24 = 2131231498;
    public static final int ic_twotone_hdr_strong_24 = 2131231499;
    public static final int ic_twotone_home_24 = 2131231500;
    public static final int ic_twotone_how_to_vote_24 = 2131231501;
    public static final int ic_twotone_image_24 = 2131231502;
    public static final int ic_twotone_lock_24 = 2131231503;
    public static final int ic_twotone_more_vert_24 = 2131231504;
    public static final int ic_twotone_notes_24 = 2131231505;
    public static final int ic_twotone_redo_24 = 2131231506;
    public static final int ic_twotone_refresh_24 = 2131231507;
    public static final int ic_twotone_save_24 = 2131231508;
    public static final int ic_twotone_schedule_24 = 2131231509;
    public static final int ic_twotone_search_24 = 2131231510;
    public static final int ic_twotone_settings_24 = 2131231511;
    public static final int ic_twotone_sort_24 = 2131231512;
    public static final int ic_twotone_text_fields_24 = 2131231513;
    public static final int ic_twotone_timeline_24 = 2131231514;
    public static final int ic_twotone_title_24 = 2131231515;
    public static final int ic_twotone_touch_app_24 = 2131231516;
    public static final int ic_twotone_undo_24 = 2131231517;
    public static final int ic_twotone_volume_up_24 = 2131231518;
    public static final int ic_twotone_whatshot_24 = 2131231519;
    public static final int ic_twotone_wifi_24 = 2131231521;
    public static final int ic_undo = 2131231522;
    public static final int ic_white_board_twotone_save_24 = 2131231526;
    /**
     * The icon_ names from icon_animal to icon_logo run from 2131231534 to 2131231541. icon_plant
     * is 2131231543, so the value between the two is used by no field here.
     */
    public static final int icon_animal = 2131231534;
    public static final int icon_car = 2131231535;
    public static final int icon_currency = 2131231536;
    public static final int icon_food = 2131231537;
    public static final int icon_fruit = 2131231538;
    public static final int icon_general = 2131231539;
    public static final int icon_landmark = 2131231540;
    public static final int icon_logo = 2131231541;
    public static final int icon_plant = 2131231543;
    /**
     * iconmv0001 through iconmv0024 are 24 consecutive values, so each one equals 2131231544 plus
     * its four-digit number. For iconmv0010 that gives 2131231544 + 10 = 2131231554, which matches
     * its field. The zero padding makes character order agree with numeric order across this run.
     */
    public static final int iconmv0001 = 2131231545;
    public static final int iconmv0002 = 2131231546;
    public static final int iconmv0003 = 2131231547;
    public static final int iconmv0004 = 2131231548;
    public static final int iconmv0005 = 2131231549;
    public static final int iconmv0006 = 2131231550;
    public static final int iconmv0007 = 2131231551;
    public static final int iconmv0008 = 2131231552;
    public static final int iconmv0009 = 2131231553;
    public static final int iconmv0010 = 2131231554;
    public static final int iconmv0011 = 2131231555;
    public static final int iconmv0012 = 2131231556;
    public static final int iconmv0013 = 2131231557;
    public static final int iconmv0014 = 2131231558;
    public static final int iconmv0015 = 2131231559;
    public static final int iconmv0016 = 2131231560;
    public static final int iconmv0017 = 2131231561;
    public static final int iconmv0018 = 2131231562;
    public static final int iconmv0019 = 2131231563;
    public static final int iconmv0020 = 2131231564;
    public static final int iconmv0021 = 2131231565;
    public static final int iconmv0022 = 2131231566;
    public static final int iconmv0023 = 2131231567;
    public static final int iconmv0024 = 2131231568;
    /**
     * image_enhancer_save, at 2131231569, comes right after iconmv0024 (2131231568). The img_ pen,
     * divider and voice fields continue from 2131231570 to 2131231574.
     */
    public static final int image_enhancer_save = 2131231569;
    public static final int img_black_pen = 2131231570;
    public static final int img_blue_pen = 2131231571;
    public static final int img_cal_divider = 2131231572;
    public static final int img_red_pen = 2131231573;
    public static final int img_voice_assistant = 2131231574;
    public static final int info = 2131231576;
    public static final int item_bg = 2131231578;
    public static final int item_bg_p = 2131231579;
    /**
     * left_p is 2131231828, 249 above item_bg_p at 2131231579, the widest step in the class up to
     * this point.
     */
    public static final int left_p = 2131231828;
    public static final int lg = 2131231829;
    public static final int ln = 2131231832;
    public static final int loan = 2131231833;
    /**
     * The five lucky_pan_ fields take consecutive values from 2131231836 to 2131231840, with
     * checked first and rate last, in character order.
     */
    public static final int lucky_pan_checked = 2131231836;
    public static final int lucky_pan_delete = 2131231837;
    public static final int lucky_pan_edit = 2131231838;
    public static final int lucky_pan_edit_list = 2131231839;
    public static final int lucky_pan_rate = 2131231840;
    /**
     * The fourteen menu_icon_conversion_ fields hold consecutive values from 2131231862 to
     * 2131231875. menu_icon_conversion_currency_g sorts between currency and energy, and
     * temprature keeps the spelling it is declared with.
     */
    public static final int menu_icon_conversion_angle = 2131231862;
    public static final int menu_icon_conversion_area = 2131231863;
    public static final int menu_icon_conversion_currency = 2131231864;
    public static final int menu_icon_conversion_currency_g = 2131231865;
    public static final int menu_icon_conversion_energy = 2131231866;
    public static final int menu_icon_conversion_length = 2131231867;
    public static final int menu_icon_conversion_power = 2131231868;
    public static final int menu_icon_conversion_pressure = 2131231869;
    public static final int menu_icon_conversion_radix = 2131231870;
    public static final int menu_icon_conversion_temprature = 2131231871;
    public static final int menu_icon_conversion_time = 2131231872;
    public static final int menu_icon_conversion_velocity = 2131231873;
    public static final int menu_icon_conversion_volume = 2131231874;
    public static final int menu_icon_conversion_weight = 2131231875;
    /**
     * navigation_back_icon is 2131232005, 130 above menu_icon_conversion_weight at 2131231875.
     */
    public static final int navigation_back_icon = 2131232005;
    public static final int next_selector = 2131232008;
    public static final int ocr_copy_text = 2131232023;
    public static final int ok = 2131232024;
    public static final int pen_selector = 2131232054;
    public static final int pi = 2131232055;
    /**
     * The six piano_ fields run consecutively from 2131232056 to 2131232061, from background to
     * seekbar_thumb.
     */
    public static final int piano_background = 2131232056;
    public static final int piano_bar = 2131232057;
    public static final int piano_left_arrow = 2131232058;
    public static final int piano_music = 2131232059;
    public static final int piano_right_arrow = 2131232060;
    public static final int piano_seekbar_thumb = 2131232061;
    public static final int pn_ic_placeholder = 2131232063;
    public static final int popupmenu_background = 2131232064;
    public static final int popwindow_paints_bg = 2131232065;
    public static final int pre_selector = 2131232066;
    /**
     * rad and rad_d are 2131232132 and 2131232133, the same one-step pairing as deg and deg_d at
     * 2131231117 and 2131231118. second_active sorts between second and second_d, so second_d is
     * second plus 2.
     */
    public static final int rad = 2131232132;
    public static final int rad_d = 2131232133;
    public static final int rating_stars = 2131232137;
    public static final int record = 2131232138;
    public static final int record_shortcut = 2131232139;
    public static final int relationship_calculator_icon = 2131232158;
    public static final int reset = 2131232159;
    public static final int reverse = 2131232160;
    public static final int right_p = 2131232161;
    public static final int rpc = 2131232165;
    public static final int rubber = 2131232167;
    public static final int save = 2131232168;
    public static final int second = 2131232169;
    public static final int second_active = 2131232170;
    public static final int second_d = 2131232171;
    /**
     * seekbar_thumb_pressed_to_unpressed (2131232172) comes before
     * seekbar_thumb_unpressed_to_pressed (2131232173) because p sorts before u. The two names
     * differ only in word order, so each must be used exactly as declared.
     */
    public static final int seekbar_thumb_pressed_to_unpressed = 2131232172;
    public static final int seekbar_thumb_unpressed_to_pressed = 2131232173;
    public static final int seekbar_v19_progress = 2131232174;
    public static final int seekbar_v19_progress_bg = 2131232175;
    public static final int seekpoint_highlight = 2131232176;
    public static final int seekpoint_normal = 2131232177;
    public static final int selection_bg = 2131232178;
    public static final int selector_voice_assistant = 2131232180;
    /**
     * setting and settings are separate fields, at 2131232181 and 2131232182, and give different
     * IDs.
     */
    public static final int setting = 2131232181;
    public static final int settings = 2131232182;
    public static final int shadow_mask = 2131232183;
    public static final int sin = 2131232185;
    public static final int special = 2131232198;
    public static final int star = 2131232201;
    public static final int star_select = 2131232203;
    /**
     * The nine svg_ fields are consecutive, from 2131232205 for svg_camera to 2131232213 for
     * svg_undo.
     */
    public static final int svg_camera = 2131232205;
    public static final int svg_eraser = 2131232206;
    public static final int svg_fill = 2131232207;
    public static final int svg_finger = 2131232208;
    public static final int svg_pen = 2131232209;
    public static final int svg_redo = 2131232210;
    public static final int svg_square = 2131232211;
    public static final int svg_square_translate = 2131232212;
    public static final int svg_undo = 2131232213;
    /**
     * tab_bg_left, with its _normal and _selected forms, takes 2131232216 to 2131232218. The
     * right-side triple follows at 2131232219 to 2131232221, and tab_indicator at 2131232222.
     */
    public static final int tab_bg_left = 2131232216;
    public static final int tab_bg_left_normal = 2131232217;
    public static final int tab_bg_left_selected = 2131232218;
    public static final int tab_bg_right = 2131232219;
    public static final int tab_bg_right_normal = 2131232220;
    public static final int tab_bg_right_selected = 2131232221;
    public static final int tab_indicator = 2131232222;
    public static final int tan = 2131232224;
    public static final int text_select_bg = 2131232228;
    /**
     * The text_select_button_bg_ fields are four _normal/_pressed pairs for left, middle, right
     * and single, from 2131232229 to 2131232236. In each pair the pressed ID is the normal ID plus
     * 1.
     */
    public static final int text_select_button_bg_left_normal = 2131232229;
    public static final int text_select_button_bg_left_pressed = 2131232230;
    public static final int text_select_button_bg_middle_normal = 2131232231;
    public static final int text_select_button_bg_middle_pressed = 2131232232;
    public static final int text_select_button_bg_right_normal = 2131232233;
    public static final int text_select_button_bg_right_pressed = 2131232234;
    public static final int text_select_button_bg_single_normal = 2131232235;
    public static final int text_select_button_bg_single_pressed = 2131232236;
    public static final int timeline_dot_inner = 2131232238;
    public static final int timeline_dot_outer = 2131232239;
    /**
     * turn is 2131232416, 177 above timeline_dot_outer at 2131232239.
     */
    public static final int turn = 2131232416;
    public static final int twotone_clear_all_24 = 2131232419;
    public static final int twotone_manage_history_24 = 2131232422;
    public static final int unit_cm = 2131232448;
    /**
     * The 67 unit_data_icon_currency_ fields fill every value from 2131232449 to 2131232515, in
     * order of their suffix. For example, cnh at 2131232461 sits just before cny at 2131232462.
     */
    public static final int unit_data_icon_currency_aed = 2131232449;
    public static final int unit_data_icon_currency_ars = 2131232450;
    public static final int unit_data_icon_currency_aud = 2131232451;
    public static final int unit_data_icon_currency_bdt = 2131232452;
    public static final int unit_data_icon_currency_bgn = 2131232453;
    public static final int unit_data_icon_currency_bhd = 2131232454;
    public static final int unit_data_icon_currency_bnd = 2131232455;
    public static final int unit_data_icon_currency_brl = 2131232456;
    public static final int unit_data_icon_currency_byn = 2131232457;
    public static final int unit_data_icon_currency_cad = 2131232458;
    public static final int unit_data_icon_currency_chf = 2131232459;
    public static final int unit_data_icon_currency_clp = 2131232460;
    public static final int unit_data_icon_currency_cnh = 2131232461;
    public static final int unit_data_icon_currency_cny = 2131232462;
    public static final int unit_data_icon_currency_cop = 2131232463;
    public static final int unit_data_icon_currency_crc = 2131232464;
    public static final int unit_data_icon_currency_czk = 2131232465;
    public static final int unit_data_icon_currency_dkk = 2131232466;
    public static final int unit_data_icon_currency_dzd = 2131232467;
    public static final int unit_data_icon_currency_egp = 2131232468;
    public static final int unit_data_icon_currency_eur = 2131232469;
    public static final int unit_data_icon_currency_gbp = 2131232470;
    public static final int unit_data_icon_currency_hkd = 2131232471;
    public static final int unit_data_icon_currency_hrk = 2131232472;
    public static final int unit_data_icon_currency_huf = 2131232473;
    public static final int unit_data_icon_currency_idr = 2131232474;
    public static final int unit_data_icon_currency_ils = 2131232475;
    public static final int unit_data_icon_currency_inr = 2131232476;
    public static final int unit_data_icon_currency_iqd = 2131232477;
    public static final int unit_data_icon_currency_isk = 2131232478;
    public static final int unit_data_icon_currency_jod = 2131232479;
    public static final int unit_data_icon_currency_jpy = 2131232480;
    public static final int unit_data_icon_currency_kes = 2131232481;
    public static final int unit_data_icon_currency_khr = 2131232482;
    public static final int unit_data_icon_currency_krw = 2131232483;
    public static final int unit_data_icon_currency_kwd = 2131232484;
    public static final int unit_data_icon_currency_lak = 2131232485;
    public static final int unit_data_icon_currency_lbp = 2131232486;
    public static final int unit_data_icon_currency_lkr = 2131232487;
    public static final int unit_data_icon_currency_mad = 2131232488;
    public static final int unit_data_icon_currency_mmk = 2131232489;
    public static final int unit_data_icon_currency_mop = 2131232490;
    public static final int unit_data_icon_currency_mxn = 2131232491;
    public static final int unit_data_icon_currency_myr = 2131232492;
    public static final int unit_data_icon_currency_nok = 2131232493;
    public static final int unit_data_icon_currency_nzd = 2131232494;
    public static final int unit_data_icon_currency_omr = 2131232495;
    public static final int unit_data_icon_currency_php = 2131232496;
    public static final int unit_data_icon_currency_pln = 2131232497;
    public static final int unit_data_icon_currency_qar = 2131232498;
    public static final int unit_data_icon_currency_ron = 2131232499;
    public static final int unit_data_icon_currency_rsd = 2131232500;
    public static final int unit_data_icon_currency_rub = 2131232501;
    public static final int unit_data_icon_currency_sar = 2131232502;
    public static final int unit_data_icon_currency_sek = 2131232503;
    public static final int unit_data_icon_currency_sgd = 2131232504;
    public static final int unit_data_icon_currency_syp = 2131232505;
    public static final int unit_data_icon_currency_thb = 2131232506;
    public static final int unit_data_icon_currency_try = 2131232507;
    public static final int unit_data_icon_currency_twd = 2131232508;
    public static final int unit_data_icon_currency_tzs = 2131232509;
    public static final int unit_data_icon_currency_uah = 2131232510;
    public static final int unit_data_icon_currency_ugx = 2131232511;
    public static final int unit_data_icon_currency_usd = 2131232512;
    public static final int unit_data_icon_currency_vnd = 2131232513;
    public static final int unit_data_icon_currency_zar = 2131232514;
    public static final int unit_data_icon_currency_zmw = 2131232515;
    /**
     * unit_inch, at 2131232516, follows the last currency field, while unit_cm, at 2131232448,
     * sits just before the first one, because c sorts before d and d before i.
     */
    public static final int unit_inch = 2131232516;
    public static final int update = 2131232517;
    public static final int vip_noad = 2131232519;
    /**
     * The 35 wb2_ fields fill 2131232522 to 2131232556 without a gap. wb_chip_bg and wb_panel_bg
     * follow at 2131232557 and 2131232558, because the digit 2 (code 50) sorts before the
     * underscore (code 95).
     */
    public static final int wb2_chip_bg = 2131232522;
    public static final int wb2_dialog_input_bg = 2131232523;
    public static final int wb2_ic_add_24 = 2131232524;
    public static final int wb2_ic_arrow_back_24 = 2131232525;
    public static final int wb2_ic_close_24 = 2131232526;
    public static final int wb2_ic_delete_24 = 2131232527;
    public static final int wb2_ic_drag_24 = 2131232528;
    public static final int wb2_ic_edit_24 = 2131232529;
    public static final int wb2_ic_eraser_24 = 2131232530;
    public static final int wb2_ic_expand_less_24 = 2131232531;
    public static final int wb2_ic_expand_more_24 = 2131232532;
    public static final int wb2_ic_highlighter_24 = 2131232533;
    public static final int wb2_ic_more_vert_24 = 2131232534;
    public static final int wb2_ic_palette_24 = 2131232535;
    public static final int wb2_ic_pen_24 = 2131232536;
    public static final int wb2_ic_play_arrow_24 = 2131232537;
    public static final int wb2_ic_shape_24 = 2131232538;
    /**
     * After wb2_ic_shape_24 at 2131232538, the eight wb2_ic_shape_..._20 fields take the next
     * eight values, 2131232539 to 2131232546, with arrow first and triangle last.
     */
    public static final int wb2_ic_shape_arrow_20 = 2131232539;
    public static final int wb2_ic_shape_diamond_20 = 2131232540;
    public static final int wb2_ic_shape_line_20 = 2131232541;
    public static final int wb2_ic_shape_oval_20 = 2131232542;
    public static final int wb2_ic_shape_rect_20 = 2131232543;
    public static final int wb2_ic_shape_round_rect_20 = 2131232544;
    public static final int wb2_ic_shape_star_20 = 2131232545;
    public static final int wb2_ic_shape_triangle_20 = 2131232546;
    public static final int wb2_ic_upload_24 = 2131232547;
    public static final int wb2_ic_view_carousel_24 = 2131232548;
    public static final int wb2_ic_visibility_24 = 2131232549;
    public static final int wb2_ic_visibility_off_24 = 2131232550;
    public static final int wb2_panel_bg = 2131232551;
    public static final int wb2_primary_button_bg = 2131232552;
    public static final int wb2_project_card_bg = 2131232553;
    public static final int wb2_scene_item_bg = 2131232554;
    public static final int wb2_surface_bg = 2131232555;
    public static final int wb2_tool_button_bg = 2131232556;
    public static final int wb_chip_bg = 2131232557;
    public static final int wb_panel_bg = 2131232558;
    public static final int word_figure = 2131232564;
    public static final int zoom_in = 2131232565;
    /**
     * zoom_out holds the largest value in the class, 2131232566. That is 2147483647 − 2131232566 =
     * 16251081 below Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int zoom_out = 2131232566;
}
