/*
 * Maps color names to int resource ids whose values all share the upper 16 bits 0x7f06 and rise
 * with declaration order, from 0x7f060000 to 0x7f060669. Fields given a value in their declaration
 * are compile-time constants, and javac copies them into every class that reads them. Fields
 * assigned in the static block are read at run time. A changed inline value therefore reaches
 * other classes only after they are recompiled.
 */
package work.ralroto.common;

public final class R$color {

    /**
     * Blank finals like this one get their value in the static block below. Java requires each to
     * be assigned exactly once there, so dropping or doubling an assignment fails to compile.
     * Because they are not constant variables, they cannot serve as switch case labels or
     * annotation values.
     */
    public static final int SelectedBackColor;
    public static final int alice_blue;
    public static final int appbarColor;
    public static final int backgroundColor;
    public static final int black;
    /**
     * Initialized in place, so this is a constant expression: readers keep their own copy of
     * 0x7f060053 until they are recompiled.
     */
    public static final int blair_grey = 0x7f060053;
    public static final int cinnabar_red;
    public static final int colorAccent = 0x7f0600ba;
    public static final int colorPickerDialog_blue;
    public static final int colorPickerDialog_green;
    public static final int colorPickerDialog_neutral;
    public static final int colorPickerDialog_red;
    public static final int editTextColor;
    public static final int girl_pink;
    public static final int hui = 0x7f0601a7;
    public static final int itemBackColor;
    public static final int line;
    /**
     * Unlike the md_theme_dark_ and md_theme_light_ entries after it, this one is assigned in the
     * static block and so is read at run time. Its value 0x7f060468 sits directly below
     * md_theme_dark_background at 0x7f060469.
     */
    public static final int md_theme_background;
    /**
     * The dark and light sets list the same names in the same order, and in these values each
     * light id is 0x1f above its dark twin (error is 0x7f06046a and 0x7f060489). Nothing enforces
     * that spacing, so look ids up by name.
     */
    public static final int md_theme_dark_background = 0x7f060469;
    public static final int md_theme_dark_error = 0x7f06046a;
    public static final int md_theme_dark_errorContainer = 0x7f06046b;
    public static final int md_theme_dark_inverseOnSurface = 0x7f06046c;
    public static final int md_theme_dark_inversePrimary = 0x7f06046d;
    public static final int md_theme_dark_inverseSurface = 0x7f06046e;
    public static final int md_theme_dark_onBackground = 0x7f06046f;
    public static final int md_theme_dark_onError = 0x7f060470;
    public static final int md_theme_dark_onErrorContainer = 0x7f060471;
    public static final int md_theme_dark_onPrimary = 0x7f060472;
    public static final int md_theme_dark_onPrimaryContainer = 0x7f060473;
    public static final int md_theme_dark_onSecondary = 0x7f060474;
    public static final int md_theme_dark_onSecondaryContainer = 0x7f060475;
    public static final int md_theme_dark_onSurface = 0x7f060476;
    public static final int md_theme_dark_onSurfaceVariant = 0x7f060477;
    public static final int md_theme_dark_onTertiary = 0x7f060478;
    public static final int md_theme_dark_onTertiaryContainer = 0x7f060479;
    public static final int md_theme_dark_outline = 0x7f06047a;
    public static final int md_theme_dark_outlineVariant = 0x7f06047b;
    public static final int md_theme_dark_primary = 0x7f06047c;
    public static final int md_theme_dark_primaryContainer = 0x7f06047d;
    /**
     * The values are not contiguous: primaryContainer is 0x7f06047d and scrim is 0x7f06047f, so
     * adding one to an id does not reach the next field. The light set has the same gap between
     * 0x7f06049c and 0x7f06049e.
     */
    public static final int md_theme_dark_scrim = 0x7f06047f;
    public static final int md_theme_dark_secondary = 0x7f060480;
    public static final int md_theme_dark_secondaryContainer = 0x7f060481;
    public static final int md_theme_dark_shadow = 0x7f060482;
    public static final int md_theme_dark_surface = 0x7f060483;
    public static final int md_theme_dark_surfaceTint = 0x7f060484;
    public static final int md_theme_dark_surfaceVariant = 0x7f060485;
    public static final int md_theme_dark_tertiary = 0x7f060486;
    public static final int md_theme_dark_tertiaryContainer = 0x7f060487;
    public static final int md_theme_light_background = 0x7f060488;
    public static final int md_theme_light_error = 0x7f060489;
    public static final int md_theme_light_errorContainer = 0x7f06048a;
    public static final int md_theme_light_inverseOnSurface = 0x7f06048b;
    public static final int md_theme_light_inversePrimary = 0x7f06048c;
    public static final int md_theme_light_inverseSurface = 0x7f06048d;
    public static final int md_theme_light_onBackground = 0x7f06048e;
    public static final int md_theme_light_onError = 0x7f06048f;
    public static final int md_theme_light_onErrorContainer = 0x7f060490;
    public static final int md_theme_light_onPrimary = 0x7f060491;
    public static final int md_theme_light_onPrimaryContainer = 0x7f060492;
    public static final int md_theme_light_onSecondary = 0x7f060493;
    public static final int md_theme_light_onSecondaryContainer = 0x7f060494;
    public static final int md_theme_light_onSurface = 0x7f060495;
    public static final int md_theme_light_onSurfaceVariant = 0x7f060496;
    public static final int md_theme_light_onTertiary = 0x7f060497;
    public static final int md_theme_light_onTertiaryContainer = 0x7f060498;
    public static final int md_theme_light_outline = 0x7f060499;
    public static final int md_theme_light_outlineVariant = 0x7f06049a;
    public static final int md_theme_light_primary = 0x7f06049b;
    public static final int md_theme_light_primaryContainer = 0x7f06049c;
    public static final int md_theme_light_scrim = 0x7f06049e;
    public static final int md_theme_light_secondary = 0x7f06049f;
    public static final int md_theme_light_secondaryContainer = 0x7f0604a0;
    public static final int md_theme_light_shadow = 0x7f0604a1;
    public static final int md_theme_light_surface = 0x7f0604a2;
    public static final int md_theme_light_surfaceTint = 0x7f0604a3;
    public static final int md_theme_light_surfaceVariant = 0x7f0604a4;
    public static final int md_theme_light_tertiary = 0x7f0604a5;
    public static final int md_theme_light_tertiaryContainer = 0x7f0604a6;
    public static final int oxygen_green;
    public static final int pale_blue;
    public static final int ps_color_53575e;
    public static final int rippleColor;
    public static final int seed = 0x7f060571;
    public static final int tension_grey;
    public static final int transparent;
    public static final int white;
    public static final int zts;

