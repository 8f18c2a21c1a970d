/*
 * Style IDs, passed to setTheme, a Dialog constructor or Window.setWindowAnimations, all of which
 * expect a style resource.
 */
package work.ralroto.sdk;

public final class R$style {
    public static final int DrawerAnim = 2132017482;
    public static final int FadeDialogAnim = 2132017528;
    public static final int MyButtonStyle = 2132017560;
    public static final int WindowAnim = 2132018541;
    public static final int WindowDialogAnim = 2132018543;
}
