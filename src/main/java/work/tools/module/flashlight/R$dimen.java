/*
 * Holds the resource id of the widget margin dimension, not its size.
 */
package work.tools.module.flashlight;

public final class R$dimen {
    public static final int widget_margin=0x7f0704ab;
  }
