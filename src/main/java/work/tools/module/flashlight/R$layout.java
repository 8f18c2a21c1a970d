/*
 * Holds integer ids of the module's layouts; only activity_flashlight_main is registered in
 * DataBinderMapperImpl, so the others are not resolved through that mapper.
 */
package work.tools.module.flashlight;

public final class R$layout {
    public static final int activity_flashlight_main=0x7f0d003c;
    public static final int activity_flashlight_morse=0x7f0d003d;
    public static final int activity_flashlight_screen=0x7f0d003e;
    public static final int activity_flashlight_settings=0x7f0d003f;
    public static final int flash_widget_provider=0x7f0d0118;
    public static final int screen_widget_provider=0x7f0d0301;
  }
