/*
 * Holds integer resource ids of three app widget attributes, matching the AppWidgetAttrs entries.
 */
package work.tools.module.flashlight;

public final class R$attr {
    public static final int appWidgetInnerRadius = 0x7f04004e;
    public static final int appWidgetPadding = 0x7f04004f;
    public static final int appWidgetRadius = 0x7f040050;
  }
