/*
 * Holds integer ids of the module's string resources, covering about entries, the widget
 * description, bottom navigation labels, screen color, settings entries and morse text. Each is an
 * id for a resource lookup; the text itself is not held here.
 */
package work.tools.module.flashlight;

public final class R$string {
    public static final int about_feedback=0x7f130020;
    public static final int about_rate=0x7f130021;
    public static final int about_source=0x7f130022;
    public static final int about_support=0x7f130023;
    public static final int app_widget_description=0x7f13010d;
    public static final int bottom_morse=0x7f130131;
    public static final int bottom_torch=0x7f130133;
    public static final int screen_color=0x7f1306b4;
    public static final int setting_feedback=0x7f1306d4;
    public static final int setting_feedback_title=0x7f1306d5;
    public static final int setting_github=0x7f1306d6;
    public static final int setting_rate=0x7f1306d7;
    public static final int setting_support=0x7f1306d8;
    public static final int settings_about=0x7f1306d9;
    public static final int text_morse=0x7f130763;
  }
