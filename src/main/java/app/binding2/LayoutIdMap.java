/*
 * Builds, once per class load, a string-to-int table linking each layout tag to the id the R class
 * assigns that layout. Every key is "layout/" plus a layout resource name plus "_0", and its value
 * is the R.layout field with that same name, so a tag resolves to the id of the layout it spells
 * out. There are no methods: the static initializer fills layoutIds, and other code reads the
 * public field directly. Because the JVM runs a static initializer once under the class
 * initialization lock, any thread that touches the class sees the filled map.
 */
package app.binding2;

import cn.ralroto.toolboxlib.R;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * HashMap rounds the capacity 133 up to a 256-bucket table, whose resize threshold at the
     * default 0.75 load factor is 192; the 138 entries put below stay under it, so filling never
     * triggers a rehash. The final modifier fixes only the reference: put and remove still work on
     * the contents, and HashMap has no synchronization, so writes made after class initialization
     * are not guaranteed visible across threads.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(133);

    static {
        // Worked example: get("layout/activity_abbreviation_0") is an exact string match returning
        // the value of R.layout.activity_abbreviation; "layout/activity_abbreviation" without the
        // suffix, or any change of case, returns null. When adding a layout, keep the name inside
        // the key and the R field identical: a mismatch still compiles but maps the tag to another
        // layout's id.
        layoutIds.put("layout/activity_abbreviation_0", R.layout.activity_abbreviation);
        layoutIds.put("layout/activity_alipay_sound_0", R.layout.activity_alipay_sound);
        layoutIds.put("layout/activity_apk_0", R.layout.activity_apk);
        layoutIds.put("layout/activity_apk_manage_0", R.layout.activity_apk_manage);
        layoutIds.put("layout/activity_avatar_one_0", R.layout.activity_avatar_one);
        layoutIds.put("layout/activity_avatar_two_0", R.layout.activity_avatar_two);
        layoutIds.put("layout/activity_base64_0", R.layout.activity_base64);
        layoutIds.put("layout/activity_browser_0", R.layout.activity_browser);
        layoutIds.put("layout/activity_calibration_0", R.layout.activity_calibration);
        layoutIds.put("layout/activity_camera_wallpaper_back_0", R.layout.activity_camera_wallpaper_back);
        layoutIds.put("layout/activity_camera_wallpaper_front_0", R.layout.activity_camera_wallpaper_front);
        layoutIds.put("layout/activity_color_converter_0", R.layout.activity_color_converter);
        // Entries are stored by hash, not by position, so the order of puts in this block has no
        // effect on lookups and the activity_ names need not stay alphabetical.
        layoutIds.put("layout/activity_charging_test_0", R.layout.activity_charging_test);
        layoutIds.put("layout/activity_gif_maker_extractor_0", R.layout.activity_gif_maker_extractor);
        layoutIds.put("layout/activity_compass_0", R.layout.activity_compass);
        layoutIds.put("layout/activity_conversion_0", R.layout.activity_conversion);
        // An item_ layout sits among activity_ ones; the table makes no distinction by name
        // prefix, and item_, activity_, appbar_ and the other prefixes all use the same key
        // pattern.
        layoutIds.put("layout/item_charging_test_row_0", R.layout.item_charging_test_row);
        layoutIds.put("layout/activity_dual_camera_recorder_settings_0", R.layout.activity_dual_camera_recorder_settings);
        layoutIds.put("layout/activity_create_pan_0", R.layout.activity_create_pan);
        layoutIds.put("layout/activity_date_calculator_0", R.layout.activity_date_calculator);
        layoutIds.put("layout/activity_day_news_0", R.layout.activity_day_news);
        layoutIds.put("layout/activity_decibel_meter_0", R.layout.activity_decibel_meter);
        layoutIds.put("layout/activity_draw_0", R.layout.activity_draw);
        layoutIds.put("layout/activity_extract_audio_0", R.layout.activity_extract_audio);
        layoutIds.put("layout/activity_fingertip_wheel_0", R.layout.activity_fingertip_wheel);
        layoutIds.put("layout/activity_flip_coin_0", R.layout.activity_flip_coin);
        layoutIds.put("layout/activity_font_size_0", R.layout.activity_font_size);
        layoutIds.put("layout/activity_history_0", R.layout.activity_history);
        layoutIds.put("layout/activity_hot_search_0", R.layout.activity_hot_search);
        layoutIds.put("layout/activity_idiom_0", R.layout.activity_idiom);
        layoutIds.put("layout/activity_image_batch_scale_0", R.layout.activity_image_batch_scale);
        layoutIds.put("layout/activity_image_enhancer_0", R.layout.activity_image_enhancer);
        layoutIds.put("layout/activity_image_selection_0", R.layout.activity_image_selection);
        layoutIds.put("layout/activity_image_to_base64_0", R.layout.activity_image_to_base64);
        layoutIds.put("layout/activity_info_0", R.layout.activity_info);
        layoutIds.put("layout/activity_json_format_0", R.layout.activity_json_format);
        layoutIds.put("layout/activity_led_show_0", R.layout.activity_led_show);
        layoutIds.put("layout/activity_led_text_0", R.layout.activity_led_text);
        layoutIds.put("layout/activity_level_meter_0", R.layout.activity_level_meter);
        layoutIds.put("layout/activity_lucky_pan_0", R.layout.activity_lucky_pan);
        layoutIds.put("layout/activity_metal_detecting_0", R.layout.activity_metal_detecting);
        layoutIds.put("layout/activity_morse_0", R.layout.activity_morse);
        layoutIds.put("layout/activity_ocr_0", R.layout.activity_ocr);
        layoutIds.put("layout/activity_pan_list_0", R.layout.activity_pan_list);
        layoutIds.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
        layoutIds.put("layout/activity_piano_0", R.layout.activity_piano);
        layoutIds.put("layout/activity_picture_blur_0", R.layout.activity_picture_blur);
        layoutIds.put("layout/activity_picture_color_0", R.layout.activity_picture_color);
        layoutIds.put("layout/activity_picture_coloring_0", R.layout.activity_picture_coloring);
        layoutIds.put("layout/activity_picture_compress_0", R.layout.activity_picture_compress);
        layoutIds.put("layout/activity_picture_grey_0", R.layout.activity_picture_grey);
        layoutIds.put("layout/activity_picture_hide_0", R.layout.activity_picture_hide);
        layoutIds.put("layout/activity_picture_nine_0", R.layout.activity_picture_nine);
        layoutIds.put("layout/activity_picture_pixel_0", R.layout.activity_picture_pixel);
        layoutIds.put("layout/activity_picture_scramble_0", R.layout.activity_picture_scramble);
        layoutIds.put("layout/activity_picture_sketch_0", R.layout.activity_picture_sketch);
        layoutIds.put("layout/activity_picture_text_0", R.layout.activity_picture_text);
        layoutIds.put("layout/activity_picture_water_0", R.layout.activity_picture_water);
        // Each value is autoboxed from the int R field into an Integer; compare values with equals
        // or after unboxing, since == on two Integer objects compares references.
        layoutIds.put("layout/activity_player_0", R.layout.activity_player);
        layoutIds.put("layout/activity_pomodoro_0", R.layout.activity_pomodoro);
        layoutIds.put("layout/activity_protractor_0", R.layout.activity_protractor);
        layoutIds.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
        layoutIds.put("layout/activity_random_article_0", R.layout.activity_random_article);
        layoutIds.put("layout/activity_random_earthy_love_story_0", R.layout.activity_random_earthy_love_story);
        layoutIds.put("layout/activity_random_joke_0", R.layout.activity_random_joke);
        layoutIds.put("layout/activity_random_miyu_0", R.layout.activity_random_miyu);
        layoutIds.put("layout/activity_random_soul_soup_0", R.layout.activity_random_soul_soup);
        layoutIds.put("layout/activity_random_tiangou_0", R.layout.activity_random_tiangou);
        layoutIds.put("layout/activity_random_xiehouyu_0", R.layout.activity_random_xiehouyu);
        layoutIds.put("layout/activity_random_yiyan_0", R.layout.activity_random_yiyan);
        // Putting a key already present replaces its value and leaves the size unchanged, so a
        // repeated tag would keep only its last id; each tag here appears once, giving 138
        // entries.
        layoutIds.put("layout/activity_rc4_0", R.layout.activity_rc4);
        layoutIds.put("layout/activity_recognition_result_0", R.layout.activity_recognition_result);
        layoutIds.put("layout/activity_record_0", R.layout.activity_record);
        layoutIds.put("layout/activity_relative_0", R.layout.activity_relative);
        layoutIds.put("layout/activity_ruller_main_0", R.layout.activity_ruller_main);
        layoutIds.put("layout/activity_scoreboard_0", R.layout.activity_scoreboard);
        layoutIds.put("layout/activity_scoreboard_list_0", R.layout.activity_scoreboard_list);
        layoutIds.put("layout/activity_scoreboard_settings_0", R.layout.activity_scoreboard_settings);
        layoutIds.put("layout/activity_screen_0", R.layout.activity_screen);
        layoutIds.put("layout/activity_short_video_0", R.layout.activity_short_video);
        layoutIds.put("layout/activity_short_video_mainpage_list_0", R.layout.activity_short_video_mainpage_list);
        layoutIds.put("layout/activity_special_0", R.layout.activity_special);
        layoutIds.put("layout/activity_split_word_0", R.layout.activity_split_word);
        layoutIds.put("layout/activity_time_screen_0", R.layout.activity_time_screen);
        layoutIds.put("layout/activity_timeline_0", R.layout.activity_timeline);
        // The timeline group, activity_timeline with its _detail, _edit and _list variants, needs
        // one put per layout; nothing derives a variant's tag from its base name.
        layoutIds.put("layout/activity_timeline_detail_0", R.layout.activity_timeline_detail);
        layoutIds.put("layout/activity_timeline_edit_0", R.layout.activity_timeline_edit);
        layoutIds.put("layout/activity_timeline_list_0", R.layout.activity_timeline_list);
        layoutIds.put("layout/activity_tools_view_history_0", R.layout.activity_tools_view_history);
        layoutIds.put("layout/activity_translate_0", R.layout.activity_translate);
        layoutIds.put("layout/activity_video_wallpaper_0", R.layout.activity_video_wallpaper);
        layoutIds.put("layout/activity_video_wallpaper_one_0", R.layout.activity_video_wallpaper_one);
        layoutIds.put("layout/activity_video_wallpaper_two_0", R.layout.activity_video_wallpaper_two);
        // activity_wallpaper_one and item_wallpaper_one differ only in prefix, which is enough:
        // the full tag string is the key, so each maps to its own layout id.
        layoutIds.put("layout/activity_wallpaper_one_0", R.layout.activity_wallpaper_one);
        layoutIds.put("layout/activity_wallpaper_two_0", R.layout.activity_wallpaper_two);
        layoutIds.put("layout/activity_web_code_0", R.layout.activity_web_code);
        layoutIds.put("layout/activity_whiteboard_presentation_0", R.layout.activity_whiteboard_presentation);
        layoutIds.put("layout/activity_whiteboard_project_list_0", R.layout.activity_whiteboard_project_list);
        layoutIds.put("layout/activity_whiteboard_studio_0", R.layout.activity_whiteboard_studio);
        layoutIds.put("layout/activity_wifi_pass_0", R.layout.activity_wifi_pass);
        layoutIds.put("layout/activity_wooden_fish_0", R.layout.activity_wooden_fish);
        layoutIds.put("layout/activity_xinhua_dictionary_0", R.layout.activity_xinhua_dictionary);
        // From here on the keys move from the activity_ prefix to appbar_, dialog_, fragment_,
        // item_ and other names; lookup treats them all the same way.
        layoutIds.put("layout/appbar_noscroll_0", R.layout.appbar_noscroll);
        layoutIds.put("layout/appbar_scroll_0", R.layout.appbar_scroll);
        layoutIds.put("layout/dialog_pan_weight_0", R.layout.dialog_pan_weight);
        layoutIds.put("layout/fragment_avatar_0", R.layout.fragment_avatar);
        layoutIds.put("layout/fragment_hot_search_0", R.layout.fragment_hot_search);
        layoutIds.put("layout/fragment_scoreboard_list_0", R.layout.fragment_scoreboard_list);
        layoutIds.put("layout/fragment_short_video_atlas_0", R.layout.fragment_short_video_atlas);
        layoutIds.put("layout/fragment_short_video_normal_0", R.layout.fragment_short_video_normal);
        // The shortest name, item, still gets the "_0" suffix, giving "layout/item_0";
        // "layout/item_atlas_0" is a separate key, because HashMap compares whole strings and
        // never matches on a prefix.
        layoutIds.put("layout/item_0", R.layout.item);
        layoutIds.put("layout/item_atlas_0", R.layout.item_atlas);
        layoutIds.put("layout/item_hot_search_0", R.layout.item_hot_search);
        layoutIds.put("layout/item_image_batch_0", R.layout.item_image_batch);
        layoutIds.put("layout/item_image_preview_0", R.layout.item_image_preview);
        layoutIds.put("layout/item_info_0", R.layout.item_info);
        layoutIds.put("layout/item_match_0", R.layout.item_match);
        layoutIds.put("layout/item_pan_data_0", R.layout.item_pan_data);
        layoutIds.put("layout/item_pan_list_0", R.layout.item_pan_list);
        layoutIds.put("layout/item_picture_compress_0", R.layout.item_picture_compress);
        layoutIds.put("layout/item_player_score_0", R.layout.item_player_score);
        layoutIds.put("layout/item_recognition_type_0", R.layout.item_recognition_type);
        layoutIds.put("layout/item_scoreboard_0", R.layout.item_scoreboard);
        layoutIds.put("layout/item_timeline_0", R.layout.item_timeline);
        layoutIds.put("layout/item_timeline_event_0", R.layout.item_timeline_event);
        layoutIds.put("layout/item_timeline_year_header_0", R.layout.item_timeline_year_header);
        layoutIds.put("layout/item_tools_view_history_0", R.layout.item_tools_view_history);
        layoutIds.put("layout/item_video_pager_mainpage_0", R.layout.item_video_pager_mainpage);
        // Adding or removing a layout here changes only this table; each referenced R.layout field
        // must exist in the resources or the class fails to compile.
        layoutIds.put("layout/item_video_pic_mainpage_0", R.layout.item_video_pic_mainpage);
        layoutIds.put("layout/item_video_wallpaper_one_0", R.layout.item_video_wallpaper_one);
        layoutIds.put("layout/item_video_wallpaper_two_0", R.layout.item_video_wallpaper_two);
        layoutIds.put("layout/item_wallpaper_one_0", R.layout.item_wallpaper_one);
        layoutIds.put("layout/item_wallpaper_two_0", R.layout.item_wallpaper_two);
        layoutIds.put("layout/item_whiteboard_export_0", R.layout.item_whiteboard_export);
        layoutIds.put("layout/item_whiteboard_project_0", R.layout.item_whiteboard_project);
        layoutIds.put("layout/item_whiteboard_scene_0", R.layout.item_whiteboard_scene);
        // iwboard_view and tools_history_empty, the last two puts, fall outside the prefix groups
        // above; a tag for any layout not listed in this block returns null from get, so a caller
        // unboxing the result to int must check for null first.
        layoutIds.put("layout/iwboard_view_0", R.layout.iwboard_view);
        layoutIds.put("layout/tools_history_empty_0", R.layout.tools_history_empty);
    }
}
