package me.renranex.easywatermark;

/**
 * Several names here also exist in other classes with different numbers. action_pick and
 * action_save are 2131361920 and 2131361922 here but 2131951677 and 2131951679 in R$string.
 * siv_color is 2131364396 here and 2130970141 in R$attr. fragment_gallery is 2131362623 here and
 * 2131558687 in R$layout. If two such classes are statically imported, the bare name is ambiguous
 * and Java rejects its use, so qualify it with the class. Spacing is uneven (btn_telegram
 * 2131362270, then card_color_picker 2131362312), so neighbouring names do not mean neighbouring
 * numbers.
 */
public final class R$id {
    /** 2131361848 */
    public static final int abl = 2131361848;

    /** 2131361920 */
    public static final int action_pick = 2131361920;

    /** 2131361922 */
    public static final int action_save = 2131361922;

    /** 2131361926 */
    public static final int action_settings = 2131361926;

    /** 2131361998 */
    public static final int atv_format = 2131361998;

    /** 2131362035 */
    public static final int blink_cursor = 2131362035;

    /** 2131362165 */
    public static final int btn_add = 2131362165;

    /** 2131362169 */
    public static final int btn_cancel = 2131362169;

    /** 2131362173 */
    public static final int btn_close_recovery_mode = 2131362173;

    /** 2131362175 */
    public static final int btn_compress = 2131362175;

    /** 2131362176 */
    public static final int btn_confirm = 2131362176;

    /** 2131362178 */
    public static final int btn_copy = 2131362178;

    /** 2131362186 */
    public static final int btn_email = 2131362186;

    /** 2131362191 */
    public static final int btn_go_template = 2131362191;

    /** 2131362213 */
    public static final int btn_open_gallery = 2131362213;

    /** 2131362256 */
    public static final int btn_save = 2131362256;

    /** 2131362268 */
    public static final int btn_store = 2131362268;

    /** 2131362270 */
    public static final int btn_telegram = 2131362270;

    /** 2131362312 */
    public static final int card_color_picker = 2131362312;

    /** 2131362313 */
    public static final int card_glide_library = 2131362313;

    /** 2131362315 */
    public static final int card_material_components = 2131362315;

    /** 2131362316 */
    public static final int card_material_compressor = 2131362316;

    /** 2131362323 */
    public static final int cb_image = 2131362323;

    /** 2131362358 */
    public static final int civ_avatar = 2131362358;

    /** 2131362359 */
    public static final int civ_avatar_designer = 2131362359;

    /** 2131362360 */
    public static final int cl_container = 2131362360;

    /** 2131362361 */
    public static final int cl_designer_container = 2131362361;

    /** 2131362362 */
    public static final int cl_dev_container = 2131362362;

    /** 2131362415 */
    public static final int cpb_compress = 2131362415;

    /** 2131362520 */
    public static final int et_water_text = 2131362520;

    /** 2131362576 */
    public static final int fab = 2131362576;

    /** 2131362613 */
    public static final int fl_quality = 2131362613;

    /** 2131362621 */
    public static final int fragment_container_view = 2131362621;

    /** 2131362623 */
    public static final int fragment_gallery = 2131362623;

    /** 2131362676 */
    public static final int hsv = 2131362676;

    /** 2131362742 */
    public static final int item_click_support = 2131362742;

    /** 2131362779 */
    public static final int iv_back = 2131362779;

    /** 2131362789 */
    public static final int iv_delete = 2131362789;

    /** 2131362792 */
    public static final int iv_done = 2131362792;

    /** 2131362793 */
    public static final int iv_edit = 2131362793;

    /** 2131362798 */
    public static final int iv_icon = 2131362798;

    /** 2131362799 */
    public static final int iv_image = 2131362799;

    /** 2131362820 */
    public static final int iv_logo = 2131362820;

    /** 2131362850 */
    public static final int iv_slider = 2131362850;

    /** 2131362853 */
    public static final int iv_sys_image = 2131362853;

    /** 2131363621 */
    public static final int ll_container = 2131363621;

    /** 2131363730 */
    public static final int menu_format = 2131363730;

    /** 2131364013 */
    public static final int my_toolbar = 2131364013;

    /** 2131364218 */
    public static final int rb_tile_mode_decal = 2131364218;

    /** 2131364219 */
    public static final int rb_tile_mode_repeat = 2131364219;

    /** 2131364247 */
    public static final int rg_tile_mode = 2131364247;

    /** 2131364316 */
    public static final int rv_color = 2131364316;

    /** 2131364317 */
    public static final int rv_content = 2131364317;

    /** 2131364322 */
    public static final int rv_result = 2131364322;

    /** 2131364323 */
    public static final int rv_template = 2131364323;

    /** 2131364396 */
    public static final int siv_color = 2131364396;

    /** 2131364401 */
    public static final int slide_content_size = 2131364401;

    /** 2131364402 */
    public static final int slide_quality = 2131364402;

    /** 2131364504 */
    public static final int sv_info = 2131364504;

    /** 2131364511 */
    public static final int switch_debug = 2131364511;

    /** 2131364512 */
    public static final int switch_dynamic_color = 2131364512;

    /** 2131364640 */
    public static final int tl_water_text = 2131364640;

    /** 2131364654 */
    public static final int topAppBar = 2131364654;

    /** 2131364831 */
    public static final int tv_change_log = 2131364831;

    /** 2131364833 */
    public static final int tv_compress_tips = 2131364833;

    /** 2131364834 */
    public static final int tv_content = 2131364834;

    /** 2131364835 */
    public static final int tv_crash_info = 2131364835;

    /** 2131364849 */
    public static final int tv_empty = 2131364849;

    /** 2131364851 */
    public static final int tv_feed_back = 2131364851;

    /** 2131364857 */
    public static final int tv_go_github = 2131364857;

    /** 2131364860 */
    public static final int tv_info_title = 2131364860;

    /** 2131364871 */
    public static final int tv_open_source = 2131364871;

    /** 2131364873 */
    public static final int tv_output_format = 2131364873;

    /** 2131364881 */
    public static final int tv_preview = 2131364881;

    /** 2131364882 */
    public static final int tv_privacy_cn = 2131364882;

    /** 2131364883 */
    public static final int tv_privacy_eng = 2131364883;

    /** 2131364885 */
    public static final int tv_progress_vertical = 2131364885;

    /** 2131364890 */
    public static final int tv_quality = 2131364890;

    /** 2131364891 */
    public static final int tv_quality_value = 2131364891;

    /** 2131364894 */
    public static final int tv_rating = 2131364894;

    /** 2131364896 */
    public static final int tv_result = 2131364896;

    /** 2131364906 */
    public static final int tv_sub_title = 2131364906;

    /** 2131364907 */
    public static final int tv_sub_title_designer = 2131364907;

    /** 2131364910 */
    public static final int tv_title = 2131364910;

    /** 2131364911 */
    public static final int tv_title_about = 2131364911;

    /** 2131364912 */
    public static final int tv_title_designer = 2131364912;

    /** 2131364913 */
    public static final int tv_title_info = 2131364913;

    /** 2131364918 */
    public static final int tv_version = 2131364918;

    /** 2131364919 */
    public static final int tv_version_value = 2131364919;
}
