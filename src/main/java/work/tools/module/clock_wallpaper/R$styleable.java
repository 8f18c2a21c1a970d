/*
 * Holds the attribute id array for clockCustomAnalogClock.
 */
package work.tools.module.clock_wallpaper;

public final class R$styleable {
  /**
   * The array is empty, so its length is zero and any index into it throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int[] clockCustomAnalogClock = {
  };
}