    static {
          // Assignments follow declaration order, and each of the 23 blank finals appears exactly
          // once. Inline-initialized fields such as blair_grey cannot appear here, because a final
          // that already has a value cannot be assigned again.
          SelectedBackColor = 0x7f060000;
          alice_blue = 0x7f060021;
          appbarColor = 0x7f060032;
          backgroundColor = 0x7f060034;
          black = 0x7f06003c;
          cinnabar_red = 0x7f0600b1;
          // The four colorPickerDialog_ ids are consecutive, 0x7f0600c7 through 0x7f0600ca, in the
          // blue, green, neutral, red order used by R$attr.
          colorPickerDialog_blue = 0x7f0600c7;
          colorPickerDialog_green = 0x7f0600c8;
          colorPickerDialog_neutral = 0x7f0600c9;
          colorPickerDialog_red = 0x7f0600ca;
          editTextColor = 0x7f060155;
          girl_pink = 0x7f06017c;
          itemBackColor = 0x7f0601b8;
          line = 0x7f06020c;
          md_theme_background = 0x7f060468;
          oxygen_green = 0x7f0604f5;
          pale_blue = 0x7f0604f6;
          ps_color_53575e = 0x7f060520;
          rippleColor = 0x7f060565;
          tension_grey = 0x7f06059a;
          transparent = 0x7f0605be;
          white = 0x7f060636;
          zts = 0x7f060669;
    }
}
