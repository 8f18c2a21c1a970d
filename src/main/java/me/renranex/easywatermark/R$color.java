/*
 * Maps color names to int ids: an error color, a default error color, matching dark and light sets
 * of md_theme_* entries, a seed entry and four selector_* entries. Every value lies between
 * 2131099928 and 2131101046. No other class here uses that range, so a number alone shows which
 * class it belongs to.
 */
package me.renranex.easywatermark;

/**
 * The dark and light sets match name for name, so code that picks a theme variant can pair
 * md_theme_dark_X with md_theme_light_X. In every listed pair the light id is 31 above the dark
 * one, for example 2131100777 and 2131100808 for background. That gap is a property of the current
 * numbers and nothing here computes with it, so each id is read by its own name. The selector_*
 * fields are not in numeric order: 2131101045 is declared before 2131101043 and 2131101044. Code
 * that needs them ordered has to sort by value, not by declaration.
 */
public final class R$color {
    /** 2131099928 */
    public static final int design_default_color_on_error = 2131099928;

    /** 2131099992 */
    public static final int error = 2131099992;

    /** 2131100777 */
    public static final int md_theme_dark_background = 2131100777;

    /** 2131100778 */
    public static final int md_theme_dark_error = 2131100778;

    /** 2131100779 */
    public static final int md_theme_dark_errorContainer = 2131100779;

    /** 2131100780 */
    public static final int md_theme_dark_inverseOnSurface = 2131100780;

    /** 2131100782 */
    public static final int md_theme_dark_inverseSurface = 2131100782;

    /** 2131100783 */
    public static final int md_theme_dark_onBackground = 2131100783;

    /** 2131100784 */
    public static final int md_theme_dark_onError = 2131100784;

    /** 2131100785 */
    public static final int md_theme_dark_onErrorContainer = 2131100785;

    /** 2131100786 */
    public static final int md_theme_dark_onPrimary = 2131100786;

    /** 2131100787 */
    public static final int md_theme_dark_onPrimaryContainer = 2131100787;

    /** 2131100788 */
    public static final int md_theme_dark_onSecondary = 2131100788;

    /** 2131100789 */
    public static final int md_theme_dark_onSecondaryContainer = 2131100789;

    /** 2131100790 */
    public static final int md_theme_dark_onSurface = 2131100790;

    /** 2131100791 */
    public static final int md_theme_dark_onSurfaceVariant = 2131100791;

    /** 2131100792 */
    public static final int md_theme_dark_onTertiary = 2131100792;

    /** 2131100793 */
    public static final int md_theme_dark_onTertiaryContainer = 2131100793;

    /** 2131100794 */
    public static final int md_theme_dark_outline = 2131100794;

    /** 2131100796 */
    public static final int md_theme_dark_primary = 2131100796;

    /** 2131100797 */
    public static final int md_theme_dark_primaryContainer = 2131100797;

    /** 2131100798 */
    public static final int md_theme_dark_primaryInverse = 2131100798;

    /** 2131100800 */
    public static final int md_theme_dark_secondary = 2131100800;

    /** 2131100801 */
    public static final int md_theme_dark_secondaryContainer = 2131100801;

    /** 2131100803 */
    public static final int md_theme_dark_surface = 2131100803;

    /** 2131100805 */
    public static final int md_theme_dark_surfaceVariant = 2131100805;

    /** 2131100806 */
    public static final int md_theme_dark_tertiary = 2131100806;

    /** 2131100807 */
    public static final int md_theme_dark_tertiaryContainer = 2131100807;

    /** 2131100808 */
    public static final int md_theme_light_background = 2131100808;

    /** 2131100809 */
    public static final int md_theme_light_error = 2131100809;

    /** 2131100810 */
    public static final int md_theme_light_errorContainer = 2131100810;

    /** 2131100811 */
    public static final int md_theme_light_inverseOnSurface = 2131100811;

    /** 2131100813 */
    public static final int md_theme_light_inverseSurface = 2131100813;

    /** 2131100814 */
    public static final int md_theme_light_onBackground = 2131100814;

    /** 2131100815 */
    public static final int md_theme_light_onError = 2131100815;

    /** 2131100816 */
    public static final int md_theme_light_onErrorContainer = 2131100816;

    /** 2131100817 */
    public static final int md_theme_light_onPrimary = 2131100817;

    /** 2131100818 */
    public static final int md_theme_light_onPrimaryContainer = 2131100818;

    /** 2131100819 */
    public static final int md_theme_light_onSecondary = 2131100819;

    /** 2131100820 */
    public static final int md_theme_light_onSecondaryContainer = 2131100820;

    /** 2131100821 */
    public static final int md_theme_light_onSurface = 2131100821;

    /** 2131100822 */
    public static final int md_theme_light_onSurfaceVariant = 2131100822;

    /** 2131100823 */
    public static final int md_theme_light_onTertiary = 2131100823;

    /** 2131100824 */
    public static final int md_theme_light_onTertiaryContainer = 2131100824;

    /** 2131100825 */
    public static final int md_theme_light_outline = 2131100825;

    /** 2131100827 */
    public static final int md_theme_light_primary = 2131100827;

    /** 2131100828 */
    public static final int md_theme_light_primaryContainer = 2131100828;

    /** 2131100829 */
    public static final int md_theme_light_primaryInverse = 2131100829;

    /** 2131100831 */
    public static final int md_theme_light_secondary = 2131100831;

    /** 2131100832 */
    public static final int md_theme_light_secondaryContainer = 2131100832;

    /** 2131100834 */
    public static final int md_theme_light_surface = 2131100834;

    /** 2131100836 */
    public static final int md_theme_light_surfaceVariant = 2131100836;

    /** 2131100837 */
    public static final int md_theme_light_tertiary = 2131100837;

    /** 2131100838 */
    public static final int md_theme_light_tertiaryContainer = 2131100838;

    /** 2131101041 */
    public static final int seed = 2131101041;

    /** 2131101045 */
    public static final int selector_gallery_icon_tint = 2131101045;

    /** 2131101043 */
    public static final int selector_gallery_icon_bg_tint = 2131101043;

    /** 2131101044 */
    public static final int selector_gallery_icon_stroke = 2131101044;

    /** 2131101046 */
    public static final int selector_text_input_white = 2131101046;
}
