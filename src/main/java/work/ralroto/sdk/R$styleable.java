/*
 * Lets custom views read their XML attributes. Each int[] lists the attribute IDs one view type
 * accepts; a view passes that array to Context.obtainStyledAttributes, then reads each value from
 * the returned TypedArray at the index named by the matching Name_attr constant. The constant is a
 * position in that array, not an ID, so one attribute can sit at different positions in different
 * arrays. Every array holds the R$attr values, plus one platform attribute at the front of
 * BadgeTextView and ShapeView, in ascending order, and the constants number them from 0 in that
 * order.
 */
package work.ralroto.sdk;

public final class R$styleable {
    /**
     * AspectRatioLayout and AspectRationImageView each read one attribute, so both index constants
     * are 0. Their arrays hold the same single ID, 2130968663, which is R$attr.aspectRatio.
     */
    public static final int AspectRatioLayout_aspectRatio = 0;
    public static final int AspectRationImageView_aspectRatio = 0;
    /**
     * Index 0 pairs with the first entry of BadgeTextView, 16842964, a platform attribute ID. It
     * is lower than every ID in R$attr, so ascending order puts it first and pushes badge_width to
     * 1 and has_badge to 2.
     */
    public static final int BadgeTextView_android_background = 0;
    public static final int BadgeTextView_badge_width = 1;
    public static final int BadgeTextView_has_badge = 2;
    /**
     * NumberProgressBar reads ten attributes, at indices 0 to 9. For example, progress_text_size
     * is 6, and NumberProgressBar[6] is 2130969933, equal to R$attr.progress_text_size. So
     * getDimension(R$styleable.NumberProgressBar_progress_text_size, fallback) on that TypedArray
     * reads the size set in XML, or the fallback when it is unset.
     */
    public static final int NumberProgressBar_progress_current = 0;
    public static final int NumberProgressBar_progress_max = 1;
    public static final int NumberProgressBar_progress_reached_bar_height = 2;
    public static final int NumberProgressBar_progress_reached_color = 3;
    public static final int NumberProgressBar_progress_text_color = 4;
    public static final int NumberProgressBar_progress_text_offset = 5;
    public static final int NumberProgressBar_progress_text_size = 6;
    public static final int NumberProgressBar_progress_text_visibility = 7;
    public static final int NumberProgressBar_progress_unreached_bar_height = 8;
    public static final int NumberProgressBar_progress_unreached_color = 9;
    /**
     * RateView reads only two attributes: maxRateStarNum at 0 and starMarginEnd at 1.
     */
    public static final int RateView_maxRateStarNum = 0;
    public static final int RateView_starMarginEnd = 1;
    /**
     * ShapeEditText and the five Shape and Shaped layouts share one 17-entry list, so each
     * attribute has the same index in all six. The corner_* entries take 0 to 4, gradient_* take 5
     * to 13, solid_color takes 14, stroke_color 15 and stroke_width 16.
     */
    public static final int ShapeEditText_corner_bottom_end = 0;
    public static final int ShapeEditText_corner_bottom_start = 1;
    public static final int ShapeEditText_corner_radius = 2;
    public static final int ShapeEditText_corner_top_end = 3;
    public static final int ShapeEditText_corner_top_start = 4;
    public static final int ShapeEditText_gradient_center_color = 5;
    public static final int ShapeEditText_gradient_center_x = 6;
    public static final int ShapeEditText_gradient_center_y = 7;
    public static final int ShapeEditText_gradient_end_color = 8;
    public static final int ShapeEditText_gradient_orientation = 9;
    public static final int ShapeEditText_gradient_radius = 10;
    public static final int ShapeEditText_gradient_start_color = 11;
    public static final int ShapeEditText_gradient_type = 12;
    public static final int ShapeEditText_gradient_use_level = 13;
    public static final int ShapeEditText_solid_color = 14;
    public static final int ShapeEditText_stroke_color = 15;
    public static final int ShapeEditText_stroke_width = 16;
    /**
     * Same numbering as ShapeEditText. A view may index its TypedArray with a constant from
     * another array in this group only because the contents match entry for entry.
     */
    public static final int ShapeFlexLayout_corner_bottom_end = 0;
    public static final int ShapeFlexLayout_corner_bottom_start = 1;
    public static final int ShapeFlexLayout_corner_radius = 2;
    public static final int ShapeFlexLayout_corner_top_end = 3;
    public static final int ShapeFlexLayout_corner_top_start = 4;
    public static final int ShapeFlexLayout_gradient_center_color = 5;
    public static final int ShapeFlexLayout_gradient_center_x = 6;
    public static final int ShapeFlexLayout_gradient_center_y = 7;
    public static final int ShapeFlexLayout_gradient_end_color = 8;
    public static final int ShapeFlexLayout_gradient_orientation = 9;
    public static final int ShapeFlexLayout_gradient_radius = 10;
    public static final int ShapeFlexLayout_gradient_start_color = 11;
    public static final int ShapeFlexLayout_gradient_type = 12;
    public static final int ShapeFlexLayout_gradient_use_level = 13;
    public static final int ShapeFlexLayout_solid_color = 14;
    public static final int ShapeFlexLayout_stroke_color = 15;
    public static final int ShapeFlexLayout_stroke_width = 16;
    public static final int ShapeLinearLayout_corner_bottom_end = 0;
    public static final int ShapeLinearLayout_corner_bottom_start = 1;
    public static final int ShapeLinearLayout_corner_radius = 2;
    public static final int ShapeLinearLayout_corner_top_end = 3;
    public static final int ShapeLinearLayout_corner_top_start = 4;
    public static final int ShapeLinearLayout_gradient_center_color = 5;
    public static final int ShapeLinearLayout_gradient_center_x = 6;
    public static final int ShapeLinearLayout_gradient_center_y = 7;
    public static final int ShapeLinearLayout_gradient_end_color = 8;
    public static final int ShapeLinearLayout_gradient_orientation = 9;
    public static final int ShapeLinearLayout_gradient_radius = 10;
    public static final int ShapeLinearLayout_gradient_start_color = 11;
    public static final int ShapeLinearLayout_gradient_type = 12;
    public static final int ShapeLinearLayout_gradient_use_level = 13;
    public static final int ShapeLinearLayout_solid_color = 14;
    public static final int ShapeLinearLayout_stroke_color = 15;
    public static final int ShapeLinearLayout_stroke_width = 16;
    public static final int ShapeRelativeLayout_corner_bottom_end = 0;
    public static final int ShapeRelativeLayout_corner_bottom_start = 1;
    public static final int ShapeRelativeLayout_corner_radius = 2;
    public static final int ShapeRelativeLayout_corner_top_end = 3;
    public static final int ShapeRelativeLayout_corner_top_start = 4;
    public static final int ShapeRelativeLayout_gradient_center_color = 5;
    public static final int ShapeRelativeLayout_gradient_center_x = 6;
    public static final int ShapeRelativeLayout_gradient_center_y = 7;
    public static final int ShapeRelativeLayout_gradient_end_color = 8;
    public static final int ShapeRelativeLayout_gradient_orientation = 9;
    public static final int ShapeRelativeLayout_gradient_radius = 10;
    public static final int ShapeRelativeLayout_gradient_start_color = 11;
    public static final int ShapeRelativeLayout_gradient_type = 12;
    public static final int ShapeRelativeLayout_gradient_use_level = 13;
    public static final int ShapeRelativeLayout_solid_color = 14;
    public static final int ShapeRelativeLayout_stroke_color = 15;
    public static final int ShapeRelativeLayout_stroke_width = 16;
    /**
     * ShapeTextView adds button_icon and icon_margin to the shared block. button_icon's ID is the
     * lowest, so it takes 0 and shifts the corner and gradient indices up by one. icon_margin's ID
     * falls between gradient_use_level and solid_color, so it takes 15 and shifts solid_color and
     * the stroke pair up by two. For example, ShapeTextView_stroke_width is 18, while
     * ShapeEditText_stroke_width is 16.
     */
    public static final int ShapeTextView_button_icon = 0;
    public static final int ShapeTextView_corner_bottom_end = 1;
    public static final int ShapeTextView_corner_bottom_start = 2;
    public static final int ShapeTextView_corner_radius = 3;
    public static final int ShapeTextView_corner_top_end = 4;
    public static final int ShapeTextView_corner_top_start = 5;
    public static final int ShapeTextView_gradient_center_color = 6;
    public static final int ShapeTextView_gradient_center_x = 7;
    public static final int ShapeTextView_gradient_center_y = 8;
    public static final int ShapeTextView_gradient_end_color = 9;
    public static final int ShapeTextView_gradient_orientation = 10;
    public static final int ShapeTextView_gradient_radius = 11;
    public static final int ShapeTextView_gradient_start_color = 12;
    public static final int ShapeTextView_gradient_type = 13;
    public static final int ShapeTextView_gradient_use_level = 14;
    public static final int ShapeTextView_icon_margin = 15;
    public static final int ShapeTextView_solid_color = 16;
    public static final int ShapeTextView_stroke_color = 17;
    public static final int ShapeTextView_stroke_width = 18;
    /**
     * ShapeView puts the platform attribute 16842964 at 0, so every shared entry sits one higher
     * than in ShapeEditText: solid_color is 15 here and 14 there. Using a ShapeEditText index on a
     * ShapeView TypedArray reads the neighbouring attribute instead.
     */
    public static final int ShapeView_android_background = 0;
    public static final int ShapeView_corner_bottom_end = 1;
    public static final int ShapeView_corner_bottom_start = 2;
    public static final int ShapeView_corner_radius = 3;
    public static final int ShapeView_corner_top_end = 4;
    public static final int ShapeView_corner_top_start = 5;
    public static final int ShapeView_gradient_center_color = 6;
    public static final int ShapeView_gradient_center_x = 7;
    public static final int ShapeView_gradient_center_y = 8;
    public static final int ShapeView_gradient_end_color = 9;
    public static final int ShapeView_gradient_orientation = 10;
    public static final int ShapeView_gradient_radius = 11;
    public static final int ShapeView_gradient_start_color = 12;
    public static final int ShapeView_gradient_type = 13;
    public static final int ShapeView_gradient_use_level = 14;
    public static final int ShapeView_solid_color = 15;
    public static final int ShapeView_stroke_color = 16;
    public static final int ShapeView_stroke_width = 17;
    /**
     * Same numbering as ShapeEditText and the other shared-block layouts, 0 through 16.
     */
    public static final int ShapedConstraintLayout_corner_bottom_end = 0;
    public static final int ShapedConstraintLayout_corner_bottom_start = 1;
    public static final int ShapedConstraintLayout_corner_radius = 2;
    public static final int ShapedConstraintLayout_corner_top_end = 3;
    public static final int ShapedConstraintLayout_corner_top_start = 4;
    public static final int ShapedConstraintLayout_gradient_center_color = 5;
    public static final int ShapedConstraintLayout_gradient_center_x = 6;
    public static final int ShapedConstraintLayout_gradient_center_y = 7;
    public static final int ShapedConstraintLayout_gradient_end_color = 8;
    public static final int ShapedConstraintLayout_gradient_orientation = 9;
    public static final int ShapedConstraintLayout_gradient_radius = 10;
    public static final int ShapedConstraintLayout_gradient_start_color = 11;
    public static final int ShapedConstraintLayout_gradient_type = 12;
    public static final int ShapedConstraintLayout_gradient_use_level = 13;
    public static final int ShapedConstraintLayout_solid_color = 14;
    public static final int ShapedConstraintLayout_stroke_color = 15;
    public static final int ShapedConstraintLayout_stroke_width = 16;
    public static final int ShapedFrameLayout_corner_bottom_end = 0;
    public static final int ShapedFrameLayout_corner_bottom_start = 1;
    public static final int ShapedFrameLayout_corner_radius = 2;
    public static final int ShapedFrameLayout_corner_top_end = 3;
    public static final int ShapedFrameLayout_corner_top_start = 4;
    public static final int ShapedFrameLayout_gradient_center_color = 5;
    public static final int ShapedFrameLayout_gradient_center_x = 6;
    public static final int ShapedFrameLayout_gradient_center_y = 7;
    public static final int ShapedFrameLayout_gradient_end_color = 8;
    public static final int ShapedFrameLayout_gradient_orientation = 9;
    public static final int ShapedFrameLayout_gradient_radius = 10;
    public static final int ShapedFrameLayout_gradient_start_color = 11;
    public static final int ShapedFrameLayout_gradient_type = 12;
    public static final int ShapedFrameLayout_gradient_use_level = 13;
    public static final int ShapedFrameLayout_solid_color = 14;
    public static final int ShapedFrameLayout_stroke_color = 15;
    public static final int ShapedFrameLayout_stroke_width = 16;
    /**
     * StrokeTextView lists only the stroke pair, at 0 and 1, even though the same two IDs sit at
     * 15 and 16 in the shared shape arrays. An index is valid only for the array it is named
     * after.
     */
    public static final int StrokeTextView_stroke_color = 0;
    public static final int StrokeTextView_stroke_width = 1;
    /**
     * Order follows ascending IDs, which puts end_drawable and end_tint_color at 0 and 1, ahead of
     * start_drawable and start_tint_color at 2 and 3, and then the four title_* entries at 4 to 7.
     */
    public static final int TitleBar_end_drawable = 0;
    public static final int TitleBar_end_tint_color = 1;
    public static final int TitleBar_start_drawable = 2;
    public static final int TitleBar_start_tint_color = 3;
    public static final int TitleBar_title_text = 4;
    public static final int TitleBar_title_text_color = 5;
    public static final int TitleBar_title_text_size = 6;
    public static final int TitleBar_title_text_style = 7;
    /**
     * Four entries, 0 to 3, in ascending ID order, which here is also alphabetic order:
     * box_reward_img, normal_reward_img, reward_view_margin, reward_view_num.
     */
    public static final int UnityRewardProgressLayout_box_reward_img = 0;
    public static final int UnityRewardProgressLayout_normal_reward_img = 1;
    public static final int UnityRewardProgressLayout_reward_view_margin = 2;
    public static final int UnityRewardProgressLayout_reward_view_num = 3;
    /**
     * Each array is what obtainStyledAttributes takes, and the returned TypedArray has one slot
     * per entry in the same order; that order is what the index constants above name. Changing an
     * array's contents or order without renumbering its constants makes later indices read the
     * wrong attribute.
     */
    public static final int[] AspectRatioLayout = {2130968663};
    public static final int[] AspectRationImageView = {2130968663};
    /**
     * Three entries, matching BadgeTextView indices 0 to 2: the platform attribute, then
     * badge_width, then has_badge.
     */
    public static final int[] BadgeTextView = {16842964, 2130968726, 2130969291};
    public static final int[] NumberProgressBar = {2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936};
    public static final int[] RateView = {2130969728, 2130970253};
    /**
     * This and the next two arrays, plus ShapedConstraintLayout and ShapedFrameLayout, have
     * identical contents. Each array initializer creates its own array object, so a write to one
     * does not reach the others.
     */
    public static final int[] ShapeEditText = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    public static final int[] ShapeFlexLayout = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    public static final int[] ShapeLinearLayout = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    public static final int[] ShapeRelativeLayout = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    /**
     * Nineteen entries, indices 0 to 18, matching the ShapeTextView constants. The extra IDs are
     * at position 0 (button_icon) and position 15 (icon_margin).
     */
    public static final int[] ShapeTextView = {2130968797, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969324, 2130970154, 2130970282, 2130970283};
    /**
     * Eighteen entries: the platform attribute at 0, then the 17-entry shared block moved to 1
     * through 17.
     */
    public static final int[] ShapeView = {16842964, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    public static final int[] ShapedConstraintLayout = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    public static final int[] ShapedFrameLayout = {2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283};
    /**
     * The last two IDs of the shared shape block, used on their own so that they become indices 0
     * and 1.
     */
    public static final int[] StrokeTextView = {2130970282, 2130970283};
    /**
     * Eight IDs in ascending order, which makes them end_*, start_*, then title_*, the order the
     * TitleBar constants 0 to 7 follow.
     */
    public static final int[] TitleBar = {2130969143, 2130969144, 2130970264, 2130970265, 2130970476, 2130970477, 2130970478, 2130970479};
    /**
     * Four IDs whose order sets UnityRewardProgressLayout indices 0 to 3.
     */
    public static final int[] UnityRewardProgressLayout = {2130968773, 2130969821, 2130969976, 2130969977};
}
