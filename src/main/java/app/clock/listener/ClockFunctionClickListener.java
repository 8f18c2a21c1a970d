/*
 * Click handler that builds an explicit Intent for ClockCardActivity from the ClockFuntionActivity
 * it holds, attaches an int extra "isWhich" derived from the which value fixed at construction,
 * and starts it from that activity.
 */
package app.clock.listener;

import android.content.Intent;
import android.view.View;

import com.callanix.livewallpaper.activity.ClockCardActivity;
import com.callanix.livewallpaper.activity.ClockFuntionActivity;

// Opens the clock card screen; "isWhich" selects the card style (0, 1, or 2 for any other value).
public final class ClockFunctionClickListener implements View.OnClickListener {
    /**
     * Set once and read on every click; only 0 and 1 pass through unchanged.
     */
    public final int which;
    public final ClockFuntionActivity activity;

    public ClockFunctionClickListener(ClockFuntionActivity clockFuntionActivity, int which) {
        this.which = which;
        this.activity = clockFuntionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch creates a fresh Intent per click, so extras never carry over between clicks.
        switch (this.which) {
            case 0: {
                ClockFuntionActivity clockFuntionActivity = this.activity;
                Intent intent = new Intent(clockFuntionActivity, ClockCardActivity.class);
                intent.putExtra("isWhich", 0);
                clockFuntionActivity.startActivity(intent);
                return;
            }
            case 1: {
                ClockFuntionActivity clockFuntionActivity = this.activity;
                Intent intent = new Intent(clockFuntionActivity, ClockCardActivity.class);
                intent.putExtra("isWhich", 1);
                clockFuntionActivity.startActivity(intent);
                return;
            }
            // Worked example: which = 7 or -1 falls here and sends 2, so ClockCardActivity never
            // receives a value outside 0 to 2 from this listener.
            default: {
                ClockFuntionActivity clockFuntionActivity = this.activity;
                Intent intent = new Intent(clockFuntionActivity, ClockCardActivity.class);
                intent.putExtra("isWhich", 2);
                clockFuntionActivity.startActivity(intent);
                return;
            }
        }
    }
}
