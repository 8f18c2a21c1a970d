/*
 * Lists the tool identifiers as enum constants, grouped by comments that have no effect on the
 * code. The constants keep their mixed-case names, and toString gives exactly that name.
 * getEntries exposes a Kotlin EnumEntries view built once from values(). Renaming a constant
 * changes its string form, and inserting one shifts the ordinal of every constant after it.
 */
package cn.ralroto.toolboxlib.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ToolId {
  /**
   * Ordinals follow declaration order: ruler is 0, calculator is 1 and led is 8. The group
   * comments do not change the numbering.
   */
  ruler,
  calculator,
  compass,
  decibel_meter,
  level_meter,
  protractor,
  google_translate,
  white_board,
  led,

  // 实用查询
  time_screen,
  today_in_history,
  daily60,
  hot_search,
  poetry,

  // 系统工具
  apk_ext,
  battery_camouflage,
  dpi_modify,
  advanced_reboot,
  hide_status_bar,
  wifi_password_view,
  vibrator,
  extract_mobile_wallpaper,
  bad_point_detection,
  view_device_information,
  desktop_video_wallpaper,
  system_font_resize,
  system_ui_tool,

  // 图像工具
  image_color_extraction,
  pic_nine_cute,
  image_compression,
  hidden_image_production,

  picture_scramble,
  picture_black_white,
  picture_textualization,
  picture_pictorization,
  blur_image_gene,
  picture_to_sketch,
  color_image_gen,
  image_watermark,
  Collection_of_wallpapers,
  convert_image_link,
  improved_image_clarity,
  coloring_the_black_white_picture,
  avatars_collection,


  // 文体生活
  music_searcher,
  idiom_dictionary,
  dictionary_inquiry,
  garbage_classification_query,
  pinyin_query,
  king_power_query,
  search_pic_with_pic,

  // 效率工具
  mobile_query,
  del_watermark_video,
  douyin_video_parser,
  bilibili_cover_extraction,
  video_extraction_audio,
  kuaishou_atlas_extraction,
  random_article,
  // 文本处理
  morse_code,
  base64,
  rc4,
  binary_conversion,
  special_text_generation,
  split_word,
  json_format,

  get_web_source,
  date_caculate,

  // 搞怪娱乐
  qq_temp_chat,
  qq_friend_manager,
  lick_dog,
  random_jokes,

  // 其他功能
  ralative_calu,
  metal_detector,
  alipay_sound_effect,
  electronic_organ,

  // 百度智能图像项目 BEGIN
  bd_image_enhancer,
  bd_image_colourize,
  bd_image_dehaze,
  bd_image_contrast_enhance,
  bd_image_quality_enhance,
  bd_image_stretch_restore,
  bd_image_inpainting,
  bd_image_definition_enhance,
  bd_image_color_enhance,
  bd_image_remove_moire,

  bd_image_doc_repair,
  bd_image_denoise,


  // 百度智能图像项目 END


  // 百度OCR项目 BEGIN
  image_recognition,
  ocr,
  ocr_text,
  ocr_handwriting,
  // 百度OCR项目 END

  // 视频处理项目 BEGIN
  video_gif_to_video,
  video_to_gif,
  video_add_watermark,
  video_compress,
  video_format_conversion,
  video_process,
  video_remove_watermark,
  video_studio,
  video_reverse,
  video_pip,
  video_chromakey,
  video_stabilize,
  video_color_grade,
  video_filter,
  video_subtitle_ai,
  video_matting_ai,
  video_vocal_separate,
  video_super_res,
  video_auto_edit,
  video_subtitle_burn,
  video_beat_detect,

  // 视频处理项目 END

  flashlight,
  ai_sound,
  clock_wallpaper,
  calculator_number2hanzi,

  //树洞
  random_soul_soup,
  random_yiyan,
  random_earthy_love_story,
  random_idiom,
  ramdom_miyu,

  /**
   * vip_center is the last constant, so its ordinal is values().length - 1.
   */
  vip_center;

  /**
   * Built once during class initialisation in declaration order, so every getEntries call shares
   * this single instance instead of copying the array the way values() does.
   */
  private static final EnumEntries<ToolId> $ENTRIES = EnumEntriesKt.enumEntries(values());

  @Override
  public String toString() {
    // Returns the declared name unchanged, for example Collection_of_wallpapers with its capital
    // C, or ramdom_miyu as spelled.
    return super.toString();
  }

  public static EnumEntries<ToolId> getEntries() {
    // Returns the shared entries built at class initialisation.
    return $ENTRIES;
  }
}
