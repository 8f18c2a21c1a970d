/*
 * Holds the largest set of named int constants in the package, and nothing else: no methods, no
 * mutable state and no call order. The values are positive ints ranging from 0x7f130000
 * (2131951616) to 0x7f130ffb (2131955707), so none of them equals 0 or a negative number. Related
 * names often occupy runs of adjacent values, but gaps are common, so arithmetic on one constant
 * does not in general land on another.
 */
package com.fenvetec.csw;

public final class R$string {
  /**
   * The only name in the class that begins with a capital letter. It holds the lowest value,
   * 0x7f130000, and abbreviation_please_enter_content is exactly one higher.
   */
  public static final int Collection_of_wallpapers = 0x7f130000;

  public static final int abbreviation_please_enter_content = 0x7f130001;

  public static final int abbreviation_please_enter_pinyin = 0x7f130002;

  public static final int about = 0x7f13001e;

  public static final int about_desc = 0x7f13001f;

  public static final int account_cancellation = 0x7f130033;

  public static final int account_setting = 0x7f130034;

  public static final int activate_now = 0x7f130043;

  public static final int activity_start_fail = 0x7f130045;

  /**
   * advanced_reboot and its seven suffixed variants fill the eight consecutive values 0x7f130048
   * to 0x7f13004f. The plain name sits one below advanced_reboot_reboot_device.
   */
  public static final int advanced_reboot = 0x7f130048;

  public static final int advanced_reboot_reboot_device = 0x7f130049;

  public static final int advanced_reboot_reboot_fast = 0x7f13004a;

  public static final int advanced_reboot_reboot_quick = 0x7f13004b;

  public static final int advanced_reboot_reboot_rec = 0x7f13004c;

  public static final int advanced_reboot_reboot_safe = 0x7f13004d;

  public static final int advanced_reboot_reboot_ui = 0x7f13004e;

  public static final int advanced_reboot_shutdown_device = 0x7f13004f;

  public static final int alipay_sound_effect = 0x7f13006e;

  public static final int all_fucntions = 0x7f13006f;

  /**
   * The five am7_authorization constants run 0x7f130072 to 0x7f130076 with no gap.
   * am7_camera_close and am7_camera_open follow directly at 0x7f130077 and 0x7f130078.
   */
  public static final int am7_authorization = 0x7f130072;

  public static final int am7_authorization_decibel_content = 0x7f130073;

  public static final int am7_authorization_failed = 0x7f130074;

  public static final int am7_authorization_prompt = 0x7f130075;

  public static final int am7_authorization_success = 0x7f130076;

  public static final int am7_camera_close = 0x7f130077;

  public static final int am7_camera_open = 0x7f130078;

  public static final int am7_coin = 0x7f13007a;

  /**
   * am7_coin and am7_coin_ differ only by a trailing underscore, yet they are separate constants,
   * 0x7f13007a and 0x7f13007b. Dropping or adding the underscore picks the other value without a
   * compile error.
   */
  public static final int am7_coin_ = 0x7f13007b;

  public static final int am7_compliance_title = 0x7f130088;

  public static final int am7_decibel_db_desc = 0x7f13008b;

  public static final int am7_decibel_help_content = 0x7f13008c;

  public static final int am7_download = 0x7f13008d;

  public static final int am7_features = 0x7f13008e;

  /**
   * For N from 1 to 7, am7_groupN equals 0x7f13008d plus 2N, and am7_groupN_subtitle is one more.
   * For N = 4 that gives 0x7f130095 and 0x7f130096, matching the fields below.
   */
  public static final int am7_group1 = 0x7f13008f;

  public static final int am7_group1_subtitle = 0x7f130090;

  public static final int am7_group2 = 0x7f130091;

  public static final int am7_group2_subtitle = 0x7f130092;

  public static final int am7_group3 = 0x7f130093;

  public static final int am7_group3_subtitle = 0x7f130094;

  public static final int am7_group4 = 0x7f130095;

  public static final int am7_group4_subtitle = 0x7f130096;

  public static final int am7_group5 = 0x7f130097;

  public static final int am7_group5_subtitle = 0x7f130098;

  public static final int am7_group6 = 0x7f130099;

  public static final int am7_group6_subtitle = 0x7f13009a;

  public static final int am7_group7 = 0x7f13009b;

  public static final int am7_group7_subtitle = 0x7f13009c;

  public static final int am7_help = 0x7f13009d;

  public static final int am7_help_search_tool = 0x7f13009e;

  public static final int am7_help_to_use = 0x7f13009f;

  public static final int am7_horizontal = 0x7f1300a0;

  public static final int am7_input_filename = 0x7f1300a1;

  public static final int am7_login_fail = 0x7f1300a2;

  public static final int am7_login_success = 0x7f1300a3;

  public static final int am7_main = 0x7f1300a4;

  public static final int am7_mainsetting = 0x7f1300a5;

  public static final int am7_maintool = 0x7f1300a6;

  public static final int am7_operation_cancel = 0x7f1300a7;

  public static final int am7_pay_error = 0x7f1300a8;

  public static final int am7_pay_fail = 0x7f1300a9;

  public static final int am7_pay_success = 0x7f1300aa;

  public static final int am7_pay_success_with_relogin = 0x7f1300ab;

  public static final int am7_please_wait = 0x7f1300ac;

  public static final int am7_record_busy = 0x7f1300ad;

  public static final int am7_record_failed = 0x7f1300ae;

  public static final int am7_refuse = 0x7f1300af;

  public static final int am7_request_deny = 0x7f1300b0;

  public static final int am7_share_success = 0x7f1300b1;

  public static final int am7_support = 0x7f1300b2;

  public static final int am7_to_user = 0x7f1300b3;

  public static final int am7_to_user_content = 0x7f1300b4;

  public static final int am7_tools_desc = 0x7f1300b5;

  public static final int am7_txt_cancel = 0x7f1300b6;

  public static final int am7_txt_confirm = 0x7f1300b7;

  public static final int am7_txt_save = 0x7f1300b8;

  public static final int am7_unknown_error = 0x7f1300b9;

  public static final int am7_vertical = 0x7f1300ba;

  public static final int am7_wechat_not_installed = 0x7f1300bb;

  public static final int analysis_fail = 0x7f1300f4;

  public static final int antonym = 0x7f1300f6;

  public static final int apk_ext = 0x7f1300f7;

  public static final int apk_manage_app_info = 0x7f1300fb;

