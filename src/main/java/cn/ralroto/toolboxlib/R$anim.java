/*
 * Maps animation names to compile-time int resource IDs for calls such as
 * AnimationUtils.loadAnimation; javac copies each value into every class that reads it, so those
 * classes keep an old value until they are recompiled.
 */
package cn.ralroto.toolboxlib;

public final class R$anim {
    public static final int animation_count_in = 2130772001;
    public static final int animation_count_out = 2130772002;
    public static final int animation_wooden_fish_in = 2130772003;
    public static final int animation_wooden_fish_out = 2130772004;
    public static final int dialog_bottom_down_hide = 2130772037;
    public static final int dialog_bottom_down_show = 2130772038;
    public static final int dialog_bottom_up_hide = 2130772039;
    public static final int dialog_bottom_up_show = 2130772040;
    /**
     * Each in/out or hide/show pair differs by one, such as 2130772060 and 2130772061, except
     * fade_hide 2130772062 and fade_show 2130772067.
     */
    public static final int fade_dialog_in_anim = 2130772060;
    public static final int fade_dialog_out_anim = 2130772061;
    public static final int fade_hide = 2130772062;
    public static final int fade_show = 2130772067;
    public static final int record_layout_in_anim = 2130772122;
    public static final int record_layout_out_anim = 2130772123;
}
