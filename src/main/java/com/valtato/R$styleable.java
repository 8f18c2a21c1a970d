/*
 * Groups attribute IDs from R$attr into one int array per view type, each with a matching set of
 * index constants, for the platform's styled-attribute lookup. A view passes an array such as
 * CircleProgressView to obtainStyledAttributes and gets back a TypedArray in the same order. It
 * then reads each value with that array's index constant, for example getColor at
 * CircleProgressView_progressTextColor, which is 11. Each index equals its attribute's position in
 * its own array, so an index is valid only with the TypedArray built from that array.
 */
package com.valtato;

/**
 * Final and holding only static members; each array is one shared mutable object that every lookup
 * through it reads, so changing an element would change every later lookup.
 */
public final class R$styleable {
    /**
     * Indexes 0 to 19 address the twenty entries of the CircleProgressView array below, each one
     * giving the named attribute's position there.
     */
    public static final int CircleProgressView_innerBackgroundColor = 0;
    public static final int CircleProgressView_innerPadding = 1;
    public static final int CircleProgressView_innerProgressColor = 2;
    public static final int CircleProgressView_outerColor = 3;
    public static final int CircleProgressView_outerSize = 4;
    public static final int CircleProgressView_progressNormalColor = 5;
    public static final int CircleProgressView_progressNormalSize = 6;
    public static final int CircleProgressView_progressReachColor = 7;
    public static final int CircleProgressView_progressReachSize = 8;
    /**
     * progressStartArc at 9 and progressStyle at 10 exist only in this array.
     * HorizontalProgressView lacks these and the inner and outer attributes, so the same progress
     * attribute gets a smaller index there.
     */
    public static final int CircleProgressView_progressStartArc = 9;
    public static final int CircleProgressView_progressStyle = 10;
    public static final int CircleProgressView_progressTextColor = 11;
    public static final int CircleProgressView_progressTextOffset = 12;
    public static final int CircleProgressView_progressTextPrefix = 13;
    public static final int CircleProgressView_progressTextSize = 14;
    public static final int CircleProgressView_progressTextSkewX = 15;
    public static final int CircleProgressView_progressTextSuffix = 16;
    public static final int CircleProgressView_progressTextVisible = 17;
    public static final int CircleProgressView_radius = 18;
    public static final int CircleProgressView_reachCapRound = 19;
    /**
     * Attribute IDs in rising numeric order, which the platform's styled-attribute lookup expects.
     * This order also fixes the indexes above, so inserting an attribute means renumbering every
     * index after it. Example: index 18 yields the radius value, because R$attr.radius is the
     * nineteenth entry.
     */
    public static final int[] CircleProgressView = {
            R$attr.innerBackgroundColor, R$attr.innerPadding, R$attr.innerProgressColor, R$attr.outerColor, R$attr.outerSize, R$attr.progressNormalColor, R$attr.progressNormalSize, R$attr.progressReachColor, R$attr.progressReachSize, R$attr.progressStartArc, R$attr.progressStyle, R$attr.progressTextColor, R$attr.progressTextOffset, R$attr.progressTextPrefix, R$attr.progressTextSize, R$attr.progressTextSkewX, R$attr.progressTextSuffix, R$attr.progressTextVisible, R$attr.radius, R$attr.reachCapRound
    };
    /**
     * ExpandableTextView indexes run from 0 to 8, one for each entry of the nine-element array
     * below, in the same order.
     */
    public static final int ExpandableTextView_animAlphaStart = 0;
    public static final int ExpandableTextView_animDuration = 1;
    public static final int ExpandableTextView_collapseIndicator = 2;
    public static final int ExpandableTextView_expandCollapseToggleId = 3;
    public static final int ExpandableTextView_expandIndicator = 4;
    public static final int ExpandableTextView_expandToggleOnTextClick = 5;
    public static final int ExpandableTextView_expandToggleType = 6;
    public static final int ExpandableTextView_expandableTextId = 7;
    /**
     * maxCollapsedLines is the last entry, so 8 is the highest index a TypedArray from this array
     * holds; index 9 falls outside its nine attributes.
     */
    public static final int ExpandableTextView_maxCollapsedLines = 8;
    /**
     * Nine attribute IDs whose positions define the indexes above, from animAlphaStart at 0 to
     * maxCollapsedLines at 8.
     */
    public static final int[] ExpandableTextView = {
            R$attr.animAlphaStart, R$attr.animDuration, R$attr.collapseIndicator, R$attr.expandCollapseToggleId, R$attr.expandIndicator, R$attr.expandToggleOnTextClick, R$attr.expandToggleType, R$attr.expandableTextId, R$attr.maxCollapsedLines
    };
    /**
     * Shares attribute names with CircleProgressView but not their indexes: progressTextColor is 4
     * here and 11 there, and progressTextSuffix is 10 here and 16 there. A read must therefore use
     * the index constant that matches the array passed to obtainStyledAttributes.
     */
    public static final int HorizontalProgressView_progressNormalColor = 0;
    public static final int HorizontalProgressView_progressNormalSize = 1;
    public static final int HorizontalProgressView_progressReachColor = 2;
    public static final int HorizontalProgressView_progressReachSize = 3;
    public static final int HorizontalProgressView_progressTextColor = 4;
    public static final int HorizontalProgressView_progressTextOffset = 5;
    /**
     * progressTextPosition at 6 is found only in this array. Because it sorts between
     * progressTextOffset and progressTextPrefix, every later index is one higher than it would be
     * without it.
     */
    public static final int HorizontalProgressView_progressTextPosition = 6;
    public static final int HorizontalProgressView_progressTextPrefix = 7;
    public static final int HorizontalProgressView_progressTextSize = 8;
    public static final int HorizontalProgressView_progressTextSkewX = 9;
    public static final int HorizontalProgressView_progressTextSuffix = 10;
    public static final int HorizontalProgressView_progressTextVisible = 11;
    /**
     * Twelve attribute IDs, whose positions give indexes 0 to 11 above, so the resulting
     * TypedArray holds twelve values.
     */
    public static final int[] HorizontalProgressView = {
            R$attr.progressNormalColor, R$attr.progressNormalSize, R$attr.progressReachColor, R$attr.progressReachSize, R$attr.progressTextColor, R$attr.progressTextOffset, R$attr.progressTextPosition, R$attr.progressTextPrefix, R$attr.progressTextSize, R$attr.progressTextSkewX, R$attr.progressTextSuffix, R$attr.progressTextVisible
    };
    /**
     * LabelView indexes 0 to 9 follow the order of the lv_ attributes in the array below, which is
     * also their order in R$attr.
     */
    public static final int LabelView_lv_background_color = 0;
    public static final int LabelView_lv_fill_triangle = 1;
    public static final int LabelView_lv_gravity = 2;
    public static final int LabelView_lv_min_size = 3;
    public static final int LabelView_lv_padding = 4;
    public static final int LabelView_lv_text = 5;
    public static final int LabelView_lv_text_all_caps = 6;
    public static final int LabelView_lv_text_bold = 7;
    public static final int LabelView_lv_text_color = 8;
    public static final int LabelView_lv_text_size = 9;
    /**
     * Ten lv_ attribute IDs in rising order. For example, index 5 of the resulting TypedArray
     * returns the lv_text value set in XML or by a style.
     */
    public static final int[] LabelView = {
            R$attr.lv_background_color, R$attr.lv_fill_triangle, R$attr.lv_gravity, R$attr.lv_min_size, R$attr.lv_padding, R$attr.lv_text, R$attr.lv_text_all_caps, R$attr.lv_text_bold, R$attr.lv_text_color, R$attr.lv_text_size
    };
    /**
     * RealtimeBlurView indexes run from 0 to 5. Indexes 0, 1 and 5 point to entries written as
     * literal IDs in the array below rather than through R$attr fields, so these index names are
     * the only names those entries have here.
     */
    public static final int RealtimeBlurView_dialogxDarkMode = 0;
    public static final int RealtimeBlurView_dialogxOverlayColorNoAlpha = 1;
    public static final int RealtimeBlurView_realtimeBlurRadius = 2;
    public static final int RealtimeBlurView_realtimeDownsampleFactor = 3;
    public static final int RealtimeBlurView_realtimeOverlayColor = 4;
    public static final int RealtimeBlurView_realtimeRadius = 5;
    /**
     * Six attribute IDs in rising order, with the three R$attr realtime entries at 2, 3 and 4
     * between the literal IDs. Moving any entry would shift the indexes of the others.
     */
    public static final int[] RealtimeBlurView = {
            2130969066, 2130969067, R$attr.realtimeBlurRadius, R$attr.realtimeDownsampleFactor, R$attr.realtimeOverlayColor, 2130969962
    };
    /**
     * ShapeEditText indexes: corners 0 to 4, gradient settings 5 to 13, then solid_color 14,
     * stroke_color 15 and stroke_width 16. The ShapeFlexLayout, ShapeLinearLayout,
     * ShapeRelativeLayout, ShapedConstraintLayout and ShapedFrameLayout arrays list the same
     * seventeen attributes and use the same numbers.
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
     * Seventeen attribute IDs whose order sets the indexes above. The other seventeen-attribute
     * shape arrays repeat this sequence, but each initializer creates its own array object.
     */
    public static final int[] ShapeEditText = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * Repeats the ShapeEditText numbers exactly, because its array lists the same attributes in
     * the same order; stroke_width, for example, is 16 in both.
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
    /**
     * The same seventeen IDs as ShapeEditText, giving a TypedArray of seventeen values.
     */
    public static final int[] ShapeFlexLayout = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * Again the same as ShapeEditText: corner_radius is 2, gradient_start_color 11 and solid_color
     * 14.
     */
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
     * The same sequence as the other seventeen-attribute shape arrays. Adding an attribute to one
     * array but not the others would make these shared numbers differ.
     */
    public static final int[] ShapeLinearLayout = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * Indexes 0 to 16, matching the other seventeen-attribute shape arrays one for one.
     */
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
     * The same seventeen attribute IDs, in the same rising order.
     */
    public static final int[] ShapeRelativeLayout = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * ShapeTextView holds nineteen attributes. button_icon at 0 moves each corner and gradient
     * index up by one, and icon_margin at 15 moves solid_color, stroke_color and stroke_width up
     * by two. Example: stroke_width is 16 in ShapeEditText but 18 here, so reading index 16 from
     * this array's TypedArray returns solid_color instead.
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
     * icon_margin sits between gradient_use_level and solid_color because the array follows rising
     * attribute IDs, not grouping by purpose.
     */
    public static final int ShapeTextView_icon_margin = 15;
    public static final int ShapeTextView_solid_color = 16;
    public static final int ShapeTextView_stroke_color = 17;
    public static final int ShapeTextView_stroke_width = 18;
    /**
     * Nineteen IDs, giving a TypedArray with indexes 0 to 18 as listed above.
     */
    public static final int[] ShapeTextView = {
            R$attr.button_icon, R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.icon_margin, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * ShapeView starts with the platform's background attribute at 0, so its own attributes run
     * from 1 to 17, each one higher than in ShapeEditText. For example, corner_radius is 3 here
     * and 2 there, and stroke_width is 17 here and 16 there.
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
     * android.R.attr.background comes before the R$attr entries, and a TypedArray from this array
     * gives its value at index 0 along with the shape attributes.
     */
    public static final int[] ShapeView = {
            android.R.attr.background, R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * Indexes 0 to 16, the same as ShapeEditText and the other seventeen-attribute shape arrays.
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
    /**
     * The same seventeen attribute IDs, in the same order as the other shape arrays.
     */
    public static final int[] ShapedConstraintLayout = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * The same numbering again; for example, corner_top_start is 4 and gradient_use_level is 13.
     */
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
     * The same seventeen attribute IDs; index 14 of the TypedArray returns solid_color, as it does
     * for each array with this sequence.
     */
    public static final int[] ShapedFrameLayout = {
            R$attr.corner_bottom_end, R$attr.corner_bottom_start, R$attr.corner_radius, R$attr.corner_top_end, R$attr.corner_top_start, R$attr.gradient_center_color, R$attr.gradient_center_x, R$attr.gradient_center_y, R$attr.gradient_end_color, R$attr.gradient_orientation, R$attr.gradient_radius, R$attr.gradient_start_color, R$attr.gradient_type, R$attr.gradient_use_level, R$attr.solid_color, R$attr.stroke_color, R$attr.stroke_width
    };
    /**
     * TagGroup indexes 0 to 18 follow the atg_ attributes in R$attr order; for example,
     * atg_isAppendMode is 13 and atg_textSize is 16.
     */
    public static final int TagGroup_atg_backgroundColor = 0;
    public static final int TagGroup_atg_borderColor = 1;
    public static final int TagGroup_atg_borderStrokeWidth = 2;
    public static final int TagGroup_atg_checkedBackgroundColor = 3;
    public static final int TagGroup_atg_checkedBorderColor = 4;
    public static final int TagGroup_atg_checkedMarkerColor = 5;
    public static final int TagGroup_atg_checkedTextColor = 6;
    public static final int TagGroup_atg_dashBorderColor = 7;
    public static final int TagGroup_atg_horizontalPadding = 8;
    public static final int TagGroup_atg_horizontalSpacing = 9;
    public static final int TagGroup_atg_inputHint = 10;
    public static final int TagGroup_atg_inputHintColor = 11;
    public static final int TagGroup_atg_inputTextColor = 12;
    public static final int TagGroup_atg_isAppendMode = 13;
    public static final int TagGroup_atg_pressedBackgroundColor = 14;
    public static final int TagGroup_atg_textColor = 15;
    public static final int TagGroup_atg_textSize = 16;
    public static final int TagGroup_atg_verticalPadding = 17;
    public static final int TagGroup_atg_verticalSpacing = 18;
    /**
     * Nineteen atg_ attribute IDs in rising order; the TypedArray built from this array holds
     * nineteen values, addressed by the indexes above.
     */
    public static final int[] TagGroup = {
            R$attr.atg_backgroundColor, R$attr.atg_borderColor, R$attr.atg_borderStrokeWidth, R$attr.atg_checkedBackgroundColor, R$attr.atg_checkedBorderColor, R$attr.atg_checkedMarkerColor, R$attr.atg_checkedTextColor, R$attr.atg_dashBorderColor, R$attr.atg_horizontalPadding, R$attr.atg_horizontalSpacing, R$attr.atg_inputHint, R$attr.atg_inputHintColor, R$attr.atg_inputTextColor, R$attr.atg_isAppendMode, R$attr.atg_pressedBackgroundColor, R$attr.atg_textColor, R$attr.atg_textSize, R$attr.atg_verticalPadding, R$attr.atg_verticalSpacing
    };
    /**
     * The index is 0 because tagGroupStyle is the only entry of the Themes array.
     */
    public static final int Themes_tagGroupStyle = 0;
    /**
     * A one-element array, so a TypedArray built from it holds only the tagGroupStyle value, at
     * index 0.
     */
    public static final int[] Themes = {
            R$attr.tagGroupStyle
    };
}
