/*
 * Holds this module's one XML resource identifier, bosswallpaper.
 */
package work.tools.module.clock_wallpaper;

public final class R$xml {
  public static final int bosswallpaper = 0x7f160002;
}
