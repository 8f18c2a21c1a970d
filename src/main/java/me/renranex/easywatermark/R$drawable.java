/*
 * Maps drawable names to int ids. These cover bg_* backgrounds, ic_* icons, the nine ic_func_*
 * editing tool icons, gallery item states and the save, done and error icons. Values span
 * 2131230885 to 2131231524 with gaps between groups.
 */
package me.renranex.easywatermark;

/**
 * Declaration order does not follow value order. The ic_func_* fields are listed as sticker
 * 2131231374, size 2131231373, typeface 2131231376, layour_horizontal 2131231370, opacity
 * 2131231372, color 2131231369, angle 2131231368 and text 2131231375. Together with
 * layout_vertical 2131231371 they fill 2131231368 through 2131231376 with no gap.
 * ic_launcher_foreground (2131231405) and ic_remove_item (2131231445) come after ic_version
 * (2131231524). Anything that needs these ids in order has to sort by value. The ic_gallery_item*
 * group likewise fills 2131231378 to 2131231384.
 */
public final class R$drawable {
    /** 2131230885 */
    public static final int bg_card_person_info = 2131230885;

    /** 2131230890 */
    public static final int bg_divider_about_page = 2131230890;

    /** 2131230892 */
    public static final int bg_gallery_arrow = 2131230892;

    /** 2131230893 */
    public static final int bg_gradient_about_page = 2131230893;

    /** 2131230899 */
    public static final int bg_recovery_mode_info = 2131230899;

    /** 2131230900 */
    public static final int bg_removed_photo_list = 2131230900;

    /** 2131231294 */
    public static final int ic_about = 2131231294;

    /** 2131231307 */
    public static final int ic_author = 2131231307;

    /** 2131231308 */
    public static final int ic_avatar_tovi = 2131231308;

    /** 2131231309 */
    public static final int ic_back = 2131231309;

    /** 2131231313 */
    public static final int ic_baseline_image_search_24 = 2131231313;

    /** 2131231319 */
    public static final int ic_btn_color_picker = 2131231319;

    /** 2131231322 */
    public static final int ic_bug_report = 2131231322;

    /** 2131231340 */
    public static final int ic_close_24dp = 2131231340;

    /** 2131231356 */
    public static final int ic_expand = 2131231356;

    /** 2131231362 */
    public static final int ic_figma = 2131231362;

    /** 2131231371 */
    public static final int ic_func_layout_vertical = 2131231371;

    /** 2131231374 */
    public static final int ic_func_sticker = 2131231374;

    /** 2131231373 */
    public static final int ic_func_size = 2131231373;

    /** 2131231376 */
    public static final int ic_func_typeface = 2131231376;

    /** 2131231370 */
    public static final int ic_func_layour_horizontal = 2131231370;

    /** 2131231372 */
    public static final int ic_func_opacity = 2131231372;

    /** 2131231369 */
    public static final int ic_func_color = 2131231369;

    /** 2131231368 */
    public static final int ic_func_angle = 2131231368;

    /** 2131231375 */
    public static final int ic_func_text = 2131231375;

    /** 2131231378 */
    public static final int ic_gallery_item = 2131231378;

    /** 2131231379 */
    public static final int ic_gallery_item_normal = 2131231379;

    /** 2131231380 */
    public static final int ic_gallery_item_placeholder = 2131231380;

    /** 2131231381 */
    public static final int ic_gallery_item_placeholder_container = 2131231381;

    /** 2131231382 */
    public static final int ic_gallery_item_selected = 2131231382;

    /** 2131231383 */
    public static final int ic_gallery_radio_button = 2131231383;

    /** 2131231384 */
    public static final int ic_gallery_scroll_bar_anchor = 2131231384;

    /** 2131231386 */
    public static final int ic_github = 2131231386;

    /** 2131231387 */
    public static final int ic_go_template_list = 2131231387;

    /** 2131231398 */
    public static final int ic_in_queue = 2131231398;

    /** 2131231406 */
    public static final int ic_layout_title = 2131231406;

    /** 2131231407 */
    public static final int ic_log_transparent = 2131231407;

    /** 2131231408 */
    public static final int ic_logo_about_page = 2131231408;

    /** 2131231409 */
    public static final int ic_logo_tool_bar = 2131231409;

    /** 2131231420 */
    public static final int ic_more = 2131231420;

    /** 2131231428 */
    public static final int ic_open_source = 2131231428;

    /** 2131231430 */
    public static final int ic_picker_image = 2131231430;

    /** 2131231432 */
    public static final int ic_privacy_cn = 2131231432;

    /** 2131231433 */
    public static final int ic_privacy_en = 2131231433;

    /** 2131231442 */
    public static final int ic_rate = 2131231442;

    /** 2131231448 */
    public static final int ic_save = 2131231448;

    /** 2131231449 */
    public static final int ic_save_done = 2131231449;

    /** 2131231450 */
    public static final int ic_save_error = 2131231450;

    /** 2131231458 */
    public static final int ic_share = 2131231458;

    /** 2131231459 */
    public static final int ic_sharp_add_24 = 2131231459;

    /** 2131231465 */
    public static final int ic_style_title = 2131231465;

    /** 2131231468 */
    public static final int ic_template_list_item_edit = 2131231468;

    /** 2131231469 */
    public static final int ic_template_list_item_remove = 2131231469;

    /** 2131231470 */
    public static final int ic_text_style_fill = 2131231470;

    /** 2131231471 */
    public static final int ic_text_style_stroke = 2131231471;

    /** 2131231472 */
    public static final int ic_text_title = 2131231472;

    /** 2131231473 */
    public static final int ic_tile_mode = 2131231473;

    /** 2131231523 */
    public static final int ic_update_log = 2131231523;

    /** 2131231524 */
    public static final int ic_version = 2131231524;

    /** 2131231405 */
    public static final int ic_launcher_foreground = 2131231405;

    /** 2131231445 */
    public static final int ic_remove_item = 2131231445;
}
