/*
 * Maps each layout name to a fixed int identifier, held as public static final fields so the rest
 * of the program can name a layout by a readable word instead of a raw number. The fields hold no
 * state and need no setup or call order. Each is a compile-time constant, so the Java compiler
 * copies its value straight into every class that reads it. A changed value therefore reaches
 * other classes only after they are recompiled against this one.
 */
package cn.ralroto.toolboxlib;

/**
 * Final, with only static members, so the class is never extended, and nothing in it is created or
 * changed at run time; callers just read its fields.
 */
public final class R$layout {
	/**
	 * Each constant is an int literal, so it can serve as a case label in a switch statement; if
	 * two constants here ever shared a value, a switch listing both as cases would fail to
	 * compile.
	 */
	public static final int activity_extract_audio = 2131558457;
	public static final int activity_relative = 2131558522;
	/**
	 * Source order says nothing about the values: activity_relative holds 2131558522, this line
	 * jumps to the larger 2131558618, and the next drops back to 2131558525, so a new entry can go
	 * anywhere in the list.
	 */
	public static final int dialog_argeement = 2131558618;
	public static final int dialog_vibration = 2131558654;
	/**
	 * Field names are used exactly as spelt, so callers must write activity_ruller_main and
	 * dialog_argeement as they appear here; correcting a spelling means updating every reference
	 * to it.
	 */
	public static final int activity_ruller_main = 2131558525;
	public static final int iwboard_view = 2131558767;
	/**
	 * Being public, each field can also be read by name through reflection, e.g.
	 * R$layout.class.getField("activity_draw").getInt(null) yields 2131558454; a misspelt name
	 * there fails only at run time with NoSuchFieldException, not at compile time.
	 */
	public static final int activity_draw = 2131558454;
	public static final int activity_history = 2131558467;
	public static final int calculator_activity_main = 2131558587;
	public static final int activity_avatar_two = 2131558436;
	public static final int item_picture_compress = 2131558732;
	/**
	 * Code refers to a value by the field name, such as R$layout.layout_main; renaming a field
	 * breaks every such reference at compile time, while a changed number only affects classes
	 * compiled after the change.
	 */
	public static final int layout_main = 2131558962;
	public static final int activity_rc4 = 2131558518;
	public static final int activity_wallpaper_two = 2131558560;
	public static final int item_hot_search = 2131558722;
	public static final int dialog_edit = 2131558634;
	public static final int item_function_left = 2131558721;
	public static final int activity_web_code = 2131558561;
	public static final int dialog_hbdx = 2131558640;
	public static final int dialog_whiteboard_export_settings = 2131558655;
	public static final int activity_timeline_detail = 2131558547;
	public static final int choice_paint = 2131558588;
	public static final int activity_base64 = 2131558437;
	/**
	 * The bare name item is a separate field from the item_ names below, because Java matches
	 * identifiers in full, not by prefix.
	 */
	public static final int item = 2131558704;
	public static final int activity_browser = 2131558438;
	public static final int layout_converter = 2131558945;
	public static final int activity_image_enhancer = 2131558471;
	public static final int item_scoreboard = 2131558742;
	public static final int activity_tools_view_history = 2131558553;
	public static final int activity_screen = 2131558529;
	public static final int dialog_wifi_pass = 2131558658;
	public static final int activity_special = 2131558537;
	public static final int dialog_choose_mode = 2131558622;
	public static final int appbar_scroll = 2131558581;
	public static final int activity_piano = 2131558490;
	public static final int activity_random_tiangou = 2131558515;
	/**
	 * appbar_noscroll at 2131558580 sits one below appbar_scroll at 2131558581, declared three
	 * lines up, which shows that closeness in value and closeness in the source are unrelated
	 * here.
	 */
	public static final int appbar_noscroll = 2131558580;
	public static final int activity_hot_search = 2131558468;
	public static final int dialog_customer_input = 2131558631;
	public static final int activity_alipay_sound = 2131558432;
	public static final int activity_compass = 2131558447;
	public static final int activity_picture_scramble = 2131558499;
	public static final int activity_time_screen = 2131558545;
	public static final int activity_pan_list = 2131558488;
	public static final int choice_pic = 2131558590;
	public static final int layout_titlebar = 2131558974;
	public static final int item_info = 2131558726;
	public static final int activity_whiteboard_project_list = 2131558562;
	public static final int fragment_short_video_normal = 2131558694;
	public static final int item_pan_data = 2131558730;
	public static final int item_video_pager_mainpage = 2131558757;
	public static final int dialog_funs_list = 2131558639;
	public static final int item_whiteboard_export = 2131558763;
	public static final int dialog_convert_list = 2131558630;
	public static final int activity_settings = 2131558534;
	public static final int activity_random_soul_soup = 2131558514;
	public static final int activity_short_video = 2131558535;
	public static final int item_recognition_type = 2131558739;
	public static final int activity_random_xiehouyu = 2131558516;
	public static final int item_pan_list = 2131558731;
	public static final int item_match = 2131558727;
	public static final int activity_info = 2131558474;
	public static final int activity_image_selection = 2131558472;
	public static final int dialog_show_text = 2131558650;
	public static final int activity_wallpaper_one = 2131558559;
	public static final int activity_photo_view = 2131558489;
	public static final int activity_timeline_list = 2131558549;
	/**
	 * activity_abbreviation holds 2131558428, the smallest value in this class, so the 180
	 * constants span 2131558428 to 2131559223, a range of 795.
	 */
	public static final int activity_abbreviation = 2131558428;
	public static final int dialog_loading = 2131558641;
	public static final int item_image_preview = 2131558725;
	public static final int item_player_score = 2131558733;
	public static final int item_wallpaper_two = 2131558762;
	public static final int activity_idiom = 2131558469;
	public static final int tools_history_empty = 2131559179;
	public static final int activity_led_show = 2131558477;
	public static final int item_timeline_event = 2131558750;
	public static final int item_convert = 2131558713;
	public static final int item_tools_view_history = 2131558755;
	public static final int item_button = 2131558709;
	public static final int activity_launcher = 2131558476;
	public static final int dialog_calc_step_list = 2131558620;
	public static final int item_avatar_one = 2131558708;
	public static final int activity_conversion = 2131558448;
	public static final int fragment_short_video_atlas = 2131558693;
	public static final int layout_page_date_diff_calc = 2131558964;
	public static final int item_timeline = 2131558749;
	public static final int dialog_recorder = 2131558647;
	public static final int activity_create_pan = 2131558449;
	public static final int activity_calibration = 2131558439;
	public static final int item_wifi_pass = 2131558766;
	public static final int fragment_scoreboard_list = 2131558692;
	public static final int activity_picture_hide = 2131558496;
	public static final int activity_level_meter = 2131558479;
	public static final int activity_about_calculator = 2131558430;
	public static final int activity_timeline = 2131558546;
	public static final int activity_picture_coloring = 2131558493;
	public static final int activity_day_news = 2131558452;
	public static final int activity_wifi_pass = 2131558564;
	public static final int activity_protractor = 2131558506;
	public static final int activity_scoreboard = 2131558526;
	public static final int item_function = 2131558720;
	public static final int dialog_timescreen_setting = 2131558652;
	public static final int activity_apk_manage = 2131558434;
	public static final int dialog_puzzle_export_settings = 2131558646;
	public static final int activity_scoreboard_settings = 2131558528;
	public static final int activity_camera_wallpaper_front = 2131558441;
	public static final int item_video_wallpaper_one = 2131558759;
	public static final int item_apk = 2131558706;
	public static final int activity_date_range = 2131558451;
	public static final int item_timeline_year_header = 2131558751;
	public static final int activity_random_earthy_love_story = 2131558511;
	public static final int item_day = 2131558714;
	public static final int dialog_update = 2131558653;
	public static final int activity_ocr = 2131558485;
	public static final int item_whiteboard_scene = 2131558765;
	/**
	 * Reading any of these fields runs no initialisation code, because the language reads a
	 * constant variable without initialising its class; there is no static block here in any case.
	 */
	public static final int activity_picture_water = 2131558502;
	public static final int dialog_whiteboard_text_input = 2131558657;
	public static final int activity_random_joke = 2131558512;
	public static final int activity_apk = 2131558433;
	public static final int activity_avatar_one = 2131558435;
	public static final int activity_image_batch_scale = 2131558470;
	public static final int activity_timeline_edit = 2131558548;
	public static final int activity_fingertip_wheel = 2131558459;
	public static final int fragment_avatar = 2131558682;
	public static final int activity_video_wallpaper_two = 2131558557;
	public static final int dialog_setting = 2131558649;
	public static final int item_video_wallpaper_two = 2131558760;
	public static final int activity_date_calculator = 2131558450;
	public static final int item_wallpaper_one = 2131558761;
	public static final int item_whiteboard_project = 2131558764;
	public static final int activity_translate = 2131558554;
	public static final int activity_split_word = 2131558541;
	public static final int item_video_pic_mainpage = 2131558758;
	public static final int activity_puzzle = 2131558507;
	public static final int activity_video_wallpaper_one = 2131558556;
	public static final int item_image_batch = 2131558723;
	public static final int activity_random_miyu = 2131558513;
	public static final int activity_pomodoro = 2131558504;
	public static final int activity_camera_wallpaper_back = 2131558440;
	public static final int activity_decibel_meter = 2131558453;
	public static final int fragment_hot_search = 2131558689;
	public static final int activity_help = 2131558466;
	public static final int item_switch = 2131558744;
	public static final int activity_whiteboard_studio = 2131558563;
	public static final int dialog_add_timeline = 2131558617;
	/**
	 * Java rejects two fields with the same name in one class, so each name maps to exactly one
	 * value; the reverse is not enforced, and nothing in the class stops two names from sharing a
	 * number.
	 */
	public static final int activity_color_converter = 2131558446;
	public static final int activity_picture_compress = 2131558494;
	public static final int dialog_pan_weight = 2131558644;
	public static final int activity_random_article = 2131558510;
	public static final int activity_morse = 2131558483;
	public static final int activity_wooden_fish = 2131558565;
	public static final int activity_led_text = 2131558478;
	public static final int activity_player = 2131558503;
	public static final int activity_json_format = 2131558475;
	public static final int dialog_whiteboard_project_name = 2131558656;
	public static final int activity_image_to_base64 = 2131558473;
	public static final int activity_xinhua_dictionary = 2131558566;
	public static final int activity_font_size = 2131558465;
	public static final int activity_video_wallpaper = 2131558555;
	public static final int activity_picture_blur = 2131558491;
	public static final int activity_metal_detecting = 2131558482;
	public static final int activity_picture_grey = 2131558495;
	public static final int activity_record = 2131558520;
	public static final int activity_picture_text = 2131558501;
	public static final int activity_lucky_pan = 2131558480;
	public static final int choice_pencil_width = 2131558589;
	public static final int layout_page_date_addsub_calc = 2131558963;
	public static final int activity_flip_coin = 2131558464;
	public static final int activity_picture_color = 2131558492;
	public static final int activity_picture_nine = 2131558497;
	public static final int activity_picture_pixel = 2131558498;
	public static final int activity_picture_sketch = 2131558500;
	public static final int activity_random_yiyan = 2131558517;
	public static final int activity_recognition_result = 2131558519;
	public static final int activity_scoreboard_list = 2131558527;
	public static final int activity_short_video_mainpage_list = 2131558536;
	public static final int item_atlas = 2131558707;
	public static final int item_color_format_row = 2131558711;
	public static final int item_template_thumb = 2131558747;
	/**
	 * view_empty holds 2131559223, the largest value here, still 15924424 below Integer.MAX_VALUE
	 * of 2147483647, so every constant fits in a signed int and stays positive.
	 */
	public static final int view_empty = 2131559223;
}
