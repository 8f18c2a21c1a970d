/*
 * Assigns fixed int ids to named animation entries, one constant per entry. Values rise in
 * declaration order from 2130771980 to 2130772099 but skip numbers, for example from 2130771983 to
 * 2130771998, so no id can be reached from another by adding an offset.
 */
package me.renranex.easywatermark;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * a changed number here reaches callers only when they are recompiled. The doc comment on each
 * field restates its value and has to change with it.
 */
public final class R$anim {
    /** 2130771980 */
    public static final int activity_close_in = 2130771980;

    /** 2130771981 */
    public static final int activity_close_out = 2130771981;

    /** 2130771982 */
    public static final int activity_open_in = 2130771982;

    /** 2130771983 */
    public static final int activity_open_out = 2130771983;

    /** 2130771998 */
    public static final int anim_scale_in = 2130771998;

    /** 2130771999 */
    public static final int anim_scale_in_shortly = 2130771999;

    /** 2130772000 */
    public static final int anim_slide_in_from_right = 2130772000;

    /** 2130772068 */
    public static final int fragment_close_in = 2130772068;

    /** 2130772069 */
    public static final int fragment_close_out_slide = 2130772069;

    /** 2130772070 */
    public static final int fragment_enter_in_slide = 2130772070;

    /** 2130772071 */
    public static final int fragment_exit_slide = 2130772071;

    /** 2130772073 */
    public static final int fragment_open_in = 2130772073;

    /** 2130772074 */
    public static final int fragment_pop_exit_slide = 2130772074;

    /** 2130772075 */
    public static final int fragment_readd_in_slide = 2130772075;

    /** 2130772099 */
    public static final int path_interpolator = 2130772099;
}
