package converter;

import android.widget.TextView;

/**
 * One side of the unit converter: its unit and the number it holds as text (input, "0" until the
 * first key; inputStarted is set from then on), shown in valueView with the unit in unitView.
 */
public class ConversionField {
    public UnitItem unit;
    public StringBuilder input = new StringBuilder("0");
    public boolean inputStarted;
    public final TextView valueView;
    public final TextView unitView;

    public ConversionField(TextView valueView, TextView unitView) {
        this.valueView = valueView;
        this.unitView = unitView;
    }

    /** Shows text as this field's number. */
    public void update(String text) {
        valueView.setText(text);
    }

    /**
     * A key of the converter pad, a digit or ".": the first key after a focus or clear starts a new
     * number, a second point and keys past 15 characters are ignored, and a digit replaces a lone
     * "0".
     */
    public void input(String key) {
        boolean point = ".".equals(key);
        if (!inputStarted) {
            input = new StringBuilder(point ? "0" : "");
            inputStarted = true;
        }
        if (point && input.indexOf(".") >= 0 || input.length() >= 15) {
            return;
        }
        if (!point && "0".contentEquals(input)) {
            input.setLength(0);
        }
        input.append(key);
        update(input.toString());
    }
}
