/*
 * Holds attribute IDs as compile-time int constants; the ints name attributes and are not
 * attribute values themselves. Fields are sorted by name in ASCII order, where capitals come
 * before '_' and '_' comes before lowercase letters, so startOffset precedes start_drawable.
 * Values climb in the same order, with gaps between unrelated names. Classes compiled against
 * these constants hold copies of the numbers and only pick up changes when rebuilt.
 */
package cn.ralroto.toolboxlib;

public final class R$attr {
    public static final int aspectRatio = 2130968663;
    public static final int badge_width = 2130968726;
    public static final int box_reward_img = 2130968773;
    /**
     * bubbleColor through bubbleRuleWidth take the five consecutive IDs 2130968775 to 2130968779.
     */
    public static final int bubbleColor = 2130968775;
    public static final int bubbleRadius = 2130968776;
    public static final int bubbleRuleColor = 2130968777;
    public static final int bubbleRuleRadius = 2130968778;
    public static final int bubbleRuleWidth = 2130968779;
    public static final int button_icon = 2130968797;
    public static final int circleCount = 2130968857;
    /**
     * The five corner_ fields run 2130968998, 2130968999, 2130969000, 2130969001, 2130969002
     * without a gap across the thousand boundary, so corner_radius sits between the bottom and top
     * names.
     */
    public static final int corner_bottom_end = 2130968998;
    public static final int corner_bottom_start = 2130968999;
    public static final int corner_radius = 2130969000;
    public static final int corner_top_end = 2130969001;
    public static final int corner_top_start = 2130969002;
    /**
     * The ten cs_ fields run unbroken from 2130969010 to 2130969019; cs_color_commander follows
     * cs_color4 because digits sort before '_'.
     */
    public static final int cs_color1 = 2130969010;
    public static final int cs_color2 = 2130969011;
    public static final int cs_color3 = 2130969012;
    public static final int cs_color4 = 2130969013;
    public static final int cs_color_commander = 2130969014;
    public static final int cs_decibel = 2130969015;
    public static final int cs_galaxy_degree = 2130969016;
    public static final int cs_outer_circle = 2130969017;
    public static final int cs_text_size = 2130969018;
    public static final int cs_tick_mark_length = 2130969019;
    public static final int duration = 2130969120;
    public static final int end_drawable = 2130969143;
    public static final int end_tint_color = 2130969144;
    public static final int frontDrawable = 2130969260;
    /**
     * The nine gradient_ fields take the consecutive IDs 2130969265 to 2130969273, from
     * gradient_center_color to gradient_use_level.
     */
    public static final int gradient_center_color = 2130969265;
    public static final int gradient_center_x = 2130969266;
    public static final int gradient_center_y = 2130969267;
    public static final int gradient_end_color = 2130969268;
    public static final int gradient_orientation = 2130969269;
    public static final int gradient_radius = 2130969270;
    public static final int gradient_start_color = 2130969271;
    public static final int gradient_type = 2130969272;
    public static final int gradient_use_level = 2130969273;
    public static final int has_badge = 2130969291;
    public static final int horizontalColor = 2130969311;
    public static final int icon_margin = 2130969324;
    public static final int left_icon = 2130969589;
    public static final int limitCircleWidth = 2130969594;
    public static final int limitColor = 2130969595;
    public static final int limitRadius = 2130969596;
    /**
     * The eight marqueeview_ fields run 2130969661 to 2130969668; marqueeview_is_resetLocation
     * sorts ahead of marqueeview_isclickalbe_stop because '_' precedes 'c'.
     */
    public static final int marqueeview_is_resetLocation = 2130969661;
    public static final int marqueeview_isclickalbe_stop = 2130969662;
    public static final int marqueeview_repet_type = 2130969663;
    public static final int marqueeview_text_color = 2130969664;
    public static final int marqueeview_text_distance = 2130969665;
    public static final int marqueeview_text_size = 2130969666;
    public static final int marqueeview_text_speed = 2130969667;
    public static final int marqueeview_text_startlocationdistance = 2130969668;
    public static final int maxRateStarNum = 2130969728;
    public static final int minTextSize = 2130969750;
    public static final int normal_reward_img = 2130969821;
    public static final int precision = 2130969888;
    /**
     * The ten progress_ fields fill 2130969927 to 2130969936 with no gap.
     */
    public static final int progress_current = 2130969927;
    public static final int progress_max = 2130969928;
    public static final int progress_reached_bar_height = 2130969929;
    public static final int progress_reached_color = 2130969930;
    public static final int progress_text_color = 2130969931;
    public static final int progress_text_offset = 2130969932;
    public static final int progress_text_size = 2130969933;
    public static final int progress_text_visibility = 2130969934;
    public static final int progress_unreached_bar_height = 2130969935;
    public static final int progress_unreached_color = 2130969936;
    /**
     * result and reverseDrawable take 2130969973 and 2130969974; the reward_ and right_ fields
     * resume at 2130969976, so 2130969975 has no field here.
     */
    public static final int result = 2130969973;
    public static final int reverseDrawable = 2130969974;
    public static final int reward_view_margin = 2130969976;
    public static final int reward_view_num = 2130969977;
    public static final int right_icon = 2130969978;
    public static final int right_text = 2130969979;
    public static final int sizeToFit = 2130970149;
    public static final int solid_color = 2130970154;
    public static final int starMarginEnd = 2130970253;
    public static final int startOffset = 2130970262;
    public static final int start_drawable = 2130970264;
    public static final int start_tint_color = 2130970265;
    public static final int stroke_color = 2130970282;
    public static final int stroke_width = 2130970283;
    public static final int title = 2130970459;
    /**
     * title_text through titlebar_type form the run 2130970476 to 2130970480, while title itself
     * sits apart at 2130970459.
     */
    public static final int title_text = 2130970476;
    public static final int title_text_color = 2130970477;
    public static final int title_text_size = 2130970478;
    public static final int title_text_style = 2130970479;
    public static final int titlebar_type = 2130970480;
    /**
     * The axis IDs are not evenly spaced. xAxisDirection and yAxisDirection are 2130970588 and
     * 2130970589, but zAxisDirection is 2130970593, four above. One ID must never be computed from
     * another by adding an offset.
     */
    public static final int xAxisDirection = 2130970588;
    public static final int yAxisDirection = 2130970589;
    public static final int zAxisDirection = 2130970593;
}
