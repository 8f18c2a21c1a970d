// Stands in for contrarywind WheelView's item-selected listener (Android-PickerView, not served).
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
