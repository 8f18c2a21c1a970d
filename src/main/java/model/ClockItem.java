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
}
