/*
 * Handles the remaining pad keys for MainFragment: digits 5 to 9, hex digits A to F, bitwise and
 * shift operators, arithmetic signs, percent, factorial, π, backspace and two base switches,
 * chosen by the type fixed at construction. Operators pass true as the first insert flag; not,
 * negate and "1/" also pass true as the second, and digits and π pass false for both.
 */
package app.dispatch4;

import android.view.View;

import tools.calculator.fragment.MainFragment;

public final class MainKeyClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 each have their own case; 29 and any other value insert "π".
     */
    public final int type;
    public final MainFragment fragment;

    public MainKeyClickListener(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.insert("5", false, false);
                return;
            case 1:
                this.fragment.insert("6", false, false);
                return;
            case 2:
                this.fragment.insert("7", false, false);
                return;
            case 3:
                this.fragment.insert("8", false, false);
                return;
            case 4:
                this.fragment.insert("9", false, false);
                return;
            case 5:
                this.fragment.insert("A", false, false);
                return;
            case 6:
                this.fragment.insert("B", false, false);
                return;
            case 7:
                this.fragment.insert("C", false, false);
                return;
            case 8:
                this.fragment.insert("D", false, false);
                return;
            case 9:
                this.fragment.insert("E", false, false);
                return;
            case 10:
                // Types 10 and 21 switch the base to 2 and 1 instead of inserting text.
                this.fragment.setBase(2);
                return;
            case 11:
                this.fragment.insert("F", false, false);
                return;
            case 12:
                // Bitwise and shift operators are padded with spaces, such as " >>> " for the
                // unsigned right shift.
                this.fragment.insert(" and ", true, false);
                return;
            case 13:
                this.fragment.insert(" or ", true, false);
                return;
            case 14:
                this.fragment.insert(" xor ", true, false);
                return;
            case 15:
                this.fragment.insert(" not ", true, true);
                return;
            case 16:
                this.fragment.insert("negate(", true, true);
                return;
            case 17:
                this.fragment.insert(" << ", true, false);
                return;
            case 18:
                this.fragment.insert(" >> ", true, false);
                return;
            case 19:
                this.fragment.insert(" >>> ", true, false);
                return;
            case 20:
                this.fragment.insert("1/", true, true);
                return;
            case 21:
                this.fragment.setBase(1);
                return;
            case 22:
                // Backspace gives feedback, drops the last character, refills an emptied buffer
                // with "0" and redraws; "5" becomes "0" and "58" becomes "5".
                this.fragment.performFeedback();
                if (this.fragment.input.length() > 0) {
                    StringBuilder sb = this.fragment.input;
                    sb.deleteCharAt(sb.length() - 1);
                }
                if (this.fragment.input.length() == 0) {
                    this.fragment.input.append("0");
                }
                this.fragment.updateDisplay();
                return;
            case 23:
                this.fragment.insert("-", true, false);
                return;
            case 24:
                this.fragment.insert("÷", true, false);
                return;
            case 25:
                this.fragment.insert("×", true, false);
                return;
            case 26:
                this.fragment.insert("+", true, false);
                return;
            case 27:
                // Percent inserts " mod " while mode is 2 and "%" in any other mode.
                this.fragment.insert(this.fragment.mode == 2 ? " mod " : "%", true, false);
                return;
            case 28:
                this.fragment.insert("!", true, false);
                return;
            default:
                this.fragment.insert("π", false, false);
                return;
        }
    }
}
