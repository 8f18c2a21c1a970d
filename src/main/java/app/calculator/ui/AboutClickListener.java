/*
 * Closes the About screen on click: case 0 and the default branch both call finish() on the stored
 * AboutActivity, so every kind value, known or not, gives the same result.
 */
package app.calculator.ui;

import android.view.View;

import tools.calculator.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {

    public final int kind;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final AboutActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
