/*
 * Holds integer ids declared in the module's layouts and menu. The main binding maps six of them
 * (icon_settings, icon_flash, icon_stroboscope, icon_sos, icon_screen, bottom_navigation) to slots
 * in its bindings array.
 */
package work.tools.module.flashlight;

public final class R$id {
    public static final int appwidget_flash=0x7f0a00c7;
    public static final int appwidget_screen=0x7f0a00c8;
    public static final int bottom_navigation=0x7f0a0100;
    public static final int color_button=0x7f0a024d;
    public static final int icon_flash=0x7f0a0380;
    public static final int icon_screen=0x7f0a0384;
    public static final int icon_settings=0x7f0a0385;
    public static final int icon_sos=0x7f0a0386;
    public static final int icon_stroboscope=0x7f0a0388;
    public static final int morse_text=0x7f0a088d;
    public static final int morseclick=0x7f0a088e;
    public static final int nav_morse=0x7f0a08b1;
    public static final int nav_torch=0x7f0a08b2;
    public static final int screen_light=0x7f0a09f5;
    public static final int settings=0x7f0a0a1b;
  }
