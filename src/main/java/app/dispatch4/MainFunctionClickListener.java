/*
 * Handles the scientific pad's constant, function, bracket, clear, angle, equals and digit 0 to 4
 * keys for MainFragment, picking the action from the type fixed at construction. Most types call
 * insert with a literal and two flags: function openers such as "lg(" pass true, true, digits and
 * closing brackets pass false, false, and "^" passes true, false.
 */
package app.dispatch4;

import android.view.View;
import android.widget.Toast;

import cn.ralroto.toolboxlib.R;

import tools.calculator.fragment.MainFragment;

public final class MainFunctionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 22 each select a case; 23 and any other value fall to the default, which inserts
     * "4".
     */
    public final int type;
    public final MainFragment fragment;

    public MainFunctionClickListener(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.insert("\u0435", false, false);
                return;
            case 1:
                this.fragment.insert("^", true, false);
                return;
            case 2:
                // Types 2 and 13 switch the base to 3 and 0.
                this.fragment.setBase(3);
                return;
            case 3:
                this.fragment.insert("lg(", true, true);
                return;
            case 4:
                this.fragment.insert("ln(", true, true);
                return;
            case 5:
                this.fragment.insert("(", true, true);
                return;
            case 6:
                this.fragment.insert(")", false, false);
                return;
            case 7:
                this.fragment.insert("(", true, true);
                return;
            case 8:
                this.fragment.insert(")", false, false);
                return;
            case 9:
                // The inverse flag set by type 10 picks cube root over square root here, and picks
                // the arc forms and "," over "." in types 14 to 17.
                this.fragment.insert(this.fragment.inverse ? "∛" : "√", true, true);
                return;
            case 10:
                // Flipping inverse and refreshing the labels keeps the key captions in line with
                // what those keys insert.
                this.fragment.inverse ^= true;
                this.fragment.performFeedback();
                this.fragment.updateFunctionLabels();
                return;
            case 11:
                // Clear works in two steps: on "12+3" the first press resets the input to "0"; a
                // press while the input is exactly "0" empties the history views, the history
                // table and the list, then shows a toast.
                if (this.fragment.input.toString().equals("0")) {
                    this.fragment.historyContainer.removeAllViews();
                    this.fragment.historyContainer.invalidate();
                    this.fragment.writableDb.execSQL("DELETE FROM history;");
                    this.fragment.historyItems.clear();
                    this.fragment.performFeedback();
                    Toast.makeText(this.fragment.context, this.fragment.resources.getText(R.string.text_history_cleared), Toast.LENGTH_SHORT).show();
                    return;
                }
                this.fragment.inputStarted = false;
                this.fragment.input = new StringBuilder("0");
                this.fragment.insert("0", false, false);
                return;
            case 12:
                // Toggles between degrees and radians and tells the user which one is now active.
                this.fragment.useDegrees ^= true;
                this.fragment.performFeedback();
                this.fragment.updateAngleLabel();
                if (this.fragment.useDegrees) {
                    Toast.makeText(this.fragment.context, this.fragment.resources.getText(R.string.text_use_deg), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Toast.makeText(this.fragment.context, this.fragment.resources.getText(R.string.text_use_rad), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 13:
                this.fragment.setBase(0);
                return;
            case 14:
                this.fragment.insert(this.fragment.inverse ? "arcsin(" : "sin(", true, true);
                return;
            case 15:
                this.fragment.insert(this.fragment.inverse ? "arccos(" : "cos(", true, true);
                return;
            case 16:
                this.fragment.insert(this.fragment.inverse ? "arctan(" : "tan(", true, true);
                return;
            case 17:
                this.fragment.insert(this.fragment.inverse ? "," : ".", false, false);
                return;
            case 18:
                // Feedback comes before calculate, so it has already happened even if evaluation
                // throws.
                this.fragment.performFeedback();
                this.fragment.calculate();
                return;
            case 19:
                this.fragment.insert("0", false, false);
                return;
            case 20:
                this.fragment.insert("1", false, false);
                return;
            case 21:
                this.fragment.insert("2", false, false);
                return;
            case 22:
                this.fragment.insert("3", false, false);
                return;
            default:
                this.fragment.insert("4", false, false);
                return;
        }
    }
}
