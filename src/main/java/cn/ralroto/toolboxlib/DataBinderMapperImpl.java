package cn.ralroto.toolboxlib;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this module's layouts. The static table below is filled once, when the
 * class is first initialised, and is only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to binding codes.
  public static final SparseIntArray layoutCodes = new SparseIntArray(133);

  static {
    // Codes start at 1 because SparseIntArray.get(key) returns 0 for a key it does not hold, so 0
    // can only mean "layout not in this table". The codes run one by one in the alphabetical order
    // of the layout names, and each layout gets its own code. A second put for the same resource
    // ID replaces the earlier code without any error, so a duplicate line would quietly change
    // which code a layout maps to. Keys are R.layout resource IDs, not codes, and SparseIntArray
    // keeps its keys sorted on its own, so the order of these put calls does not change what a
    // lookup returns.
    layoutCodes.put(R.layout.activity_abbreviation, 1);
    layoutCodes.put(R.layout.activity_alipay_sound, 2);
    layoutCodes.put(R.layout.activity_apk, 3);
    layoutCodes.put(R.layout.activity_apk_manage, 4);
    layoutCodes.put(R.layout.activity_avatar_one, 5);
    layoutCodes.put(R.layout.activity_avatar_two, 6);
    layoutCodes.put(R.layout.activity_base64, 7);
    layoutCodes.put(R.layout.activity_browser, 8);
    layoutCodes.put(R.layout.activity_calibration, 9);
    layoutCodes.put(R.layout.activity_camera_wallpaper_back, 10);
    layoutCodes.put(R.layout.activity_camera_wallpaper_front, 11);
    layoutCodes.put(R.layout.activity_color_converter, 12);
    layoutCodes.put(R.layout.activity_compass, 13);
    layoutCodes.put(R.layout.activity_conversion, 14);
    layoutCodes.put(R.layout.activity_create_pan, 15);
    layoutCodes.put(R.layout.activity_date_calculator, 16);
    layoutCodes.put(R.layout.activity_day_news, 17);
    layoutCodes.put(R.layout.activity_decibel_meter, 18);
    layoutCodes.put(R.layout.activity_draw, 19);
    layoutCodes.put(R.layout.activity_extract_audio, 20);
    layoutCodes.put(R.layout.activity_fingertip_wheel, 21);
    layoutCodes.put(R.layout.activity_flip_coin, 22);
    layoutCodes.put(R.layout.activity_font_size, 23);
    layoutCodes.put(R.layout.activity_history, 24);
    layoutCodes.put(R.layout.activity_hot_search, 25);
    layoutCodes.put(R.layout.activity_idiom, 26);
    layoutCodes.put(R.layout.activity_image_batch_scale, 27);
    layoutCodes.put(R.layout.activity_image_enhancer, 28);
    layoutCodes.put(R.layout.activity_image_selection, 29);
    layoutCodes.put(R.layout.activity_image_to_base64, 30);
    layoutCodes.put(R.layout.activity_info, 31);
    layoutCodes.put(R.layout.activity_json_format, 32);
    layoutCodes.put(R.layout.activity_led_show, 33);
    layoutCodes.put(R.layout.activity_led_text, 34);
    layoutCodes.put(R.layout.activity_level_meter, 35);
    layoutCodes.put(R.layout.activity_lucky_pan, 36);
    layoutCodes.put(R.layout.activity_metal_detecting, 37);
    layoutCodes.put(R.layout.activity_morse, 38);
    layoutCodes.put(R.layout.activity_ocr, 39);
    layoutCodes.put(R.layout.activity_pan_list, 40);
    layoutCodes.put(R.layout.activity_photo_view, 41);
    layoutCodes.put(R.layout.activity_piano, 42);
    layoutCodes.put(R.layout.activity_picture_blur, 43);
    layoutCodes.put(R.layout.activity_picture_color, 44);
    layoutCodes.put(R.layout.activity_picture_coloring, 45);
    layoutCodes.put(R.layout.activity_picture_compress, 46);
    layoutCodes.put(R.layout.activity_picture_grey, 47);
    layoutCodes.put(R.layout.activity_picture_hide, 48);
    layoutCodes.put(R.layout.activity_picture_nine, 49);
    layoutCodes.put(R.layout.activity_picture_pixel, 50);
    layoutCodes.put(R.layout.activity_picture_scramble, 51);
    layoutCodes.put(R.layout.activity_picture_sketch, 52);
    layoutCodes.put(R.layout.activity_picture_text, 53);
    layoutCodes.put(R.layout.activity_picture_water, 54);
    layoutCodes.put(R.layout.activity_player, 55);
    layoutCodes.put(R.layout.activity_pomodoro, 56);
    layoutCodes.put(R.layout.activity_protractor, 57);
    layoutCodes.put(R.layout.activity_puzzle, 58);
    layoutCodes.put(R.layout.activity_random_article, 59);
    layoutCodes.put(R.layout.activity_random_earthy_love_story, 60);
    layoutCodes.put(R.layout.activity_random_joke, 61);
    layoutCodes.put(R.layout.activity_random_miyu, 62);
    layoutCodes.put(R.layout.activity_random_soul_soup, 63);
    layoutCodes.put(R.layout.activity_random_tiangou, 64);
    layoutCodes.put(R.layout.activity_random_xiehouyu, 65);
    layoutCodes.put(R.layout.activity_random_yiyan, 66);
    layoutCodes.put(R.layout.activity_rc4, 67);
    layoutCodes.put(R.layout.activity_recognition_result, 68);
    layoutCodes.put(R.layout.activity_record, 69);
    layoutCodes.put(R.layout.activity_relative, 70);
    layoutCodes.put(R.layout.activity_ruller_main, 71);
    layoutCodes.put(R.layout.activity_scoreboard, 72);
    layoutCodes.put(R.layout.activity_scoreboard_list, 73);
    layoutCodes.put(R.layout.activity_scoreboard_settings, 74);
    layoutCodes.put(R.layout.activity_screen, 75);
    layoutCodes.put(R.layout.activity_short_video, 76);
    layoutCodes.put(R.layout.activity_short_video_mainpage_list, 77);
    layoutCodes.put(R.layout.activity_special, 78);
    layoutCodes.put(R.layout.activity_split_word, 79);
    layoutCodes.put(R.layout.activity_time_screen, 80);
    layoutCodes.put(R.layout.activity_timeline, 81);
    layoutCodes.put(R.layout.activity_timeline_detail, 82);
    layoutCodes.put(R.layout.activity_timeline_edit, 83);
    layoutCodes.put(R.layout.activity_timeline_list, 84);
    layoutCodes.put(R.layout.activity_tools_view_history, 85);
    layoutCodes.put(R.layout.activity_translate, 86);
    layoutCodes.put(R.layout.activity_video_wallpaper, 87);
    layoutCodes.put(R.layout.activity_video_wallpaper_one, 88);
    layoutCodes.put(R.layout.activity_video_wallpaper_two, 89);
    layoutCodes.put(R.layout.activity_wallpaper_one, 90);
    layoutCodes.put(R.layout.activity_wallpaper_two, 91);
    layoutCodes.put(R.layout.activity_web_code, 92);
    layoutCodes.put(R.layout.activity_whiteboard_project_list, 93);
    layoutCodes.put(R.layout.activity_whiteboard_studio, 94);
    layoutCodes.put(R.layout.activity_wifi_pass, 95);
    layoutCodes.put(R.layout.activity_wooden_fish, 96);
    layoutCodes.put(R.layout.activity_xinhua_dictionary, 97);
    // App bars, dialogs, fragments, list items and views continue the same numbering as the
    // activities. To add a layout in the middle, renumber every entry after it so the codes stay
    // contiguous and unique.
    layoutCodes.put(R.layout.appbar_noscroll, 98);
    layoutCodes.put(R.layout.appbar_scroll, 99);
    layoutCodes.put(R.layout.dialog_pan_weight, 100);
    layoutCodes.put(R.layout.fragment_avatar, 101);
    layoutCodes.put(R.layout.fragment_hot_search, 102);
    layoutCodes.put(R.layout.fragment_scoreboard_list, 103);
    layoutCodes.put(R.layout.fragment_short_video_atlas, 104);
    layoutCodes.put(R.layout.fragment_short_video_normal, 105);
    layoutCodes.put(R.layout.item, 106);
    layoutCodes.put(R.layout.item_atlas, 107);
    layoutCodes.put(R.layout.item_hot_search, 108);
    layoutCodes.put(R.layout.item_image_batch, 109);
    layoutCodes.put(R.layout.item_image_preview, 110);
    layoutCodes.put(R.layout.item_info, 111);
    layoutCodes.put(R.layout.item_match, 112);
    layoutCodes.put(R.layout.item_pan_data, 113);
    layoutCodes.put(R.layout.item_pan_list, 114);
    layoutCodes.put(R.layout.item_picture_compress, 115);
    layoutCodes.put(R.layout.item_player_score, 116);
    layoutCodes.put(R.layout.item_recognition_type, 117);
    layoutCodes.put(R.layout.item_scoreboard, 118);
    layoutCodes.put(R.layout.item_timeline, 119);
    layoutCodes.put(R.layout.item_timeline_event, 120);
    layoutCodes.put(R.layout.item_timeline_year_header, 121);
    layoutCodes.put(R.layout.item_tools_view_history, 122);
    layoutCodes.put(R.layout.item_video_pager_mainpage, 123);
    layoutCodes.put(R.layout.item_video_pic_mainpage, 124);
    layoutCodes.put(R.layout.item_video_wallpaper_one, 125);
    layoutCodes.put(R.layout.item_video_wallpaper_two, 126);
    layoutCodes.put(R.layout.item_wallpaper_one, 127);
    layoutCodes.put(R.layout.item_wallpaper_two, 128);
    layoutCodes.put(R.layout.item_whiteboard_export, 129);
    layoutCodes.put(R.layout.item_whiteboard_project, 130);
    layoutCodes.put(R.layout.item_whiteboard_scene, 131);
    layoutCodes.put(R.layout.iwboard_view, 132);
    // The last code, 133, equals the initial capacity given to the SparseIntArray, so the whole
    // table fits without the arrays growing. When an entry is added, raise the capacity to match
    // the new highest code.
    layoutCodes.put(R.layout.tools_history_empty, 133);
  }

}
