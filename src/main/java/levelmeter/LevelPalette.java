package levelmeter;

/**
 * Colours of the bubble level: activeColor for everything once the device is level, the
 * background disc's gradient, and the knob's gradient otherwise.
 */
public class LevelPalette {
    public final int activeColor;
    public final int backgroundStart;
    public final int backgroundEnd;
    public final int knobStart;
    public final int knobEnd;

    public LevelPalette(int activeColor, int backgroundStart, int backgroundEnd, int knobStart, int knobEnd) {
        this.activeColor = activeColor;
        this.backgroundStart = backgroundStart;
        this.backgroundEnd = backgroundEnd;
        this.knobStart = knobStart;
        this.knobEnd = knobEnd;
    }
}
