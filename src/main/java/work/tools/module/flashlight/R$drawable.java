/*
 * Holds integer ids of the module's drawable resources: widget backgrounds and preview, bottom
 * navigation icons, flashlight state icons and others. Each constant is an id to pass to a
 * resource lookup, not a Drawable.
 */
package work.tools.module.flashlight;

public final class R$drawable {
    public static final int app_widget_background=0x7f08007b;
    public static final int app_widget_inner_view_background=0x7f08007c;
    public static final int bottom_navigation_background=0x7f0800c9;
    public static final int edittext_rounded=0x7f0801e1;
    public static final int example_appwidget_preview=0x7f0801e3;
    public static final int ic_bottom_morse=0x7f080255;
    public static final int ic_bottom_torch=0x7f080256;
    public static final int ic_feedback=0x7f080281;
    /**
     * The off and on flashlight icons are two distinct resources with consecutive ids.
     */
    public static final int ic_flashlight_off=0x7f080286;
    public static final int ic_flashlight_on=0x7f080287;
    public static final int ic_info=0x7f0802a7;
    public static final int ic_rate=0x7f0802d2;
    public static final int ic_screen=0x7f0802db;
    public static final int ic_source=0x7f0802e4;
    public static final int ic_stroboscope=0x7f0802e8;
    public static final int ic_support=0x7f0802ea;
  }
