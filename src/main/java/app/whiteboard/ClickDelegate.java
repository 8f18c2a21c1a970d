/*
 * Forwards a view click to the ChoiceChip's onClick callback. Every type value, 0, 1 and any
 * other, takes the same path and calls getOnClick().invoke(), passing nothing from the clicked
 * view.
 */
package app.whiteboard;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int type;
    public final ChoiceChip chip;

    public ClickDelegate(ChoiceChip choiceChip, int type) {
        this.type = type;
        this.chip = choiceChip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.chip.getOnClick().invoke();
                return;
            case 1:
                this.chip.getOnClick().invoke();
                return;
            default:
                this.chip.getOnClick().invoke();
                return;
        }
    }
}
