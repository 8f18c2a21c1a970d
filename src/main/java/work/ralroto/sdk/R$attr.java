/*
 * Declares the int IDs of the custom XML attributes this package's views accept. R$styleable
 * groups these same values into per-view arrays. A view never reads an attribute by one of these
 * IDs directly: it passes the R$styleable array to obtainStyledAttributes and indexes the result
 * with the matching R$styleable constant. Here the IDs rise in the same order as the names, and
 * that is also the order the arrays use.
 */
package work.ralroto.sdk;

public final class R$attr {
    /**
     * Shared by AspectRatioLayout and AspectRationImageView in R$styleable, where this ID is the
     * only entry of each array and so sits at index 0 in both.
     */
    public static final int aspectRatio = 2130968663;
    public static final int badge_width = 2130968726;
    public static final int box_reward_img = 2130968773;
    public static final int button_icon = 2130968797;
    /**
     * The corner_*, gradient_*, solid_color and stroke_* IDs form the 17-entry block that each
     * Shape* and Shaped* array in R$styleable lists in this same ascending order.
     */
    public static final int corner_bottom_end = 2130968998;
    public static final int corner_bottom_start = 2130968999;
    public static final int corner_radius = 2130969000;
    public static final int corner_top_end = 2130969001;
    public static final int corner_top_start = 2130969002;
    public static final int end_drawable = 2130969143;
    public static final int end_tint_color = 2130969144;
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
    public static final int icon_margin = 2130969324;
    public static final int maxRateStarNum = 2130969728;
    public static final int normal_reward_img = 2130969821;
    /**
     * These ten progress_* IDs are exactly the NumberProgressBar array, in this order, which fixes
     * their R$styleable indices at 0 to 9.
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
    public static final int reward_view_margin = 2130969976;
    public static final int reward_view_num = 2130969977;
    public static final int solid_color = 2130970154;
    public static final int starMarginEnd = 2130970253;
    public static final int start_drawable = 2130970264;
    public static final int start_tint_color = 2130970265;
    /**
     * stroke_color and stroke_width also make up the whole StrokeTextView array, where they take
     * indices 0 and 1 instead of their positions in the shape arrays.
     */
    public static final int stroke_color = 2130970282;
    public static final int stroke_width = 2130970283;
    /**
     * The four title_* IDs end the TitleBar array after end_* and start_*, so title_text is index
     * 4 there.
     */
    public static final int title_text = 2130970476;
    public static final int title_text_color = 2130970477;
    public static final int title_text_size = 2130970478;
    public static final int title_text_style = 2130970479;
}
