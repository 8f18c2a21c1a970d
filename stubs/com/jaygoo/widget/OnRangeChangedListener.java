// Stands in for jaygoo RangeSeekBar's OnRangeChangedListener (not served): told of the value while dragging and of the slider when let go.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onValueChanged(float value);

    void onRangeSelected(VerticalRangeSeekBar range);
}