  public static final int apk_manage_copy_package_name = 0x7f1300fc;

  public static final int apk_manage_desc = 0x7f1300fd;

  public static final int apk_manage_extract_apk = 0x7f1300fe;

  public static final int apk_manage_open_app = 0x7f1300ff;

  public static final int apk_manage_share_app = 0x7f130105;

  public static final int apk_manage_uninstall_app = 0x7f130106;

  public static final int app_name_ruler = 0x7f13010a;

  public static final int art_qrcode_desc = 0x7f13010f;

  public static final int art_qrcode_name = 0x7f130110;

  public static final int available_on_android_12 = 0x7f130111;

  public static final int avatar_list_boy = 0x7f130112;

  public static final int avatar_list_cartoon = 0x7f130113;

  public static final int avatar_list_desc = 0x7f130114;

  public static final int avatar_list_girl = 0x7f130115;

  public static final int avatar_list_lovers = 0x7f130116;

  public static final int avatar_list_view = 0x7f130117;

  public static final int avatar_list_wechat = 0x7f130118;

  public static final int avatars_collection = 0x7f130119;

  public static final int background_color = 0x7f13011b;

  public static final int bad_point_detection = 0x7f13011c;

  public static final int baidu = 0x7f13011d;

  public static final int base64 = 0x7f13011e;

  public static final int base64_subtitle = 0x7f13011f;

  public static final int battery_camouflage = 0x7f130120;

  public static final int battery_mock = 0x7f130121;

  public static final int battery_mock_input_battery = 0x7f130122;

  public static final int battery_mock_input_message = 0x7f130123;

  public static final int battery_mock_input_message2 = 0x7f130124;

  public static final int battery_mock_mock = 0x7f130125;

  public static final int beian = 0x7f130126;

  public static final int bilibili = 0x7f130128;

  public static final int bilibili_cover_extraction = 0x7f130129;

  public static final int binary_conversion = 0x7f13012a;

  public static final int binary_convert_desc = 0x7f13012b;

  public static final int binary_convert_not = 0x7f13012c;

  /**
   * binary_system, decimal_system, hex_system and octal_system read like a set but sit far apart:
   * 0x7f13012d, 0x7f1301b4, 0x7f1303b4 and 0x7f13054f. No fixed step leads from one to the next.
   */
  public static final int binary_system = 0x7f13012d;

  /**
   * calculator and its four suffixed names take the five adjacent values 0x7f130140 to 0x7f130144.
   */
  public static final int calculator = 0x7f130140;

  public static final int calculator_double_exit = 0x7f130141;

  public static final int calculator_function_miss = 0x7f130142;

  public static final int calculator_input_formula = 0x7f130143;

  public static final int calculator_not_number = 0x7f130144;

  /**
   * camera_wallpaper and its six variants fill 0x7f13014d to 0x7f130153 without a gap.
   */
  public static final int camera_wallpaper = 0x7f13014d;

  public static final int camera_wallpaper_back_camera = 0x7f13014e;

  public static final int camera_wallpaper_front_camera = 0x7f13014f;

  public static final int camera_wallpaper_mirror = 0x7f130150;

  public static final int camera_wallpaper_recover_default = 0x7f130151;

  public static final int camera_wallpaper_recover_fail = 0x7f130152;

  public static final int camera_wallpaper_recover_success = 0x7f130153;

  public static final int changelog = 0x7f130156;

  public static final int changelog_desc = 0x7f130157;

  public static final int check_detail = 0x7f13015b;

  public static final int chinese_red = 0x7f13015e;

  public static final int choose_city = 0x7f13015f;

  public static final int clear = 0x7f130160;

  public static final int collect_hint = 0x7f130168;

  /**
   * The color_ constants are not one run. color_blue (0x7f130176) and color_gray (0x7f130181) have
   * ten unused values between them, and 0x7f130183 is skipped between color_green and
   * color_orange.
   */
  public static final int color_am7_red = 0x7f130175;

  public static final int color_blue = 0x7f130176;

  public static final int color_gray = 0x7f130181;

  public static final int color_green = 0x7f130182;

  public static final int color_orange = 0x7f130184;

  public static final int color_page_green = 0x7f130185;

  public static final int color_purple = 0x7f130186;

  public static final int color_red = 0x7f130187;

  public static final int color_yellow = 0x7f130188;

  public static final int coloring_the_black_white_picture = 0x7f130189;

  public static final int compass = 0x7f13018a;

  public static final int compass_no_gyroscope = 0x7f13018b;

  public static final int compass_subtitle = 0x7f13018c;

  public static final int convert_fail = 0x7f130193;

  public static final int convert_image_link = 0x7f130194;

  public static final int copy_all = 0x7f130196;

  public static final int copy_link = 0x7f130198;

  public static final int copy_success = 0x7f130199;

  public static final int current_user = 0x7f13019c;

  public static final int custom = 0x7f13019d;

  public static final int daily60 = 0x7f13019e;

  public static final int daily60_subtitle = 0x7f13019f;

  public static final int dark_mode = 0x7f1301a0;

  public static final int date_caculate = 0x7f1301a1;

  public static final int day_news_default_mode = 0x7f1301aa;

  public static final int day_news_image_mode = 0x7f1301ab;

  public static final int day_news_image_save_path = 0x7f1301ac;

  public static final int day_news_title = 0x7f1301ad;

  /**
   * decibel_meter, _cannt_run and _fail_start are 0x7f1301ae to 0x7f1301b0. Then 0x7f1301b1 is
   * skipped, so _permission_desc is 0x7f1301b2 and _subtitle is 0x7f1301b3.
   */
  public static final int decibel_meter = 0x7f1301ae;

  public static final int decibel_meter_cannt_run = 0x7f1301af;

  public static final int decibel_meter_fail_start = 0x7f1301b0;

  public static final int decibel_meter_permission_desc = 0x7f1301b2;

  public static final int decibel_meter_subtitle = 0x7f1301b3;

  public static final int decimal_system = 0x7f1301b4;

  public static final int decryption = 0x7f1301b6;

  /**
   * The 23 del_video_watermark_ constants run from 0x7f1301bd to 0x7f1301d3 with no gap (0x1d3
   * minus 0x1bd is 22). del_watermark_video follows at 0x7f1301d4.
   */
  public static final int del_video_watermark_analysis_video = 0x7f1301bd;

  public static final int del_video_watermark_common_line = 0x7f1301be;

