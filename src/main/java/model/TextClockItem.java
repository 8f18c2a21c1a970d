package model;

/** A digital (text) clock style of the clock wallpaper: its thumbnail drawable. */
public final class TextClockItem {
    public final int clockRes;

    public TextClockItem(int clockRes) {
        this.clockRes = clockRes;
    }
}
