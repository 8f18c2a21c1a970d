// Stands in for dhaval2404 colorpicker's MaterialColorPickerDialog.Builder (not served): a plain list of palette colours.
package com.github.dhaval2404.colorpicker;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

public class a_2 {
    static final String[] COLORS = {"#f6e58d", "#ffbe76", "#ff7979", "#badc58", "#dff9fb", "#7ed6df", "#e056fd", "#686de0", "#30336b", "#95afc0"};

    public final Context a;
    /** title */
    public String b = "Pick Color";
    /** colour listener */
    public ColorListener e;
    /** default colour as hex */
    public String f = "";
    /** swatch shape */
    public ColorShape g = ColorShape.CIRCLE;

    public a_2(Context context) {
        this.a = context;
    }

    /** Shows the dialog. */
    public void a() {
        new AlertDialog.Builder(a)
                .setTitle(b)
                .setItems(COLORS, (dialog, which) -> {
                    if (e != null) {
                        e.onColorSelected(Color.parseColor(COLORS[which]), COLORS[which]);
                    }
                })
                .show();
    }
}