  public static final int del_video_watermark_copy_cover_link = 0x7f1301bf;

  public static final int del_video_watermark_copy_link_directly = 0x7f1301c0;

  public static final int del_video_watermark_copy_video_link = 0x7f1301c1;

  public static final int del_video_watermark_download_all = 0x7f1301c2;

  public static final int del_video_watermark_download_current = 0x7f1301c3;

  public static final int del_video_watermark_downloaded = 0x7f1301c4;

  public static final int del_video_watermark_giveup_trial = 0x7f1301c5;

  public static final int del_video_watermark_input_link = 0x7f1301c6;

  public static final int del_video_watermark_input_share_link = 0x7f1301c7;

  public static final int del_video_watermark_loading = 0x7f1301c8;

  public static final int del_video_watermark_loading_vip = 0x7f1301c9;

  public static final int del_video_watermark_save_cover = 0x7f1301ca;

  public static final int del_video_watermark_save_without_watermark = 0x7f1301cb;

  public static final int del_video_watermark_short_video = 0x7f1301cc;

  public static final int del_video_watermark_short_video_downloaded = 0x7f1301cd;

  public static final int del_video_watermark_someoneone_homepage = 0x7f1301ce;

  public static final int del_video_watermark_video_downloaded = 0x7f1301cf;

  public static final int del_video_watermark_vip_analysis = 0x7f1301d0;

  public static final int del_video_watermark_vip_chance = 0x7f1301d1;

  public static final int del_video_watermark_vip_chance_watch_video = 0x7f1301d2;

  public static final int del_video_watermark_vip_line = 0x7f1301d3;

  public static final int del_watermark_video = 0x7f1301d4;

  public static final int del_watermark_video_desc = 0x7f1301d5;

  public static final int delete = 0x7f1301d6;

  public static final int delete_all = 0x7f1301d7;

  public static final int description = 0x7f1301d8;

  public static final int desktop_video_wallpaper = 0x7f1301d9;

  /**
   * The six dictionary_ constants occupy 0x7f1301ed to 0x7f1301f2 in a row.
   */
  public static final int dictionary_bs = 0x7f1301ed;

  public static final int dictionary_input_hanzi = 0x7f1301ee;

  public static final int dictionary_inquiry = 0x7f1301ef;

  public static final int dictionary_radical = 0x7f1301f0;

  public static final int dictionary_strokes = 0x7f1301f1;

  public static final int dictionary_structure = 0x7f1301f2;

  public static final int douyin_video_parser = 0x7f1301fd;

  public static final int down = 0x7f1301fe;

  public static final int downloading = 0x7f130208;

  /**
   * dpi_modify and dpi_update_modify are different constants, 0x7f130209 and 0x7f13020d, at the
   * two ends of a five-value run.
   */
  public static final int dpi_modify = 0x7f130209;

  public static final int dpi_update_custom = 0x7f13020a;

  public static final int dpi_update_input = 0x7f13020b;

  public static final int dpi_update_input_limit = 0x7f13020c;

  public static final int dpi_update_modify = 0x7f13020d;

  public static final int dynamic_theme = 0x7f13020f;

  public static final int effect_preview = 0x7f130219;

  public static final int electronic_organ = 0x7f13021a;

  public static final int encryption = 0x7f13021e;

  public static final int example = 0x7f130225;

  public static final int explanation = 0x7f13025d;

  public static final int export_image = 0x7f13025e;

  public static final int extract_audio = 0x7f130260;

  public static final int extract_mobile_wallpaper = 0x7f130261;

  public static final int feedback = 0x7f130269;

  public static final int feedback_desc = 0x7f13026a;

  public static final int feel_free_to_pay = 0x7f13026b;

  public static final int file_explorer_desc = 0x7f13026c;

  public static final int file_explorer_name = 0x7f13026d;

  public static final int filename = 0x7f13036c;

  public static final int filetrans_desc = 0x7f13036d;

  public static final int filetrans_name = 0x7f13036e;

  public static final int fingertip_wheel_countdown_start = 0x7f130379;

  public static final int fingertip_wheel_title = 0x7f13037a;

  public static final int fingertip_wheel_two_fingers = 0x7f13037b;

  public static final int flip_coin_back = 0x7f13037c;

  public static final int flip_coin_count = 0x7f13037d;

  public static final int flip_coin_front = 0x7f13037e;

  public static final int flip_coin_title = 0x7f13037f;

  /**
   * fontsize (0x7f1303a5) and led_fontsize (0x7f13043f) are independent constants. Choosing one by
   * the shared word gives a different number.
   */
  public static final int fontsize = 0x7f1303a5;

  public static final int formatting = 0x7f1303a6;

  public static final int frosted_glass_image_generation = 0x7f1303a7;

  public static final int garbage_classification_query = 0x7f1303a9;

  public static final int generate = 0x7f1303aa;

  public static final int get_web_source = 0x7f1303ae;

  public static final int go_check = 0x7f1303b0;

  public static final int google_translate = 0x7f1303b1;

  public static final int google_translate_huawei = 0x7f1303b2;

  public static final int got_it = 0x7f1303b3;

  public static final int hex_system = 0x7f1303b4;

  public static final int hidden_image_production = 0x7f1303b5;

  public static final int hide_status_bar = 0x7f1303b7;

  public static final int history_select_date = 0x7f1303bb;

  public static final int history_summary = 0x7f1303bc;

  public static final int history_switch_date = 0x7f1303bd;

  public static final int homoionym = 0x7f1303be;

  public static final int hot_search = 0x7f1303bf;

  public static final int hot_search_subtitle = 0x7f1303c0;

  public static final int hot_serach_no_data = 0x7f1303c1;

  public static final int http_screen_desc = 0x7f1303c2;

  public static final int http_screen_name = 0x7f1303c3;

  public static final int idiom_dict_explanation = 0x7f1303c5;

  public static final int idiom_dict_input = 0x7f1303c6;

  public static final int idiom_dict_search_fail = 0x7f1303c7;

  public static final int idiom_dict_source = 0x7f1303c8;

  public static final int idiom_dictionary = 0x7f1303c9;

  public static final int image_color_extraction = 0x7f1303cc;

  public static final int image_compression = 0x7f1303cd;

