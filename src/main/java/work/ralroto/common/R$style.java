/*
 * Holds 16 style resource ids whose values rise in declaration order from 0x7f140005 to
 * 0x7f1405a0. ColorPickerDialog and MyDialogScale are the only blank finals, set in the static
 * block. The other fourteen are constants inlined into reading classes.
 */
package work.ralroto.common;

public final class R$style {

    /**
     * The four Am7AppTheme entries are consecutive, 0x7f140005 through 0x7f140008.
     */
    public static final int Am7AppTheme = 0x7f140005;
    public static final int Am7AppTheme_NoActionBar = 0x7f140006;
    public static final int Am7AppTheme_NoActionBar_FullScreen = 0x7f140007;
    public static final int Am7AppTheme_Translucent_NoTitleBar_Fullscreen = 0x7f140008;
    public static final int Base_Theme_Am7Android = 0x7f14005a;
    public static final int CollapsedSubtitle = 0x7f140139;
    public static final int CollapsedTitle = 0x7f14013a;
    /**
     * Because this is assigned at run time, readers pick up a changed value without recompiling,
     * unlike CollapsedTitle at 0x7f14013a next to it.
     */
    public static final int ColorPickerDialog;
    public static final int HomePageSubtitle = 0x7f14017d;
    public static final int MyDialogScale;
    public static final int TextAppearance_SubTitle_Expanded = 0x7f1402e3;
    public static final int TextAppearance_SubTitle_Shixin = 0x7f1402e4;
    public static final int TextAppearance_Title_Expanded = 0x7f1402e5;
    public static final int TextAppearance_Title_Shixin = 0x7f1402e6;
    public static final int Theme_Toolbox_AppBarOverlay = 0x7f140367;
    public static final int roundedCornerImageStyle = 0x7f1405a0;

    static {
          ColorPickerDialog = 0x7f14013b;
          MyDialogScale = 0x7f140199;
    }
}
