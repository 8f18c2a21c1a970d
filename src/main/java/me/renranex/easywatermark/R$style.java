/*
 * Maps style and theme names to int ids. The entries include the base and app themes with
 * Theme_MyApp_* variants, ThemeOverlay_App_* overlays, dialog and bottom sheet styles, shape
 * appearances, text input styles, Widget_App_* button styles and a window animation style. Fields
 * are declared in ascending order from 2132017152 to 2132018542.
 */
package me.renranex.easywatermark;

/**
 * Names that share a prefix have unrelated numbers, for example Theme_MyApp at 2132018014 and
 * Theme_MyApp_TitleText at 2132018018. A style's id says nothing about its relation to another
 * style, so each one has to be looked up by its full field name.
 */
public final class R$style {
    /** 2132017152 */
    public static final int AboutPageTextViewStyle = 2132017152;

    /** 2132017459 */
    public static final int BottomSheetDialog_App = 2132017459;

    /** 2132017460 */
    public static final int BottomSheetDialog_App_Button = 2132017460;

    /** 2132017535 */
    public static final int MaterialAlertDialog_App = 2132017535;

    /** 2132017536 */
    public static final int MaterialAlertDialog_App_Title_Text = 2132017536;

    /** 2132017563 */
    public static final int MySeekBarStyle = 2132017563;

    /** 2132017617 */
    public static final int ProgressBarStyle = 2132017617;

    /** 2132017641 */
    public static final int SaveDialogAutoCompleteTextView = 2132017641;

    /** 2132017642 */
    public static final int SaveDialogExposedDropdownMenu = 2132017642;

    /** 2132017643 */
    public static final int SaveDialogTextViewStyle = 2132017643;

    /** 2132017644 */
    public static final int ShapeAppearance_App_FloatActionButton = 2132017644;

    /** 2132017645 */
    public static final int ShapeAppearance_App_LargeComponent = 2132017645;

    /** 2132017646 */
    public static final int ShapeAppearance_App_MediumComponent = 2132017646;

    /** 2132017647 */
    public static final int ShapeAppearance_App_SmallComponent = 2132017647;

    /** 2132017898 */
    public static final int TextInputCursorStyle = 2132017898;

    /** 2132017899 */
    public static final int TextInputLayoutStyle = 2132017899;

    /** 2132017926 */
    public static final int Theme_BaseTheme = 2132017926;

    /** 2132018014 */
    public static final int Theme_MyApp = 2132018014;

    /** 2132018015 */
    public static final int Theme_MyApp_ActionOverflowButtonStyle = 2132018015;

    /** 2132018016 */
    public static final int Theme_MyApp_EditTextDialogOverlay = 2132018016;

    /** 2132018017 */
    public static final int Theme_MyApp_MaterialAboutActivity = 2132018017;

    /** 2132018018 */
    public static final int Theme_MyApp_TitleText = 2132018018;

    /** 2132018024 */
    public static final int ThemeOverlay_App_BottomSheetDialog = 2132018024;

    /** 2132018025 */
    public static final int ThemeOverlay_App_ExposedDropdownMenu = 2132018025;

    /** 2132018026 */
    public static final int ThemeOverlay_App_FloatingActionButton = 2132018026;

    /** 2132018027 */
    public static final int ThemeOverlay_App_MaterialAlertDialog = 2132018027;

    /** 2132018147 */
    public static final int Widget_App_AlertDialog_Button = 2132018147;

    /** 2132018148 */
    public static final int Widget_App_Button = 2132018148;

    /** 2132018149 */
    public static final int Widget_App_Button_FloatButton = 2132018149;

    /** 2132018150 */
    public static final int Widget_App_Button_TextButton = 2132018150;

    /** 2132018151 */
    public static final int Widget_App_ExtendedFloatingActionButton = 2132018151;

    /** 2132018152 */
    public static final int Widget_App_FloatingActionButton = 2132018152;

    /** 2132018542 */
    public static final int WindowAnimationTransition = 2132018542;
}
