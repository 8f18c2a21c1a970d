/*
 * Maps text names to int ids. They cover about-page titles, actions, dialog titles and buttons,
 * error and tip messages, typeface, paint and tile-mode labels, and titles for editing tools.
 * Values run from 2131951652 to 2131955495 with wide gaps, for example from add_template
 * 2131951687 to back 2131951898.
 */
package me.renranex.easywatermark;

/**
 * Most fields are in ascending order, but touch_alpha (2131955258) and touch_size (2131955259) are
 * declared between title_content (2131953640) and title_enter_text (2131953642). Some prefix
 * groups are contiguous: about_title_* fills 2131951652 to 2131951666, dialog_* fills 2131952092
 * to 2131952108, and tips_* fills 2131953605 to 2131953630. Nothing here loops over these ranges,
 * and a new entry can shift them. action_pick and action_save reuse names from R$id with different
 * values, so a caller gets text or a view id depending on the class it names.
 */
public final class R$string {
    /** 2131951652 */
    public static final int about_title_about = 2131951652;

    /** 2131951653 */
    public static final int about_title_author = 2131951653;

    /** 2131951654 */
    public static final int about_title_designer = 2131951654;

    /** 2131951655 */
    public static final int about_title_feed_back = 2131951655;

    /** 2131951656 */
    public static final int about_title_figma_link = 2131951656;

    /** 2131951657 */
    public static final int about_title_info = 2131951657;

    /** 2131951658 */
    public static final int about_title_open_source = 2131951658;

    /** 2131951659 */
    public static final int about_title_options = 2131951659;

    /** 2131951660 */
    public static final int about_title_output = 2131951660;

    /** 2131951661 */
    public static final int about_title_privacy_statement = 2131951661;

    /** 2131951662 */
    public static final int about_title_privacy_statement_zh = 2131951662;

    /** 2131951663 */
    public static final int about_title_rating = 2131951663;

    /** 2131951664 */
    public static final int about_title_repo_link = 2131951664;

    /** 2131951665 */
    public static final int about_title_update_log = 2131951665;

    /** 2131951666 */
    public static final int about_title_version = 2131951666;

    /** 2131951677 */
    public static final int action_pick = 2131951677;

    /** 2131951679 */
    public static final int action_save = 2131951679;

    /** 2131951687 */
    public static final int add_template = 2131951687;

    /** 2131951898 */
    public static final int back = 2131951898;

    /** 2131951956 */
    public static final int can_not_be_empty = 2131951956;

    /** 2131952016 */
    public static final int config_default_water_mark_text = 2131952016;

    /** 2131952018 */
    public static final int contributor_info = 2131952018;

    /** 2131952021 */
    public static final int copy = 2131952021;

    /** 2131952023 */
    public static final int copy_failed = 2131952023;

    /** 2131952025 */
    public static final int copy_success = 2131952025;

    /** 2131952027 */
    public static final int crash_mail = 2131952027;

    /** 2131952091 */
    public static final int dev_comment = 2131952091;

    /** 2131952092 */
    public static final int dialog_button_add_template = 2131952092;

    /** 2131952093 */
    public static final int dialog_cancel_exist_confirm = 2131952093;

    /** 2131952094 */
    public static final int dialog_change_log_content = 2131952094;

    /** 2131952095 */
    public static final int dialog_change_log_title = 2131952095;

    /** 2131952096 */
    public static final int dialog_check_out_in_github = 2131952096;

    /** 2131952097 */
    public static final int dialog_content_exist_confirm = 2131952097;

    /** 2131952098 */
    public static final int dialog_export_to_gallery = 2131952098;

    /** 2131952099 */
    public static final int dialog_open_in_gallery = 2131952099;

    /** 2131952100 */
    public static final int dialog_out_put_title = 2131952100;

    /** 2131952101 */
    public static final int dialog_save_config_format = 2131952101;

    /** 2131952102 */
    public static final int dialog_save_config_quality = 2131952102;

    /** 2131952103 */
    public static final int dialog_save_export_list_title = 2131952103;

    /** 2131952104 */
    public static final int dialog_save_exporting = 2131952104;

    /** 2131952105 */
    public static final int dialog_title_edit_watermark = 2131952105;

    /** 2131952106 */
    public static final int dialog_title_exist_confirm = 2131952106;

    /** 2131952107 */
    public static final int dialog_title_template_edit = 2131952107;

    /** 2131952108 */
    public static final int dialog_title_template_title = 2131952108;

    /** 2131952115 */
    public static final int directly_save_tips = 2131952115;

    /** 2131952152 */
    public static final int edit_template = 2131952152;

    /** 2131952155 */
    public static final int email_subject = 2131952155;

    /** 2131952160 */
    public static final int error_file_not_found = 2131952160;

    /** 2131952162 */
    public static final int error_not_img = 2131952162;

    /** 2131952163 */
    public static final int error_save_oom = 2131952163;

    /** 2131952164 */
    public static final int error_share_uri_is_null = 2131952164;

    /** 2131952552 */
    public static final int gallery_pick_size = 2131952552;

    /** 2131952568 */
    public static final int hint_tips_alpha_100 = 2131952568;

    /** 2131952569 */
    public static final int hint_tips_input_water_mark_text = 2131952569;

    /** 2131952883 */
    public static final int msg_crash = 2131952883;

    /** 2131952989 */
    public static final int open_source_desc_about_lib = 2131952989;

