/*
 * Groups the three app widget attribute ids for styled-attribute lookups.
 */
package work.tools.module.flashlight;

public final class R$styleable {
    public static final int[] AppWidgetAttrs={
      0x7f04004e, 0x7f04004f, 0x7f040050
    };
    /**
     * Positions in AppWidgetAttrs: index 1 holds 0x7f04004f, which equals R$attr.appWidgetPadding.
     */
    public static final int AppWidgetAttrs_appWidgetInnerRadius=0;
    public static final int AppWidgetAttrs_appWidgetPadding=1;
    public static final int AppWidgetAttrs_appWidgetRadius=2;
  }