  /**
   * Each image_enhancer feature takes three adjacent values in the order base, _content, _title;
   * colourize, for example, is 0x7f1303d1 to 0x7f1303d3. The single entries _error, _go_compress,
   * _image_size_limit and _process_error sit between triples. As a result, stretch_restore starts
   * 34 above color_enhance, which is not a multiple of three.
   */
  public static final int image_enhancer_color_enhance = 0x7f1303ce;

  public static final int image_enhancer_color_enhance_content = 0x7f1303cf;

  public static final int image_enhancer_color_enhance_title = 0x7f1303d0;

  public static final int image_enhancer_colourize = 0x7f1303d1;

  public static final int image_enhancer_colourize_content = 0x7f1303d2;

  public static final int image_enhancer_colourize_title = 0x7f1303d3;

  public static final int image_enhancer_contrast_enhance = 0x7f1303d4;

  public static final int image_enhancer_contrast_enhance_content = 0x7f1303d5;

  public static final int image_enhancer_contrast_enhance_title = 0x7f1303d6;

  public static final int image_enhancer_definition_enhance = 0x7f1303d7;

  public static final int image_enhancer_definition_enhance_content = 0x7f1303d8;

  public static final int image_enhancer_definition_enhance_title = 0x7f1303d9;

  public static final int image_enhancer_dehaze = 0x7f1303da;

  public static final int image_enhancer_dehaze_content = 0x7f1303db;

  public static final int image_enhancer_dehaze_title = 0x7f1303dc;

  public static final int image_enhancer_denoise = 0x7f1303dd;

  public static final int image_enhancer_denoise_content = 0x7f1303de;

  public static final int image_enhancer_denoise_title = 0x7f1303df;

  public static final int image_enhancer_doc_repair = 0x7f1303e0;

  public static final int image_enhancer_doc_repair_content = 0x7f1303e1;

  public static final int image_enhancer_doc_repair_title = 0x7f1303e2;

  public static final int image_enhancer_error = 0x7f1303e3;

  public static final int image_enhancer_go_compress = 0x7f1303e4;

  public static final int image_enhancer_image_size_limit = 0x7f1303e5;

  public static final int image_enhancer_inpainting = 0x7f1303e6;

  public static final int image_enhancer_inpainting_content = 0x7f1303e7;

  public static final int image_enhancer_inpainting_title = 0x7f1303e8;

  public static final int image_enhancer_process_error = 0x7f1303e9;

  public static final int image_enhancer_quality_enhance = 0x7f1303ea;

  public static final int image_enhancer_quality_enhance_content = 0x7f1303eb;

  public static final int image_enhancer_quality_enhance_title = 0x7f1303ec;

  public static final int image_enhancer_remove_moire = 0x7f1303ed;

  public static final int image_enhancer_remove_moire_content = 0x7f1303ee;

  public static final int image_enhancer_remove_moire_title = 0x7f1303ef;

  public static final int image_enhancer_stretch_restore = 0x7f1303f0;

  public static final int image_enhancer_stretch_restore_content = 0x7f1303f1;

  public static final int image_enhancer_stretch_restore_title = 0x7f1303f2;

  public static final int image_enhancer_title = 0x7f1303f3;

  public static final int image_enhancer_unsupport_image_format = 0x7f1303f4;

  public static final int image_height = 0x7f1303f5;

  public static final int image_path = 0x7f1303f6;

  /**
   * The eleven image_recognition_ constants run 0x7f1303f8 to 0x7f130402. 0x7f1303f7, just after
   * image_path at 0x7f1303f6, belongs to no field.
   */
  public static final int image_recognition_animal = 0x7f1303f8;

  public static final int image_recognition_brand = 0x7f1303f9;

  public static final int image_recognition_common = 0x7f1303fa;

  public static final int image_recognition_currency = 0x7f1303fb;

  public static final int image_recognition_food = 0x7f1303fc;

  public static final int image_recognition_landmark = 0x7f1303fd;

  public static final int image_recognition_no_result = 0x7f1303fe;

  public static final int image_recognition_plant = 0x7f1303ff;

  public static final int image_recognition_result = 0x7f130400;

  public static final int image_recognition_similarity = 0x7f130401;

  public static final int image_recognition_vegetable = 0x7f130402;

  public static final int image_watermark = 0x7f130404;

  public static final int image_width = 0x7f130405;

  public static final int improved_image_clarity = 0x7f130406;

  public static final int input_error_empty = 0x7f130409;

  public static final int join_qq_group = 0x7f13040b;

  public static final int join_qq_group_desc = 0x7f13040c;

  public static final int json_format = 0x7f13040d;

  public static final int json_format_desc = 0x7f13040e;

  public static final int json_format_input = 0x7f13040f;

  public static final int just_now = 0x7f130410;

  public static final int king_power_query = 0x7f130412;

  public static final int kuaishou_atlas_extraction = 0x7f13043b;

  public static final int lcoal_gallery = 0x7f13043c;

  /**
   * led and its six suffixed names fill 0x7f13043d to 0x7f130443 in order.
   */
  public static final int led = 0x7f13043d;

  public static final int led_desc = 0x7f13043e;

  public static final int led_fontsize = 0x7f13043f;

  public static final int led_play_cc = 0x7f130440;

  public static final int led_roll_speed = 0x7f130441;

  public static final int led_select_text_color = 0x7f130442;

  public static final int led_text_color = 0x7f130443;

  public static final int level_meter = 0x7f130444;

  public static final int level_meter_horizon = 0x7f13044f;

  public static final int level_meter_subtitle = 0x7f130452;

  public static final int level_meter_vertical = 0x7f130453;

  public static final int license_permanent = 0x7f13045d;

  public static final int lick_dog = 0x7f13045e;

  public static final int logout = 0x7f130466;

  public static final int luck_pan_default_template = 0x7f130467;

  public static final int lucky_pan_add_option = 0x7f130468;

  public static final int lucky_pan_create = 0x7f130469;

  public static final int lucky_pan_edit_list = 0x7f13046a;

  public static final int lucky_pan_input_hint_weight = 0x7f13046b;

  public static final int lucky_pan_input_title = 0x7f13046c;

  public static final int lucky_pan_list = 0x7f13046d;

  public static final int lucky_pan_option = 0x7f13046e;

  public static final int lucky_pan_option_not_empty = 0x7f13046f;

  public static final int lucky_pan_page_title = 0x7f130470;

  public static final int lucky_pan_save = 0x7f130471;

  public static final int lucky_pan_setting_current = 0x7f130472;

  public static final int lucky_pan_template_not_delete = 0x7f130473;

