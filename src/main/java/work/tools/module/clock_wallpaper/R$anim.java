/*
 * Holds this module's one animation resource identifier as a compile-time int constant.
 */
package work.tools.module.clock_wallpaper;

public final class R$anim {
  public static final int clock_bottom_animation = 0x7f01003f;
}
