// Stands in for dhaval2404 colorpicker's RecentColorAdapter (not served): the recently picked colours; a click shows one in the preview.
package com.github.dhaval2404.colorpicker.adapter;

import android.view.View;

import java.util.List;

public class RecentColorAdapter {
    /** recent colours as hex strings */
    public final List<String> d;
    /** the preview the picked colour goes to, if any */
    public Preview f;
    /** default colour as hex */
    public String g;

    public RecentColorAdapter(List<String> colors, String defaultColor) {
        this.d = colors;
        this.g = defaultColor;
    }

    /** The picker's preview: the colour swatch and the card around it. */
    public static class Preview {
        public final View primary;
        public final View secondary;

        public Preview(View primary, View secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }
}
