package model;

/**
 * An analog clock style of the clock wallpaper. b is the colour behind the clock ("#RRGGBB"): the
 * style card is tinted with it and it becomes the wallpaper background when the style is picked.
 */
public final class ClockItem {
    public final String b;

    public ClockItem(String b) {
        this.b = b;
    }

    /**
     * The analog clock styles the clock wallpaper offers, in grid order: one per colour of the
     * clock module's palette (clock_adBg, clock_appColor, clock_themeDarkColor, clock_textColor,
     * clock_black).
     */
    public static java.util.ArrayList<ClockItem> presets() {
        java.util.ArrayList<ClockItem> list = new java.util.ArrayList<>();
        for (String colour : new String[] {"#8761D8", "#61D881", "#6DD861", "#212121", "#000000"}) {
            list.add(new ClockItem(colour));
        }
        return list;
    }
}
