// Stands in for dhaval2404 colorpicker's MaterialColorPickerBottomSheet (not served): the palette sheet with cancel and OK.
package com.github.dhaval2404.colorpicker;

import android.graphics.Color;

import com.github.dhaval2404.colorpicker.adapter.MaterialColorPickerAdapter;
import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MaterialColorPickerBottomSheet extends BottomSheetDialogFragment {
    public ColorListener colorListener;

    /** Cancel: closes the sheet. */
    public void c() {
        dismiss();
    }

    /** OK: passes the adapter's selected colour to the listener and closes the sheet. */
    public static void d(MaterialColorPickerAdapter adapter, MaterialColorPickerBottomSheet sheet) {
        String color = adapter.f;
        if (sheet.colorListener != null && color != null && !color.isEmpty()) {
            sheet.colorListener.onColorSelected(Color.parseColor(color), color);
        }
        sheet.dismiss();
    }
}