  /**
   * lucky_pan_template_optionN equals 0x7f130473 plus N for N from 1 to 8; option8 is therefore
   * 0x7f13047b. luck_pan_default_template, spelled without the y, is a separate constant at
   * 0x7f130467.
   */
  public static final int lucky_pan_template_option1 = 0x7f130474;

  public static final int lucky_pan_template_option2 = 0x7f130475;

  public static final int lucky_pan_template_option3 = 0x7f130476;

  public static final int lucky_pan_template_option4 = 0x7f130477;

  public static final int lucky_pan_template_option5 = 0x7f130478;

  public static final int lucky_pan_template_option6 = 0x7f130479;

  public static final int lucky_pan_template_option7 = 0x7f13047a;

  public static final int lucky_pan_template_option8 = 0x7f13047b;

  public static final int lucky_pan_template_title = 0x7f13047c;

  public static final int lucky_pan_title_not_duplicated = 0x7f13047d;

  public static final int lucky_pan_title_not_empty = 0x7f13047e;

  public static final int lucky_pan_title_two_options = 0x7f13047f;

  public static final int lucky_pan_weight_desc = 0x7f130480;

  public static final int lucky_pan_weight_option = 0x7f130481;

  /**
   * Comes 74 above lucky_pan_weight_option (0x7f130481), so 73 numbers between them name no field
   * here.
   */
  public static final int make_solid_color_drawings = 0x7f1304cb;

  /**
   * The four metal_detecting_ constants are 0x7f1304e5 to 0x7f1304e8. metal_detector, a separate
   * name, takes the next value, 0x7f1304e9.
   */
  public static final int metal_detecting_desc = 0x7f1304e5;

  public static final int metal_detecting_detected = 0x7f1304e6;

  public static final int metal_detecting_magnetic_strength = 0x7f1304e7;

  public static final int metal_detecting_undetected = 0x7f1304e8;

  public static final int metal_detector = 0x7f1304e9;

  public static final int mmanagement_city = 0x7f1304ed;

  public static final int mobile_query = 0x7f1304ee;

  public static final int modify = 0x7f1304ef;

  public static final int more = 0x7f1304f0;

  public static final int morse_code = 0x7f1304f1;

  public static final int morse_code_subtitle = 0x7f1304f2;

  public static final int music_searcher = 0x7f130533;

  public static final int need_run_with_permission = 0x7f130537;

  public static final int nes_simulator_desc = 0x7f130538;

  public static final int nes_simulator_name = 0x7f130539;

  public static final int network_error = 0x7f13053e;

  public static final int no_root_permission = 0x7f130540;

  public static final int no_root_to_run = 0x7f130541;

  public static final int obtain = 0x7f130549;

  public static final int obtain_success = 0x7f13054a;

  /**
   * ocr and its three suffixed names are 0x7f13054b to 0x7f13054e. octal_system directly follows
   * at 0x7f13054f, so the run does not end on a gap.
   */
  public static final int ocr = 0x7f13054b;

  public static final int ocr_common = 0x7f13054c;

  public static final int ocr_fail = 0x7f13054d;

  public static final int ocr_handwrite = 0x7f13054e;

  public static final int octal_system = 0x7f13054f;

  public static final int off = 0x7f130550;

  public static final int online_service = 0x7f130551;

  /**
   * online_tools and its nine suffixed names fill ten adjacent values, 0x7f130552 to 0x7f13055b.
   * R$drawable.online_tools shares the name but holds 0x7f080519.
   */
  public static final int online_tools = 0x7f130552;

  public static final int online_tools_add = 0x7f130553;

  public static final int online_tools_desc = 0x7f130554;

  public static final int online_tools_full_input = 0x7f130555;

  public static final int online_tools_name = 0x7f130556;

  public static final int online_tools_name_example = 0x7f130557;

  public static final int online_tools_search_to_use = 0x7f130558;

  public static final int online_tools_title = 0x7f130559;

  public static final int online_tools_url = 0x7f13055a;

  public static final int online_tools_url_example = 0x7f13055b;

  public static final int open_in_setting = 0x7f13055c;

  public static final int option = 0x7f130562;

  public static final int personalization = 0x7f13056b;

  public static final int phonenum_attribution_input = 0x7f13056c;

  public static final int pic_nine_cute = 0x7f13056d;

  public static final int picture_black_white = 0x7f130577;

  public static final int picture_blur_blurriness = 0x7f130578;

  public static final int picture_blur_desc = 0x7f130579;

  public static final int picture_color = 0x7f13057a;

  public static final int picture_color_desc = 0x7f13057b;

  /**
   * picture_compress is 0x7f13057c and picture_compress_desc is 0x7f13057e, skipping one value.
   * picture_compress_quality is 0x7f130584, skipping five more.
   */
  public static final int picture_compress = 0x7f13057c;

  public static final int picture_compress_desc = 0x7f13057e;

  public static final int picture_compress_quality = 0x7f130584;

  public static final int picture_get_color_copy_color = 0x7f13058f;

  public static final int picture_get_color_desc = 0x7f130590;

  public static final int picture_get_color_extract_color = 0x7f130591;

  public static final int picture_get_color_out_image = 0x7f130592;

  public static final int picture_get_color_scale_image = 0x7f130593;

  public static final int picture_grey_desc = 0x7f130594;

  public static final int picture_hide_desc = 0x7f130595;

  public static final int picture_hide_generate_image = 0x7f130596;

  public static final int picture_hide_lower = 0x7f130597;

  public static final int picture_hide_upper = 0x7f130598;

  public static final int picture_nine_grid_desc = 0x7f130599;

  public static final int picture_nine_grid_real_effect = 0x7f13059a;

  public static final int picture_pictorization = 0x7f13059b;

  public static final int picture_pixel_desc = 0x7f13059c;

  public static final int picture_pixel_generate_image = 0x7f13059d;

  public static final int picture_pixel_size = 0x7f13059e;

  public static final int picture_search_desc = 0x7f1305a0;

  public static final int picture_sketch_desc = 0x7f1305a2;

  public static final int picture_text_desc = 0x7f1305a3;

  public static final int picture_text_generate = 0x7f1305a4;

  public static final int picture_textualization = 0x7f1305a5;

  public static final int picture_to_sketch = 0x7f1305a6;

  public static final int picture_url_desc = 0x7f1305a7;

  public static final int picture_url_obtain = 0x7f1305a8;

