/*
 * Maps each named attribute set to its Android attribute resource ids. Each int[] lists the ids of
 * one set in ascending order, and the int constants after it give each attribute's position in
 * that array. The arrays have the form that Context.obtainStyledAttributes takes, so an index
 * constant reads the matching slot of the TypedArray it returns. Several sets repeat the same ids,
 * but the positions shift wherever a set carries extra entries, so an index is only valid with its
 * own array.
 */
package cn.ralroto.toolboxlib;

/**
 * Each table follows one pattern: the constant named after the set holds the id array, and every
 * constant named Set_attribute holds that attribute's position in it. Adding or removing an id
 * moves the positions of every later entry, so the index constants must be renumbered in step with
 * the array.
 */
public final class R$styleable {
  /**
   * A single entry, so its only index is 0.
   */
  public static final int[] AspectRatioLayout = new int[] { 2130968663 };
  
  public static final int AspectRatioLayout_aspectRatio = 0;
  
  /**
   * The same single id as AspectRatioLayout, so both index constants read the same attribute, each
   * through its own array.
   */
  public static final int[] AspectRationImageView = new int[] { 2130968663 };
  
  public static final int AspectRationImageView_aspectRatio = 0;
  
  /**
   * The three ids ascend, and minTextSize 0, precision 1 and sizeToFit 2 follow that order one to
   * one.
   */
  public static final int[] AutofitTextView = new int[] { 2130969750, 2130969888, 2130970149 };
  
  public static final int AutofitTextView_minTextSize = 0;
  
  public static final int AutofitTextView_precision = 1;
  
  public static final int AutofitTextView_sizeToFit = 2;
  
  /**
   * The first id is far below the others and sorts first, which is why the index named
   * android_background is 0 and the two other attributes take 1 and 2.
   */
  public static final int[] BadgeTextView = new int[] { 16842964, 2130968726, 2130969291 };
  
  public static final int BadgeTextView_android_background = 0;
  
  public static final int BadgeTextView_badge_width = 1;
  
  public static final int BadgeTextView_has_badge = 2;
  
  /**
   * Ten consecutive ids, so the cs_ indexes run 0 to 9 in the same order as the ids, from
   * cs_color1 to cs_tick_mark_length.
   */
  public static final int[] CompassServantView = new int[] { 
      2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019 };
  
  public static final int CompassServantView_cs_color1 = 0;
  
  public static final int CompassServantView_cs_color2 = 1;
  
  public static final int CompassServantView_cs_color3 = 2;
  
  public static final int CompassServantView_cs_color4 = 3;
  
  public static final int CompassServantView_cs_color_commander = 4;
  
  public static final int CompassServantView_cs_decibel = 5;
  
  public static final int CompassServantView_cs_galaxy_degree = 6;
  
  public static final int CompassServantView_cs_outer_circle = 7;
  
  public static final int CompassServantView_cs_text_size = 8;
  
  public static final int CompassServantView_cs_tick_mark_length = 9;
  
  /**
   * Nine ids. horizontalColor's id falls between the five bubble ids and the three limit ids, so
   * it sits at index 5 and the limit indexes start at 6.
   */
  public static final int[] LevelView = new int[] { 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130969311, 2130969594, 2130969595, 2130969596 };
  
  public static final int LevelView_bubbleColor = 0;
  
  public static final int LevelView_bubbleRadius = 1;
  
  public static final int LevelView_bubbleRuleColor = 2;
  
  public static final int LevelView_bubbleRuleRadius = 3;
  
  public static final int LevelView_bubbleRuleWidth = 4;
  
  public static final int LevelView_horizontalColor = 5;
  
  public static final int LevelView_limitCircleWidth = 6;
  
  public static final int LevelView_limitColor = 7;
  
  public static final int LevelView_limitRadius = 8;
  
  /**
   * Eight consecutive ids, so the marqueeview_ indexes 0 to 7 line up with them directly.
   */
  public static final int[] MarqueeView = new int[] { 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668 };
  
  public static final int MarqueeView_marqueeview_is_resetLocation = 0;
  
  public static final int MarqueeView_marqueeview_isclickalbe_stop = 1;
  
  public static final int MarqueeView_marqueeview_repet_type = 2;
  
  public static final int MarqueeView_marqueeview_text_color = 3;
  
  public static final int MarqueeView_marqueeview_text_distance = 4;
  
  public static final int MarqueeView_marqueeview_text_size = 5;
  
  public static final int MarqueeView_marqueeview_text_speed = 6;
  
  public static final int MarqueeView_marqueeview_text_startlocationdistance = 7;
  
  /**
   * Five ascending ids: left_icon is 0, the two right_ attributes are 1 and 2, and title and
   * titlebar_type close the table at 3 and 4.
   */
  public static final int[] MyTitleBar = new int[] { 2130969589, 2130969978, 2130969979, 2130970459, 2130970480 };
  
  public static final int MyTitleBar_left_icon = 0;
  
  public static final int MyTitleBar_right_icon = 1;
  
  public static final int MyTitleBar_right_text = 2;
  
  public static final int MyTitleBar_title = 3;
  
  public static final int MyTitleBar_titlebar_type = 4;
  
  /**
   * Ten consecutive ids. progress_current is 0 and progress_unreached_color is 9, the last slot.
   */
  public static final int[] NumberProgressBar = new int[] { 
      2130969927, 2130969928, 2130969929, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936 };
  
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
   * Two ids, maxRateStarNum at 0 and starMarginEnd at 1.
   */
  public static final int[] RateView = new int[] { 2130969728, 2130970253 };
  
  public static final int RateView_maxRateStarNum = 0;
  
