/*
 * Maps each animation resource name to the int ID that Android APIs such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition expect. Every field is a
 * compile-time constant, so any class that reads one keeps its own copy of the number rather than
 * a live reference.
 */
package work.ralroto.sdk;

public final class R$anim {
    public static final int base_hold = 2130772005;
    public static final int close_enter_anim = 2130772032;
    public static final int fade_dialog_in_anim = 2130772060;
    public static final int fade_dialog_out_anim = 2130772061;
    public static final int fade_in = 2130772063;
    public static final int fade_out = 2130772065;
    public static final int open_exit_anim = 2130772098;
    public static final int slide_bottom_enter = 2130772126;
    public static final int slide_bottom_exit = 2130772127;
    public static final int slide_left_in = 2130772128;
    public static final int slide_left_out = 2130772129;
    public static final int slide_right_in = 2130772130;
    public static final int slide_right_out = 2130772131;
}