  /**
   * The eight picture_water_ constants run 0x7f1305a9 to 0x7f1305b0 without a gap.
   */
  public static final int picture_water_angel = 0x7f1305a9;

  public static final int picture_water_desc = 0x7f1305aa;

  public static final int picture_water_input = 0x7f1305ab;

  public static final int picture_water_large_spacing = 0x7f1305ac;

  public static final int picture_water_middle_spacing = 0x7f1305ad;

  public static final int picture_water_select_color = 0x7f1305ae;

  public static final int picture_water_size = 0x7f1305af;

  public static final int picture_water_small_spacing = 0x7f1305b0;

  public static final int pinyin = 0x7f1305b1;

  public static final int pinyin_query = 0x7f1305b2;

  public static final int please_give_permission_to_run = 0x7f1305b3;

  public static final int please_input_content = 0x7f1305b5;

  public static final int please_input_secret = 0x7f1305b7;

  public static final int please_input_text_content = 0x7f1305b8;

  public static final int please_input_word_content = 0x7f1305b9;

  /**
   * The ten poem_option_ constants (a1 and a2, b1 to b5, c1 to c3) occupy 0x7f1305ba to 0x7f1305c3
   * consecutively.
   */
  public static final int poem_option_a1 = 0x7f1305ba;

  public static final int poem_option_a2 = 0x7f1305bb;

  public static final int poem_option_b1 = 0x7f1305bc;

  public static final int poem_option_b2 = 0x7f1305bd;

  public static final int poem_option_b3 = 0x7f1305be;

  public static final int poem_option_b4 = 0x7f1305bf;

  public static final int poem_option_b5 = 0x7f1305c0;

  public static final int poem_option_c1 = 0x7f1305c1;

  public static final int poem_option_c2 = 0x7f1305c2;

  public static final int poem_option_c3 = 0x7f1305c3;

  public static final int poetry = 0x7f1305c4;

  public static final int privacy_policy = 0x7f1305ce;

  public static final int process_image = 0x7f1305cf;

  public static final int prompt = 0x7f1305d0;

  public static final int protracto_desc = 0x7f1305d1;

  public static final int protractor = 0x7f1305d2;

  /**
   * puzzle_desc (0x7f130621) and puzzle_name (0x7f13062e) are 13 apart, so the pair is not
   * adjacent.
   */
  public static final int puzzle_desc = 0x7f130621;

  public static final int puzzle_name = 0x7f13062e;

  public static final int qq_friend_manager = 0x7f13063f;

  public static final int qq_temp_chat = 0x7f130640;

  public static final int ralative_calu = 0x7f130641;

  public static final int random_article = 0x7f130643;

  public static final int random_article_subtitle = 0x7f130644;

  public static final int random_jokes = 0x7f130647;

  public static final int rate = 0x7f13064e;

  public static final int rate_desc = 0x7f13064f;

  public static final int rc4 = 0x7f130650;

  public static final int rc4_subtitle = 0x7f130651;

  public static final int recording_permission = 0x7f130652;

  public static final int recover = 0x7f130653;

  public static final int refresh = 0x7f130657;

  public static final int request_camera_permission = 0x7f130658;

  public static final int request_permission = 0x7f130659;

  public static final int reselect_image = 0x7f13065b;

  public static final int reset = 0x7f13065c;

  public static final int revoke = 0x7f13065d;

  public static final int revoke_authorization = 0x7f13065e;

  /**
   * ruler and the ruler_ names fill 0x7f13065f to 0x7f13067d, which is 31 values. The ruller_
   * names continue from 0x7f13067e to 0x7f1306a4, another 39 values. Together that is 70
   * consecutive constants under two prefixes, and writing a prefix the other way names a different
   * constant or none at all.
   */
  public static final int ruler = 0x7f13065f;

  public static final int ruler_32bit = 0x7f130660;

  public static final int ruler_64bit = 0x7f130661;

  public static final int ruler_builder_type = 0x7f130662;

  public static final int ruler_cpu_instruction_set = 0x7f130663;

  public static final int ruler_cpu_instruction_set_2 = 0x7f130664;

  public static final int ruler_cpu_instruction_set_3 = 0x7f130665;

  public static final int ruler_display_parameters = 0x7f130666;

  public static final int ruler_follow_the_system = 0x7f130667;

  public static final int ruler_hardware_identification_code = 0x7f130668;

  public static final int ruler_hardware_manufacturer = 0x7f130669;

  public static final int ruler_hardware_name = 0x7f13066a;

  public static final int ruler_hardware_serial_number = 0x7f13066b;

  public static final int ruler_mobile_phone_manufacturer = 0x7f13066c;

  public static final int ruler_motherboard = 0x7f13066d;

  public static final int ruler_radio_firmware_version = 0x7f13066e;

  public static final int ruler_revision_list = 0x7f13066f;

  public static final int ruler_ruler_measurement_distance_meterandroid = 0x7f130670;

  public static final int ruler_rulerandroid = 0x7f130671;

  public static final int ruler_saved_successfully = 0x7f130672;

  public static final int ruler_set_parameters = 0x7f130673;

  public static final int ruler_sevenpoint_toolbox = 0x7f130674;

  public static final int ruler_system_customizer = 0x7f130675;

  public static final int ruler_system_startup_program_version_number = 0x7f130676;

  public static final int ruler_tags_describing_build = 0x7f130677;

  public static final int ruler_thank_you_for_your_support = 0x7f130678;

  public static final int ruler_tianjin_icp_no_20220074546a = 0x7f130679;

  public static final int ruler_turn_on = 0x7f13067a;

  public static final int ruler_url = 0x7f13067b;

  public static final int ruler_version = 0x7f13067c;

  public static final int ruler_what_is_a_dynamic_theme = 0x7f13067d;

  public static final int ruller_about_ruler_app = 0x7f13067e;

  public static final int ruller_action_settings = 0x7f13067f;

  public static final int ruller_agree_and_continue = 0x7f130680;

  public static final int ruller_app_market_not_installed = 0x7f130681;

  public static final int ruller_calibration = 0x7f130682;

  public static final int ruller_calibration_cm = 0x7f130683;

  public static final int ruller_calibration_credit_card = 0x7f130684;

  public static final int ruller_calibration_inch = 0x7f130685;

  public static final int ruller_cancel = 0x7f130686;

  public static final int ruller_check_privacy_policy = 0x7f130687;

  public static final int ruller_check_the_update = 0x7f130688;

