/*
 * Maps layout names to int ids for activity_*, dialog_*, fragment_* and item_* layouts, plus
 * fragemnt_base_pb and simple_dropdown_item_1line. Values are declared in ascending order from
 * 2131558429 to 2131559173.
 */
package me.renranex.easywatermark;

/**
 * simple_dropdown_item_1line (2131559173) is far above the next lower value, item_typeface_style
 * (2131558756), so the ids do not form one dense block. fragment_gallery has the value 2131558687
 * here and a different value in R$id, so the class prefix decides which id a caller gets.
 */
public final class R$layout {
    /** 2131558429 */
    public static final int activity_about = 2131558429;

    /** 2131558487 */
    public static final int activity_open_source = 2131558487;

    /** 2131558521 */
    public static final int activity_recovery = 2131558521;

    /** 2131558621 */
    public static final int dialog_change_log = 2131558621;

    /** 2131558627 */
    public static final int dialog_compress_img = 2131558627;

    /** 2131558635 */
    public static final int dialog_edit_template = 2131558635;

    /** 2131558636 */
    public static final int dialog_edit_text = 2131558636;

    /** 2131558637 */
    public static final int dialog_edit_text_container = 2131558637;

    /** 2131558638 */
    public static final int dialog_edit_text_template_list = 2131558638;

    /** 2131558648 */
    public static final int dialog_save_file = 2131558648;

    /** 2131558651 */
    public static final int dialog_simple_input_layout = 2131558651;

    /** 2131558681 */
    public static final int fragemnt_base_pb = 2131558681;

    /** 2131558685 */
    public static final int fragment_color = 2131558685;

    /** 2131558687 */
    public static final int fragment_gallery = 2131558687;

    /** 2131558695 */
    public static final int fragment_text_content_display = 2131558695;

    /** 2131558697 */
    public static final int fragment_text_style = 2131558697;

    /** 2131558698 */
    public static final int fragment_tile_mode = 2131558698;

    /** 2131558712 */
    public static final int item_color_preview = 2131558712;

    /** 2131558718 */
    public static final int item_divider = 2131558718;

    /** 2131558719 */
    public static final int item_func_panel = 2131558719;

    /** 2131558724 */
    public static final int item_image_gallery = 2131558724;

    /** 2131558741 */
    public static final int item_saving_image = 2131558741;

    /** 2131558746 */
    public static final int item_template_list = 2131558746;

    /** 2131558752 */
    public static final int item_tool_bar = 2131558752;

    /** 2131558756 */
    public static final int item_typeface_style = 2131558756;

    /** 2131559173 */
    public static final int simple_dropdown_item_1line = 2131559173;
}
