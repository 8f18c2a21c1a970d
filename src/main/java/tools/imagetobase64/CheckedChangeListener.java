/*
 * Copies a switch's checked state into the activity's includePrefix flag. When Base64 text already
 * exists it then calls updateStats(0L); with no text, only the flag changes.
 */
package tools.imagetobase64;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageToBase64Activity activity;

    public CheckedChangeListener(ImageToBase64Activity imageToBase64Activity) {
        this.activity = imageToBase64Activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        ImageToBase64Activity imageToBase64Activity = this.activity;
        imageToBase64Activity.includePrefix = z;
        if (imageToBase64Activity.base64Text.length() > 0) {
            imageToBase64Activity.updateStats(0L);
        }
    }
}
