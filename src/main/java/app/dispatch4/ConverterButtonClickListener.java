/*
 * Maps the converter screen's button clicks to ConverterFragment actions by the type fixed at
 * construction: closing either dialog, reloading, focusing one of two fields, clearing or
 * backspacing the current field, and opening the unit dialog for a chosen field.
 */
package app.dispatch4;

import android.view.View;

import converter.ConversionField;

import tools.calculator.fragment.ConverterFragment;

public final class ConverterButtonClickListener implements View.OnClickListener {
    /**
     * Each value from 0 to 10 has its own case; any other value reloads, the same as 2.
     */
    public final int type;
    public final ConverterFragment fragment;

    public ConverterButtonClickListener(ConverterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.unitDialog.dismiss();
                return;
            case 1:
                this.fragment.categoryDialog.dismiss();
                return;
            case 2:
                this.fragment.reload();
                return;
            case 3:
                // Types 3 and 5 both focus field 0; types 4 and 6 both focus field 1.
                this.fragment.focusField(0);
                return;
            case 4:
                this.fragment.focusField(1);
                return;
            case 5:
                this.fragment.focusField(0);
                return;
            case 6:
                this.fragment.focusField(1);
                return;
            case 7:
                ConversionField clearedField = this.fragment.currentField;
                // Clear sets inputStarted false, replaces the buffer with "0" and passes "0" to
                // update before the views are redrawn.
                clearedField.inputStarted = false;
                clearedField.input = new StringBuilder("0");
                clearedField.update("0");
                this.fragment.updateViews();
                if (this.fragment.vibrationEnabled) {
                    // Vibrates for 30 ms, only when vibration is enabled.
                    this.fragment.vibrator.vibrate(30);
                    return;
                }
                return;
            case 8:
                ConversionField editedField = this.fragment.currentField;
                // In backspace, "12" becomes "1", and "7" becomes "", which is then refilled with
                // "0".
                if (editedField.input.length() > 0) {
                    StringBuilder builder = editedField.input;
                    builder.deleteCharAt(builder.length() - 1);
                }
                if (editedField.input.length() == 0) {
                    editedField.input.append("0");
                }
                this.fragment.updateViews();
                if (this.fragment.vibrationEnabled) {
                    this.fragment.vibrator.vibrate(30);
                    return;
                }
                return;
            case 9:
                // fieldIndex tells ConverterItemClickListener type 0 which field receives the
                // picked unit.
                this.fragment.fieldIndex = 0;
                this.fragment.unitDialog.show();
                return;
            case 10:
                this.fragment.fieldIndex = 1;
                this.fragment.unitDialog.show();
                return;
            default:
                this.fragment.reload();
                return;
        }
    }
}
