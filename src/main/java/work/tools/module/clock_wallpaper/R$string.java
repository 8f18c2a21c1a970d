/*
 * Holds five string resource identifiers. The four clock_wrapper_module strings run consecutively
 * from 0x7f130162 to 0x7f130165.
 */
package work.tools.module.clock_wallpaper;

public final class R$string {
  public static final int clock_wrapper_module_analog_clock = 0x7f130162;

  public static final int clock_wrapper_module_color_selection = 0x7f130163;

  public static final int clock_wrapper_module_digital_clock = 0x7f130164;

  public static final int clock_wrapper_module_smart_clock = 0x7f130165;

  /**
   * am7_app_name2 is declared last but has the lowest value, 0x7f130071.
   */
  public static final int am7_app_name2 = 0x7f130071;
}
