/*
 * Holds integer ids of the app theme plus the app widget container and inner view styles and theme
 * variants.
 */
package work.tools.module.flashlight;

public final class R$style {
    public static final int Theme_AnLight=0x7f1402ed;
    public static final int Theme_AnLight_AppWidgetContainer=0x7f1402ee;
    public static final int Theme_AnLight_AppWidgetContainerParent=0x7f1402ef;
    public static final int Widget_AnLight_AppWidget_Container=0x7f1403e1;
    public static final int Widget_AnLight_AppWidget_InnerView=0x7f1403e2;
  }
