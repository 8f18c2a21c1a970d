package model;

/** A smart clock style of the clock wallpaper: its thumbnail and background drawables. */
public final class SmartTextClockItem {
    public final int clockRes;
    public final int backgroundRes;

    public SmartTextClockItem(int clockRes, int backgroundRes) {
        this.clockRes = clockRes;
        this.backgroundRes = backgroundRes;
    }
}