  public static final int RateView_starMarginEnd = 1;
  
  /**
   * Seventeen ids: five corner ids at 0 to 4, nine gradient ids at 5 to 13, then solid_color at 14
   * and the two stroke ids at 15 and 16. The flex, linear, relative, constraint and frame layout
   * tables below repeat this exact list.
   */
  public static final int[] ShapeEditText = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
   * Same seventeen ids in the same order as ShapeEditText, so each index here equals its
   * ShapeEditText counterpart, for example stroke_width 16 in both.
   */
  public static final int[] ShapeFlexLayout = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
  
  /**
   * Identical list to ShapeEditText, so the corner, gradient, solid and stroke indexes below match
   * it entry for entry.
   */
  public static final int[] ShapeLinearLayout = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
  
  /**
   * Identical list to ShapeEditText. Changing one of these shared tables without the others would
   * make equal-named indexes disagree across sets.
   */
  public static final int[] ShapeRelativeLayout = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
   * Nineteen ids: the shared seventeen plus one entry that sorts first and one that sorts between
   * the gradient and solid ids. Each shared attribute therefore moves. For example,
   * corner_bottom_end is 1 here but 0 in ShapeEditText, and solid_color, which is the same id, is
   * 16 here but 14 there.
   */
  public static final int[] ShapeTextView = new int[] { 
      2130968797, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 
      2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969324, 2130970154, 2130970282, 2130970283 };
  
  /**
   * The extra leading id takes slot 0, pushing every corner index up by one.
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
  
  /**
   * The second extra id lands here, after the nine gradient entries at 6 to 14, so solid_color and
   * both stroke indexes sit two places above their ShapeEditText values.
   */
  public static final int ShapeTextView_icon_margin = 15;
  
  public static final int ShapeTextView_solid_color = 16;
  
  public static final int ShapeTextView_stroke_color = 17;
  
  public static final int ShapeTextView_stroke_width = 18;
  
  /**
   * Eighteen ids: the shared seventeen with the low platform-range id also seen in BadgeTextView
   * sorted in front. Every shared index is one higher than in ShapeEditText, for example
   * stroke_width 17 instead of 16.
   */
  public static final int[] ShapeView = new int[] { 
      16842964, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 
      2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
  /**
   * Same id and same slot as BadgeTextView_android_background, but each must still be used with
   * its own array.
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
   * Same seventeen ids and order as ShapeEditText, so these indexes equal the ShapeEditText ones
   * rather than the shifted ShapeTextView or ShapeView ones.
   */
  public static final int[] ShapedConstraintLayout = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
  
  /**
   * Again the shared seventeen-entry list, and indexes 0 to 16 match ShapeEditText.
   */
  public static final int[] ShapedFrameLayout = new int[] { 
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 
      2130969270, 2130969271, 2130969272, 2130969273, 2130970154, 2130970282, 2130970283 };
  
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
   * Holds only the last two ids of the shared shape list. stroke_color and stroke_width are
   * therefore 0 and 1 here, not 15 and 16 as in ShapeEditText.
   */
  public static final int[] StrokeTextView = new int[] { 2130970282, 2130970283 };
  
  public static final int StrokeTextView_stroke_color = 0;
  
  public static final int StrokeTextView_stroke_width = 1;
  
  /**
   * Eight ids. The end_ pair takes 0 and 1, the start_ pair takes 2 and 3, and the four title_text
   * attributes fill 4 to 7 because their ids are highest.
   */
  public static final int[] TitleBar = new int[] { 
      2130969143, 2130969144, 2130970264, 2130970265, 2130970476, 2130970477, 2130970478, 2130970479 };
  
  public static final int TitleBar_end_drawable = 0;
  
  public static final int TitleBar_end_tint_color = 1;
  
  public static final int TitleBar_start_drawable = 2;
  
  public static final int TitleBar_start_tint_color = 3;
  
  public static final int TitleBar_title_text = 4;
  
  public static final int TitleBar_title_text_color = 5;
  
  public static final int TitleBar_title_text_size = 6;
  
  public static final int TitleBar_title_text_style = 7;
  
  /**
   * Nine ascending ids with gaps between them, so each index comes from sort position, not from
   * any id difference. For example, startOffset is 5 because its id is sixth smallest.
   */
  public static final int[] TossAnimation = new int[] { 2130968857, 2130969120, 2130969260, 2130969973, 2130969974, 2130970262, 2130970588, 2130970589, 2130970593 };
  
  public static final int TossAnimation_circleCount = 0;
  
  public static final int TossAnimation_duration = 1;
  
  public static final int TossAnimation_frontDrawable = 2;
  
  public static final int TossAnimation_result = 3;
  
  public static final int TossAnimation_reverseDrawable = 4;
  
  public static final int TossAnimation_startOffset = 5;
  
  public static final int TossAnimation_xAxisDirection = 6;
  
  public static final int TossAnimation_yAxisDirection = 7;
  
  public static final int TossAnimation_zAxisDirection = 8;
  
  /**
   * Four ids, from box_reward_img at 0 to reward_view_num at 3.
   */
  public static final int[] UnityRewardProgressLayout = new int[] { 2130968773, 2130969821, 2130969976, 2130969977 };
  
  public static final int UnityRewardProgressLayout_box_reward_img = 0;
  
  public static final int UnityRewardProgressLayout_normal_reward_img = 1;
  
  public static final int UnityRewardProgressLayout_reward_view_margin = 2;
  
  /**
   * As in every table here, the largest index is the array length minus one, here 3 for four
   * entries.
   */
  public static final int UnityRewardProgressLayout_reward_view_num = 3;
}
