/*
 * Holds int constants that identify IDs declared in XML resources, so code can find a view such as
 * tvKey or tvValue through these names instead of raw numbers. As compile-time constants they are
 * copied into the classes that use them.
 */
package com.valtato;

public final class R$id {
    /**
     * The upper-case names come first because the values follow ASCII name order, with BOTTOM
     * lowest and tvValue highest.
     */
    public static final int BOTTOM = 2131361793;
    public static final int BOTTOM_LEFT = 2131361795;
    public static final int BOTTOM_RIGHT = 2131361796;
    public static final int CENTER = 2131361802;
    public static final int FillInner = 2131361813;
    public static final int FillInnerArc = 2131361814;
    public static final int ImageButton = 2131361818;
    public static final int Normal = 2131361825;
    public static final int TOP = 2131361837;
    public static final int TOP_LEFT = 2131361839;
    public static final int TOP_RIGHT = 2131361840;
    public static final int TextView = 2131361842;
    public static final int bl_tr = 2131362033;
    public static final int bottom_top = 2131362057;
    public static final int br_tl = 2131362072;
    public static final int expand_collapse = 2131362573;
    public static final int expandable_text = 2131362574;
    public static final int left_right = 2131363572;
    public static final int linear = 2131363583;
    public static final int ll_tagkv = 2131363628;
    public static final int radial = 2131364181;
    public static final int right_left = 2131364252;
    public static final int sweep = 2131364505;
    public static final int tl_br = 2131364639;
    public static final int top_bottom = 2131364657;
    public static final int tr_bl = 2131364665;
    public static final int tvKey = 2131364748;
    public static final int tvValue = 2131364806;
}
