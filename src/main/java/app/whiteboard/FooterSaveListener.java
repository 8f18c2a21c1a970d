/*
 * Dialog button handler for the PDF footer options. When built with shouldSave true, a click
 * copies the switch state into the activity's footerEnabled field and copies the input text, after
 * n_2.A0, into footerText. Both values are then written to the activity's preferences. With
 * shouldSave false, a click changes nothing.
 */
package app.whiteboard;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

public final class FooterSaveListener implements DialogInterface.OnClickListener {
    public final boolean shouldSave;
    public final WhiteboardStudioActivity activity;
    public final SwitchCompat footerSwitch;
    public final AppCompatEditText footerInput;

    public FooterSaveListener(boolean z, WhiteboardStudioActivity whiteboardStudioActivity, SwitchCompat switchCompat, AppCompatEditText appCompatEditText) {
        this.shouldSave = z;
        this.activity = whiteboardStudioActivity;
        this.footerSwitch = switchCompat;
        this.footerInput = appCompatEditText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = WhiteboardStudioActivity.initialIndex;
        // The button index i is ignored; only the flag given at construction decides whether
        // anything is stored.
        if (this.shouldSave) {
            WhiteboardStudioActivity whiteboardStudioActivity = this.activity;
            whiteboardStudioActivity.footerEnabled = this.footerSwitch.isChecked();
            Editable text = this.footerInput.getText();
            // A null Editable yields null here, which falls through to the empty string below, so
            // footerText is never null.
            String obj = text != null ? text.toString() : null;
            if (obj != null) {
                obj = kotlin.text.n_2.A0(obj).toString();
            }
            if (obj == null) {
                obj = "";
            }
            whiteboardStudioActivity.footerText = obj;
            // The fields are set before apply, so the activity sees the new values at once. apply
            // then commits them to disk in the background.
            whiteboardStudioActivity.getPreferences().edit().putBoolean("whiteboard_pro_export_pdf_footer_enabled", whiteboardStudioActivity.footerEnabled).putString("whiteboard_pro_export_pdf_footer_custom_text", whiteboardStudioActivity.footerText).apply();
        }
    }
}