  public static final int ruller_compliance_content = 0x7f130689;

  public static final int ruller_compliance_hint = 0x7f13068a;

  public static final int ruller_contact_developer = 0x7f13068b;

  public static final int ruller_delete = 0x7f13068c;

  public static final int ruller_deselect_all = 0x7f13068d;

  public static final int ruller_input_the_description = 0x7f13068e;

  public static final int ruller_login_privacy_policy_hint_policy = 0x7f13068f;

  public static final int ruller_login_privacy_policy_hint_user = 0x7f130690;

  public static final int ruller_no_description = 0x7f130691;

  public static final int ruller_no_record = 0x7f130692;

  public static final int ruller_ok = 0x7f130693;

  public static final int ruller_rate_app = 0x7f130694;

  public static final int ruller_reset_calibration = 0x7f130695;

  public static final int ruller_ruller_setting_reverse = 0x7f130696;

  public static final int ruller_save_calibration = 0x7f130697;

  public static final int ruller_select_all = 0x7f130698;

  public static final int ruller_setting_about = 0x7f130699;

  public static final int ruller_setting_calibration = 0x7f13069a;

  public static final int ruller_setting_recorder = 0x7f13069b;

  public static final int ruller_setting_save = 0x7f13069c;

  public static final int ruller_setting_unit = 0x7f13069d;

  public static final int ruller_shortcuts_disMess = 0x7f13069e;

  public static final int ruller_shortcuts_label1 = 0x7f13069f;

  public static final int ruller_shortcuts_label2 = 0x7f1306a0;

  public static final int ruller_text_disagree = 0x7f1306a1;

  public static final int ruller_toast_length_copy_clipboard = 0x7f1306a2;

  public static final int ruller_toast_reverse_ruler = 0x7f1306a3;

  public static final int ruller_toast_save_success = 0x7f1306a4;

  public static final int save_fail = 0x7f1306a5;

  public static final int save_image = 0x7f1306a6;

  public static final int save_video = 0x7f1306a7;

  public static final int saved_to = 0x7f1306a8;

  public static final int scoreboard = 0x7f1306aa;

  public static final int scoreboard_blue = 0x7f1306ab;

  public static final int scoreboard_exchange_venue = 0x7f1306ac;

  public static final int scoreboard_inning = 0x7f1306ad;

  public static final int scoreboard_inning_point = 0x7f1306ae;

  public static final int scoreboard_name = 0x7f1306af;

  public static final int scoreboard_recover = 0x7f1306b0;

  public static final int scoreboard_red = 0x7f1306b1;

  public static final int scoreboard_revoke = 0x7f1306b2;

  /**
   * R$id also declares search, as 0x7f0a09fe. If both classes' members are statically imported on
   * demand, a bare search is ambiguous and does not compile.
   */
  public static final int search = 0x7f1306b6;

  public static final int search_pic_with_pic = 0x7f1306b8;

  public static final int search_to_use_tools = 0x7f1306b9;

  /**
   * select_background_color through select_image_please run 0x7f1306bd to 0x7f1306c0. 0x7f1306c1
   * is skipped, and the three select_video names take 0x7f1306c2 to 0x7f1306c4.
   */
  public static final int select_background_color = 0x7f1306bd;

  public static final int select_image = 0x7f1306be;

  public static final int select_image_first_please = 0x7f1306bf;

  public static final int select_image_please = 0x7f1306c0;

  public static final int select_video = 0x7f1306c2;

  public static final int select_video_first_please = 0x7f1306c3;

  public static final int select_video_please = 0x7f1306c4;

  public static final int setting = 0x7f1306d3;

  public static final int short_video_parser_desc = 0x7f1306ee;

  public static final int short_video_parser_name = 0x7f1306ef;

  public static final int special_text_generation = 0x7f1306f6;

  public static final int special_text_generation_subtitle = 0x7f1306f7;

  public static final int split_word = 0x7f1306f8;

  public static final int split_word_example = 0x7f1306f9;

  public static final int start_setting = 0x7f13070b;

  /**
   * The five statusbar_hide_show_ constants occupy 0x7f130710 to 0x7f130714 in a row.
   */
  public static final int statusbar_hide_show_hide_all = 0x7f130710;

  public static final int statusbar_hide_show_hide_navigationbar = 0x7f130711;

  public static final int statusbar_hide_show_hide_statusbar = 0x7f130712;

  public static final int statusbar_hide_show_recover_all = 0x7f130713;

  public static final int statusbar_hide_show_title = 0x7f130714;

  public static final int still_continue = 0x7f130715;

  public static final int support_our = 0x7f130719;

  public static final int support_our_desc = 0x7f13071a;

  /**
   * The three system_font_ names, system_setting and system_ui_tool form one run, 0x7f13071c to
   * 0x7f130720.
   */
  public static final int system_font_resize = 0x7f13071c;

  public static final int system_font_size_desc = 0x7f13071d;

  public static final int system_font_size_please_select_style = 0x7f13071e;

  public static final int system_setting = 0x7f13071f;

  public static final int system_ui_tool = 0x7f130720;

  public static final int take_new_photo = 0x7f130725;

  public static final int term_of_use = 0x7f130729;

  public static final int theme_color = 0x7f130791;

  public static final int tianya = 0x7f130792;

  public static final int time_screen = 0x7f130795;

  public static final int title_activity_choose_area = 0x7f1307e0;

  public static final int today_in_history = 0x7f1307fb;

  /**
   * Jumps from today_in_history at 0x7f1307fb to 0x7f130e3c, a gap of 1601. The nine translate_
   * constants then follow each other up to 0x7f130e44.
   */
  public static final int translate_desc = 0x7f130e3c;

  public static final int translate_detect = 0x7f130e3d;

  public static final int translate_english = 0x7f130e3e;

  public static final int translate_french = 0x7f130e3f;

  public static final int translate_japanese = 0x7f130e40;

  public static final int translate_korean = 0x7f130e41;

  public static final int translate_russian = 0x7f130e42;

  public static final int translate_simple_chinese = 0x7f130e43;

  public static final int translate_traditional_chinese = 0x7f130e44;

  public static final int transparency = 0x7f130e45;

  public static final int tv_unlogin_click_login = 0x7f130ef2;

  public static final int unrevoke = 0x7f130efd;

  public static final int up = 0x7f130efe;

  public static final int vibrator = 0x7f130f08;

