/*
 * Maps colour names to int resource IDs rather than to ARGB values. A field such as board_blue
 * must go through Resources.getColor or ContextCompat.getColor before painting. Handing the raw
 * int to a colour setter draws whatever colour its bits happen to form. Being compile-time
 * constants, the values are copied into every class compiled against them. Names appear in
 * ascending ASCII order and values rise with them, with gaps where no field is declared.
 */
package cn.ralroto.toolboxlib;

public final class R$color {
    public static final int board_blue = 2131099756;
    public static final int board_red = 2131099757;
    public static final int bottom_border = 2131099759;
    /**
     * The two n/p circle pairs take the consecutive IDs 2131099780 to 2131099783, with each
     * pressed variant one above its normal one.
     */
    public static final int btn_equal_circle_n = 2131099780;
    public static final int btn_equal_circle_p = 2131099781;
    public static final int btn_ok_circle_n = 2131099782;
    public static final int btn_ok_circle_p = 2131099783;
    /**
     * All eighteen btn_pad_ fields form one unbroken run, 2131099784 through 2131099801. A field
     * inserted here with a hand-picked value would collide with a neighbour.
     */
    public static final int btn_pad_bg_p = 2131099784;
    public static final int btn_pad_border = 2131099785;
    public static final int btn_pad_last_s_n = 2131099786;
    public static final int btn_pad_last_s_p = 2131099787;
    public static final int btn_pad_number = 2131099788;
    public static final int btn_pad_number_bg_n = 2131099789;
    public static final int btn_pad_number_d = 2131099790;
    public static final int btn_pad_number_n = 2131099791;
    public static final int btn_pad_ok_last_bg_n = 2131099792;
    public static final int btn_pad_ok_last_bg_n_border = 2131099793;
    public static final int btn_pad_ok_last_bg_p = 2131099794;
    public static final int btn_pad_ok_last_bg_p_border = 2131099795;
    public static final int btn_pad_press = 2131099796;
    public static final int btn_pad_press2 = 2131099797;
    public static final int btn_pad_press3 = 2131099798;
    public static final int btn_pad_reciprocal = 2131099799;
    public static final int btn_pad_symbol = 2131099800;
    public static final int btn_pad_symbol_bg_n = 2131099801;
    public static final int button_equal_text_color = 2131099804;
    public static final int button_text = 2131099808;
    /**
     * The cal_ run covers 2131099809 to 2131099816. calvertical_view_background jumps to
     * 2131099819, so the two prefixes are not neighbours in value.
     */
    public static final int cal_divider = 2131099809;
    public static final int cal_divider_line = 2131099810;
    public static final int cal_equation = 2131099811;
    public static final int cal_equation_result = 2131099812;
    public static final int cal_history = 2131099813;
    public static final int cal_result = 2131099814;
    public static final int cal_result_realtime = 2131099815;
    public static final int cal_vertical_view_top_line_background = 2131099816;
    public static final int calvertical_view_background = 2131099819;
    public static final int canvasbg = 2131099820;
    public static final int circle_image_stroke = 2131099826;
    public static final int city_capital = 2131099827;
    public static final int colorBg = 2131099836;
    public static final int colorCardViewBlue = 2131099845;
    public static final int colorCardViewOrange = 2131099846;
    /**
     * colorTrans and colorTransparent are distinct IDs, 2131099854 and 2131099855. Code that
     * points at one never reads the other's resource.
     */
    public static final int colorTrans = 2131099854;
    public static final int colorTransparent = 2131099855;
    public static final int colorWhite = 2131099856;
    public static final int conversion_bg = 2131099857;
    public static final int convert_disabled = 2131099858;
    public static final int convert_high_light = 2131099859;
    public static final int convert_unit_display = 2131099860;
    public static final int convert_unit_short = 2131099861;
    public static final int convert_unit_value = 2131099862;
    public static final int currency_unit_display = 2131099863;
    public static final int cursor_mask = 2131099864;
    public static final int deg_trigonometric_func = 2131099909;
    public static final int detail_captital = 2131099948;
    public static final int detail_title_secondary = 2131099949;
    public static final int detail_title_unit = 2131099950;
    /**
     * The six divider_ fields take 2131099962 to 2131099967 in name order.
     */
    public static final int divider_item = 2131099962;
    public static final int divider_item_alert = 2131099963;
    public static final int divider_item_capital = 2131099964;
    public static final int divider_item_city = 2131099965;
    public static final int divider_item_city_located = 2131099966;
    public static final int divider_salary_result = 2131099967;
    public static final int edt_si_bg = 2131099990;
    public static final int float_window_alpha_seekbar_active_color = 2131100006;
    public static final int float_window_background = 2131100007;
    /**
     * The ten grid_ fields run unbroken from 2131100058 to 2131100067. The shorter
     * grid_item_bg_drag precedes its longer _from and _shadow variants.
     */
    public static final int grid_bg = 2131100058;
    public static final int grid_item_bg = 2131100059;
    public static final int grid_item_bg_drag = 2131100060;
    public static final int grid_item_bg_drag_from = 2131100061;
    public static final int grid_item_bg_drag_shadow = 2131100062;
    public static final int grid_item_bg_pressed = 2131100063;
    public static final int grid_item_border = 2131100064;
    public static final int grid_item_border_drag = 2131100065;
    public static final int grid_item_select_border = 2131100066;
    public static final int grid_item_text = 2131100067;
    public static final int high_light_orange = 2131100068;
    public static final int ic_launcher_background = 2131100072;
    public static final int item_bg = 2131100089;
    public static final int item_bg_p = 2131100090;
    public static final int item_high_light = 2131100091;
    public static final int item_high_light_blue = 2131100092;
    public static final int item_high_light_blue_secondary = 2131100093;
    public static final int item_high_light_secondary = 2131100094;
    /**
     * luck_pan_bg_blue sorts ahead of the lucky_pan_ fields because '_' precedes 'y' in ASCII, and
     * its value 2131100173 comes just before theirs.
     */
    public static final int luck_pan_bg_blue = 2131100173;
    public static final int lucky_pan_bg_green = 2131100174;
    public static final int lucky_pan_bg_red = 2131100175;
    public static final int lucky_pan_text_color = 2131100176;
    public static final int rating_desc_text_color = 2131101009;
    public static final int relationship_btn_cross_check_pressed = 2131101025;
    public static final int relationship_text_view_input_default = 2131101026;
    public static final int relationship_text_view_result_default = 2131101027;
    public static final int repayment_behind = 2131101028;
    public static final int show_screen_display_color = 2131101047;
    public static final int show_screen_history_color = 2131101048;
    public static final int si_primary = 2131101049;
    public static final int suffix_input_edit_border = 2131101053;
    /**
     * tab_ fields fill 2131101060 to 2131101065, and table_view_ continues at 2131101066 and
     * 2131101067.
     */
    public static final int tab_stroke = 2131101060;
    public static final int tab_text = 2131101061;
    public static final int tab_text_color_normal = 2131101062;
    public static final int tab_text_color_selected = 2131101063;
    public static final int tab_text_n = 2131101064;
    public static final int tab_text_s = 2131101065;
    public static final int table_view_line = 2131101066;
    public static final int table_view_text = 2131101067;
    public static final int text_edit_action_popup_text = 2131101090;
    public static final int text_edit_action_popup_text_normal = 2131101091;
    public static final int text_edit_action_popup_text_pressed = 2131101092;
    public static final int textview_pressed = 2131101105;
    /**
     * The unit_ and update_time_ fields sit at 2131101229 to 2131101233. The last two fields then
     * jump to 2131101267 and 2131101268.
     */
    public static final int unit_divider = 2131101229;
    public static final int unit_text_orange = 2131101230;
    public static final int update_time_currency = 2131101231;
    public static final int update_time_currency_updating = 2131101232;
    public static final int update_time_tax = 2131101233;
    public static final int wooden_fish_color = 2131101267;
    public static final int word_figure_text = 2131101268;
}
