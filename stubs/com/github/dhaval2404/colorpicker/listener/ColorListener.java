// Stands in for dhaval2404 colorpicker's ColorListener (not served): told the picked colour.
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