  public static final int vibrator_start = 0x7f130f09;

  public static final int vibrator_stop = 0x7f130f0a;

  public static final int video_extraction_audio = 0x7f130f0c;

  public static final int video_extraction_audio_subtitle = 0x7f130f0d;

  /**
   * The seven video_wallpaper_ constants run 0x7f130f0f to 0x7f130f15 without a gap.
   */
  public static final int video_wallpaper_play_download = 0x7f130f0f;

  public static final int video_wallpaper_res_desc = 0x7f130f10;

  public static final int video_wallpaper_res_title = 0x7f130f11;

  public static final int video_wallpaper_saved_path = 0x7f130f12;

  public static final int video_wallpaper_set = 0x7f130f13;

  public static final int video_wallpaper_sound_off = 0x7f130f14;

  public static final int video_wallpaper_sound_on = 0x7f130f15;

  public static final int view_device_information = 0x7f130f16;

  public static final int vip_about_desc = 0x7f130f18;

  public static final int vip_center = 0x7f130f19;

  public static final int vip_del_water_marker = 0x7f130f1a;

  public static final int vip_rights = 0x7f130f1b;

  public static final int vip_service = 0x7f130f1c;

  /**
   * wallpaper_extract and its three variants are 0x7f130f1d to 0x7f130f20. wallpaper_list_desc and
   * wallpaper_list_set continue at 0x7f130f21 and 0x7f130f22.
   */
  public static final int wallpaper_extract = 0x7f130f1d;

  public static final int wallpaper_extract_desktop = 0x7f130f1e;

  public static final int wallpaper_extract_failed = 0x7f130f1f;

  public static final int wallpaper_extract_lockscreen = 0x7f130f20;

  public static final int wallpaper_list_desc = 0x7f130f21;

  public static final int wallpaper_list_set = 0x7f130f22;

  public static final int watermark_batch_desc = 0x7f130f25;

  public static final int watermark_batch_name = 0x7f130f26;

  public static final int web_source_input = 0x7f130f28;

  public static final int wechat = 0x7f130f29;

  public static final int wechat_pay = 0x7f130f2a;

  public static final int wechat_pay_desc = 0x7f130f2b;

  public static final int weibo = 0x7f130f2c;

  public static final int what_is_am7_coin = 0x7f130f2e;

  /**
   * what_is_am7_coin (0x7f130f2e) and what_is_am7coin (0x7f130f2f) differ by one underscore and
   * are distinct values.
   */
  public static final int what_is_am7coin = 0x7f130f2f;

  /**
   * The six white_board constants take 0x7f130f30 to 0x7f130f35. The whiteboard_pro_ names,
   * spelled without the underscore, begin right after at 0x7f130f36.
   */
  public static final int white_board = 0x7f130f30;

  public static final int white_board_paint_color = 0x7f130f31;

  public static final int white_board_paint_size = 0x7f130f32;

  public static final int white_board_pro_desc = 0x7f130f33;

  public static final int white_board_pro_name = 0x7f130f34;

  public static final int white_board_save_as_image = 0x7f130f35;

  public static final int whiteboard_pro_add = 0x7f130f36;

  public static final int whiteboard_pro_add_image = 0x7f130f37;

  /**
   * whiteboard_pro_add_image is 0x7f130f37 and this field is 0x7f130f41, so nine values between
   * them belong to no field. The whiteboard_pro_ names are spread unevenly up to
   * whiteboard_pro_tip1 at 0x7f130fd1.
   */
  public static final int whiteboard_pro_clear_all = 0x7f130f41;

  public static final int whiteboard_pro_clear_handwrite_only = 0x7f130f44;

  public static final int whiteboard_pro_eraser = 0x7f130f5f;

  public static final int whiteboard_pro_free_pages = 0x7f130f78;

  public static final int whiteboard_pro_include_image = 0x7f130f83;

  public static final int whiteboard_pro_is_clear_all = 0x7f130f84;

  public static final int whiteboard_pro_one_clear = 0x7f130f91;

  public static final int whiteboard_pro_pages_desc = 0x7f130f97;

  public static final int whiteboard_pro_paint = 0x7f130f98;

  public static final int whiteboard_pro_reboot_to_work = 0x7f130fa7;

  public static final int whiteboard_pro_scroll = 0x7f130fb8;

  public static final int whiteboard_pro_tip = 0x7f130fd0;

  public static final int whiteboard_pro_tip1 = 0x7f130fd1;

  /**
   * The eight wifi_get_pwd_ constants run 0x7f130fe5 to 0x7f130fec. wifi_password_view takes the
   * next value, 0x7f130fed.
   */
  public static final int wifi_get_pwd_copy = 0x7f130fe5;

  public static final int wifi_get_pwd_copy_name = 0x7f130fe6;

  public static final int wifi_get_pwd_copy_pwd = 0x7f130fe7;

  public static final int wifi_get_pwd_desc = 0x7f130fe8;

  public static final int wifi_get_pwd_name = 0x7f130fe9;

  public static final int wifi_get_pwd_pwd = 0x7f130fea;

  public static final int wifi_get_pwd_wifi_name = 0x7f130feb;

  public static final int wifi_get_pwd_wifi_pwd = 0x7f130fec;

  public static final int wifi_password_view = 0x7f130fed;

  /**
   * The five wooden_fish_ constants occupy 0x7f130fee to 0x7f130ff2 consecutively.
   */
  public static final int wooden_fish_auto_knock = 0x7f130fee;

  public static final int wooden_fish_current = 0x7f130fef;

  public static final int wooden_fish_knock_one = 0x7f130ff0;

  public static final int wooden_fish_total = 0x7f130ff1;

  public static final int wooden_fish_vibrator = 0x7f130ff2;

  /**
   * The eight xinhua_ constants fill 0x7f130ff3 to 0x7f130ffa. Only one value remains above them
   * in this class.
   */
  public static final int xinhua_dictionary = 0x7f130ff3;

  public static final int xinhua_explanation = 0x7f130ff4;

  public static final int xinhua_fanti = 0x7f130ff5;

  public static final int xinhua_hanzi_hint = 0x7f130ff6;

  public static final int xinhua_pinyin = 0x7f130ff7;

  public static final int xinhua_radical = 0x7f130ff8;

  public static final int xinhua_search = 0x7f130ff9;

  public static final int xinhua_strokes = 0x7f130ffa;

  public static final int zhihu = 0x7f130ffb;
}
