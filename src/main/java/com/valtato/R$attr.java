/*
 * Holds the integer resource identifiers of the custom view attributes that layouts and styles set
 * by name and that the R$styleable arrays collect. Each field is a compile-time int constant, so
 * Java copies its value into any class that uses it, and code should refer to it by name rather
 * than by number. Within this table the values rise as the names run in ASCII order. The
 * R$styleable arrays list these fields in that same rising order.
 */
package com.valtato;

/**
 * Final and made only of static constants, so it is never subclassed and holds no per-instance
 * state.
 */
public final class R$attr {
    public static final int animAlphaStart = 2130968643;
    public static final int animDuration = 2130968644;
    /**
     * The atg_ fields feed the TagGroup array of R$styleable in this same order,
     * atg_backgroundColor at index 0 through atg_verticalSpacing at index 18.
     */
    public static final int atg_backgroundColor = 2130968665;
    public static final int atg_borderColor = 2130968666;
    public static final int atg_borderStrokeWidth = 2130968667;
    public static final int atg_checkedBackgroundColor = 2130968668;
    public static final int atg_checkedBorderColor = 2130968669;
    public static final int atg_checkedMarkerColor = 2130968670;
    public static final int atg_checkedTextColor = 2130968671;
    public static final int atg_dashBorderColor = 2130968672;
    public static final int atg_horizontalPadding = 2130968673;
    public static final int atg_horizontalSpacing = 2130968674;
    public static final int atg_inputHint = 2130968675;
    public static final int atg_inputHintColor = 2130968676;
    public static final int atg_inputTextColor = 2130968677;
    public static final int atg_isAppendMode = 2130968678;
    public static final int atg_pressedBackgroundColor = 2130968679;
    public static final int atg_textColor = 2130968680;
    public static final int atg_textSize = 2130968681;
    public static final int atg_verticalPadding = 2130968682;
    public static final int atg_verticalSpacing = 2130968683;
    /**
     * button_icon and icon_margin appear only in the ShapeTextView array, at indexes 0 and 15.
     */
    public static final int button_icon = 2130968797;
    public static final int collapseIndicator = 2130968884;
    /**
     * The corner_ fields, with the gradient_, solid_color and stroke_ fields below, form the
     * shared attribute set of every Shape and Shaped array in R$styleable. corner_radius is index
     * 2 in most of those arrays, but 3 in ShapeView and ShapeTextView, where one attribute comes
     * before the corners.
     */
    public static final int corner_bottom_end = 2130968998;
    public static final int corner_bottom_start = 2130968999;
    public static final int corner_radius = 2130969000;
    public static final int corner_top_end = 2130969001;
    public static final int corner_top_start = 2130969002;
    public static final int expandCollapseToggleId = 2130969163;
    public static final int expandIndicator = 2130969164;
    public static final int expandToggleOnTextClick = 2130969165;
    public static final int expandToggleType = 2130969166;
    public static final int expandableTextId = 2130969167;
    public static final int gradient_center_color = 2130969265;
    public static final int gradient_center_x = 2130969266;
    public static final int gradient_center_y = 2130969267;
    public static final int gradient_end_color = 2130969268;
    public static final int gradient_orientation = 2130969269;
    public static final int gradient_radius = 2130969270;
    public static final int gradient_start_color = 2130969271;
    public static final int gradient_type = 2130969272;
    public static final int gradient_use_level = 2130969273;
    public static final int icon_margin = 2130969324;
    /**
     * innerBackgroundColor, innerPadding, innerProgressColor, outerColor, outerSize, radius and
     * reachCapRound are referenced only by the CircleProgressView array, at indexes 0 to 4, 18 and
     * 19.
     */
    public static final int innerBackgroundColor = 2130969345;
    public static final int innerPadding = 2130969346;
    public static final int innerProgressColor = 2130969347;
    /**
     * The lv_ fields map one to one onto the LabelView array, lv_background_color at index 0
     * through lv_text_size at 9.
     */
    public static final int lv_background_color = 2130969647;
    public static final int lv_fill_triangle = 2130969648;
    public static final int lv_gravity = 2130969649;
    public static final int lv_min_size = 2130969650;
    public static final int lv_padding = 2130969651;
    public static final int lv_text = 2130969652;
    public static final int lv_text_all_caps = 2130969653;
    public static final int lv_text_bold = 2130969654;
    public static final int lv_text_color = 2130969655;
    public static final int lv_text_size = 2130969656;
    public static final int maxCollapsedLines = 2130969720;
    public static final int outerColor = 2130969835;
    public static final int outerSize = 2130969836;
    /**
     * The progress fields are shared by CircleProgressView and HorizontalProgressView, but at
     * different indexes. For example, progressTextColor is 11 in the first array and 4 in the
     * second.
     */
    public static final int progressNormalColor = 2130969909;
    public static final int progressNormalSize = 2130969910;
    public static final int progressNormalWidth = 2130969911;
    public static final int progressReachColor = 2130969912;
    public static final int progressReachSize = 2130969913;
    public static final int progressReachWidth = 2130969914;
    public static final int progressStartArc = 2130969915;
    public static final int progressStyle = 2130969918;
    public static final int progressTextColor = 2130969919;
    public static final int progressTextOffset = 2130969920;
    public static final int progressTextPosition = 2130969921;
    public static final int progressTextPrefix = 2130969922;
    public static final int progressTextSize = 2130969923;
    public static final int progressTextSkewX = 2130969924;
    public static final int progressTextSuffix = 2130969925;
    public static final int progressTextVisible = 2130969926;
    public static final int radius = 2130969949;
    public static final int reachCapRound = 2130969954;
    /**
     * The realtime fields fill indexes 2, 3 and 4 of the RealtimeBlurView array, between entries
     * that array gives as literal numbers.
     */
    public static final int realtimeBlurRadius = 2130969959;
    public static final int realtimeDownsampleFactor = 2130969960;
    public static final int realtimeOverlayColor = 2130969961;
    public static final int solid_color = 2130970154;
    public static final int stroke_color = 2130970282;
    public static final int stroke_width = 2130970283;
    /**
     * tagGroupStyle is the only entry of the Themes array in R$styleable and is read there at
     * index 0.
     */
    public static final int tagGroupStyle = 2130970350;
}
