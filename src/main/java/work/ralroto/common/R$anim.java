/*
 * Holds the int resource ids of two dialog enter and exit animations.
 */
package work.ralroto.common;

public final class R$anim {

    public static final int dialog_enter_anim = 0x7f010049;
    public static final int dialog_exit_anim = 0x7f01004a;
}
