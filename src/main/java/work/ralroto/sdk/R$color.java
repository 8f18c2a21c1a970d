/*
 * Names the color resources this package reads, each as an int resource ID. The value is not a
 * color: code must resolve it through Resources.getColor or ContextCompat.getColor to get the ARGB
 * int. Handing an ID straight to a setter such as setTextColor paints whatever color those bits
 * encode. Fields are compile-time constants, so readers in other classes keep the value they were
 * built with.
 */
package work.ralroto.sdk;

public final class R$color {
    /**
     * IDs rise in plain string order of the names, so ad_button_end_color (2131099676) comes just
     * before ad_button_start_color (2131099677), and a name can be found here by alphabetic
     * search.
     */
    public static final int ad_button_end_color = 2131099676;
    public static final int ad_button_start_color = 2131099677;
    public static final int backIconDarkColor = 2131099699;
    public static final int black = 2131099708;
    /**
     * Numeric suffixes sort as text, not as numbers: black_transparent_8 (2131099728) falls
     * between _70 and _80. The same holds for white_transparent_5, which sits between _40 and _50
     * below.
     */
    public static final int black_transparent_1 = 2131099721;
    public static final int black_transparent_10 = 2131099722;
    public static final int black_transparent_20 = 2131099723;
    public static final int black_transparent_30 = 2131099724;
    public static final int black_transparent_50 = 2131099725;
    public static final int black_transparent_60 = 2131099726;
    public static final int black_transparent_70 = 2131099727;
    public static final int black_transparent_8 = 2131099728;
    public static final int black_transparent_80 = 2131099729;
    public static final int black_transparent_90 = 2131099730;
    public static final int button_center_color = 2131099802;
    public static final int button_end_color = 2131099803;
    public static final int button_start_color = 2131099807;
    public static final int colorAccent = 2131099834;
    public static final int colorAccentDark = 2131099835;
    public static final int colorPrimary = 2131099852;
    public static final int colorPrimaryDark = 2131099853;
    public static final int disable_color = 2131099960;
    public static final int divider_color_on_white = 2131099961;
    public static final int game_load_bg_color = 2131100027;
    public static final int green_light = 2131100043;
    public static final int grey_background = 2131100055;
    public static final int grey_dark = 2131100056;
    public static final int grey_light = 2131100057;
    public static final int newColorAccent = 2131100898;
    public static final int red_light = 2131101024;
    public static final int ripple_color = 2131101030;
    public static final int statusBarColor = 2131101051;
    public static final int textColorMain = 2131101083;
    /**
     * Uppercase letters sort before the underscore, so textColorPrimary and textColorPrimary_50
     * come before textColor_38, even though the shorter prefix reads first.
     */
    public static final int textColorPrimary = 2131101084;
    public static final int textColorPrimary_50 = 2131101085;
    public static final int textColor_38 = 2131101086;
    public static final int textColor_60 = 2131101087;
    public static final int textColor_grey = 2131101088;
    public static final int textColor_white = 2131101089;
    public static final int toast_error_bg = 2131101108;
    public static final int toast_info_bg = 2131101109;
    public static final int toast_normal_bg = 2131101110;
    public static final int toast_success_bg = 2131101111;
    public static final int toast_waring_bg = 2131101112;
    public static final int tongzhuo_primary = 2131101113;
    public static final int tongzhuo_primary_dark = 2131101114;
    public static final int toolbarColor = 2131101115;
    /**
     * Like every field here, this is an ID, not the color it names. It must be resolved before it
     * can be compared with Color.TRANSPARENT or any other color int.
     */
    public static final int transparent = 2131101118;
    public static final int underline_normal_color = 2131101228;
    public static final int white = 2131101238;
    public static final int white_transparent = 2131101252;
    public static final int white_transparent_10 = 2131101253;
    public static final int white_transparent_15 = 2131101254;
    public static final int white_transparent_20 = 2131101255;
    public static final int white_transparent_30 = 2131101256;
    public static final int white_transparent_40 = 2131101257;
    public static final int white_transparent_5 = 2131101258;
    public static final int white_transparent_50 = 2131101259;
    public static final int white_transparent_60 = 2131101260;
    public static final int white_transparent_70 = 2131101261;
    public static final int white_transparent_75 = 2131101262;
    public static final int white_transparent_80 = 2131101263;
    public static final int windowBackground = 2131101264;
    public static final int winners_tab_selected = 2131101265;
    public static final int winners_tab_unselected = 2131101266;
    public static final int yellowMain = 2131101269;
    public static final int yellow_end_color = 2131101284;
    public static final int yellow_extra_1 = 2131101285;
    public static final int yellow_extra_2 = 2131101286;
    public static final int yellow_light = 2131101287;
    public static final int yellow_start_color = 2131101288;
}
