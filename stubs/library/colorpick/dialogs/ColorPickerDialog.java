// Stands in for the colour picker dialog library (me.jfenn ColorPickerDialog, not served here):
// a dialog where the colour is typed as #RRGGBB (or #AARRGGBB with alpha enabled), or taken from a
// preset swatch; OK reports it to the listener.
package library.colorpick.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import library.colorpick.interfaces.OnColorPickedListener;

public class ColorPickerDialog extends AppCompatDialogFragment {
    private String title;
    private int theme;
    private boolean alphaEnabled = true;
    private int color = Color.BLACK;
    private float cornerRadius;
    private int[] presets = new int[0];
    private OnColorPickedListener<ColorPickerDialog> listener;
    private EditText input;

    public ColorPickerDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialog withTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public ColorPickerDialog withAlphaEnabled(boolean alphaEnabled) {
        this.alphaEnabled = alphaEnabled;
        return this;
    }

    public ColorPickerDialog withColor(int color) {
        this.color = color;
        return this;
    }

    public ColorPickerDialog withCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ColorPickerDialog withPresets(int... presets) {
        this.presets = presets;
        return this;
    }

    public ColorPickerDialog withListener(OnColorPickedListener<ColorPickerDialog> listener) {
        this.listener = listener;
        return this;
    }

    public int[] getPresets() {
        return presets;
    }

    public int getColor() {
        return color;
    }

    private String format(int c) {
        return alphaEnabled ? String.format("#%08X", c) : String.format("#%06X", c & 0xFFFFFF);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, 0);
        input = new EditText(requireContext());
        input.setSingleLine(true);
        input.setText(format(color));
        root.addView(input);
        if (presets.length > 0) {
            LinearLayout row = new LinearLayout(requireContext());
            for (int preset : presets) {
                View swatch = new View(requireContext());
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(preset);
                shape.setCornerRadius(cornerRadius);
                swatch.setBackground(shape);
                swatch.setOnClickListener(v -> input.setText(format(preset)));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pad * 2, pad * 2);
                lp.setMargins(0, pad / 2, pad / 2, 0);
                row.addView(swatch, lp);
            }
            root.addView(row);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(root)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    int picked;
                    try {
                        picked = Color.parseColor(input.getText().toString().trim());
                    } catch (IllegalArgumentException e) {
                        // Text that is no colour picks nothing.
                        return;
                    }
                    if (!alphaEnabled) {
                        picked |= 0xFF000000;
                    }
                    color = picked;
                    if (listener != null) {
                        listener.onColorPicked(this, picked);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