    /** 2131952990 */
    public static final int open_source_desc_color_picker = 2131952990;

    /** 2131952991 */
    public static final int open_source_desc_compressor = 2131952991;

    /** 2131952992 */
    public static final int open_source_desc_gif = 2131952992;

    /** 2131952993 */
    public static final int open_source_desc_material_components = 2131952993;

    /** 2131953006 */
    public static final int pick_via_system = 2131953006;

    /** 2131953236 */
    public static final int recovery_mode_closed = 2131953236;

    /** 2131953237 */
    public static final int recovery_mode_tips = 2131953237;

    /** 2131953238 */
    public static final int recovery_title = 2131953238;

    /** 2131953242 */
    public static final int request_permission_failed = 2131953242;

    /** 2131953279 */
    public static final int ruller_action_settings = 2131953279;

    /** 2131953388 */
    public static final int share = 2131953388;

    /** 2131953389 */
    public static final int share_tips = 2131953389;

    /** 2131953430 */
    public static final int store_not_found = 2131953430;

    /** 2131953431 */
    public static final int style_alpha = 2131953431;

    /** 2131953446 */
    public static final int telegram_not_found = 2131953446;

    /** 2131953516 */
    public static final int text_paint_fill = 2131953516;

    /** 2131953517 */
    public static final int text_paint_stroke = 2131953517;

    /** 2131953538 */
    public static final int text_typeface_bold = 2131953538;

    /** 2131953539 */
    public static final int text_typeface_bold_italic = 2131953539;

    /** 2131953540 */
    public static final int text_typeface_italic = 2131953540;

    /** 2131953541 */
    public static final int text_typeface_normal = 2131953541;

    /** 2131953552 */
    public static final int text_zero_degree = 2131953552;

    /** 2131953555 */
    public static final int tile_mode_title_decal = 2131953555;

    /** 2131953556 */
    public static final int tile_mode_title_repeat = 2131953556;

    /** 2131953604 */
    public static final int tip_not_mail_found = 2131953604;

    /** 2131953605 */
    public static final int tips_cancel_dialog = 2131953605;

    /** 2131953606 */
    public static final int tips_cancel_output = 2131953606;

    /** 2131953607 */
    public static final int tips_choose_color_dialog = 2131953607;

    /** 2131953608 */
    public static final int tips_choose_other_file_type = 2131953608;

    /** 2131953609 */
    public static final int tips_compress_create_uri_failed = 2131953609;

    /** 2131953610 */
    public static final int tips_compress_images = 2131953610;

    /** 2131953611 */
    public static final int tips_compress_ok = 2131953611;

    /** 2131953612 */
    public static final int tips_compressing = 2131953612;

    /** 2131953613 */
    public static final int tips_confirm_dialog = 2131953613;

    /** 2131953614 */
    public static final int tips_content_mode_button = 2131953614;

    /** 2131953615 */
    public static final int tips_content_size_performance = 2131953615;

    /** 2131953616 */
    public static final int tips_database_init_error = 2131953616;

    /** 2131953617 */
    public static final int tips_delete_template = 2131953617;

    /** 2131953618 */
    public static final int tips_do_not_choose_image = 2131953618;

    /** 2131953619 */
    public static final int tips_error = 2131953619;

    /** 2131953620 */
    public static final int tips_input_text_can_not_be_empty = 2131953620;

    /** 2131953621 */
    public static final int tips_list_empty = 2131953621;

    /** 2131953622 */
    public static final int tips_need_compress_img = 2131953622;

    /** 2131953623 */
    public static final int tips_not_app_can_open_images = 2131953623;

    /** 2131953624 */
    public static final int tips_ok = 2131953624;

    /** 2131953625 */
    public static final int tips_pick_image = 2131953625;

    /** 2131953626 */
    public static final int tips_save_ok = 2131953626;

    /** 2131953627 */
    public static final int tips_share_image = 2131953627;

    /** 2131953628 */
    public static final int tips_share_ok = 2131953628;

    /** 2131953629 */
    public static final int tips_tip_title = 2131953629;

    /** 2131953630 */
    public static final int tips_use_this_template = 2131953630;

    /** 2131953640 */
    public static final int title_content = 2131953640;

    /** 2131955258 */
    public static final int touch_alpha = 2131955258;

    /** 2131955259 */
    public static final int touch_size = 2131955259;

    /** 2131953642 */
    public static final int title_enter_text = 2131953642;

    /** 2131953645 */
    public static final int title_horizon_layout = 2131953645;

    /** 2131953646 */
    public static final int title_layout = 2131953646;

    /** 2131953650 */
    public static final int title_style = 2131953650;

    /** 2131953651 */
    public static final int title_text_color = 2131953651;

    /** 2131953652 */
    public static final int title_text_rotate = 2131953652;

    /** 2131953653 */
    public static final int title_text_size = 2131953653;

    /** 2131953654 */
    public static final int title_text_style = 2131953654;

    /** 2131953655 */
    public static final int title_tile_mode = 2131953655;

    /** 2131953657 */
    public static final int title_vertical_layout = 2131953657;

    /** 2131955441 */
    public static final int turn_off_recovery_mode = 2131955441;

    /** 2131955491 */
    public static final int water_mark_mode_image = 2131955491;

    /** 2131955492 */
    public static final int water_mark_mode_text = 2131955492;

    /** 2131955495 */
    public static final int watermark_sevenpoint_toolboxoutputfoldername = 2131955495;
}
