/*
 * Sets up the calculator screen once its views exist and keeps its history list scrolled to the
 * bottom. Type 0 attaches a click listener to each pad button, adds length watchers to both
 * displays, refreshes the keypad and labels, copies saved state into calculatorState, and loads
 * each stored formula from the history table. It then schedules a type 1 task on the history
 * scroll view 1050 ms later, which scrolls to the end and only then sets historyReady. Any other
 * type just scrolls to the end.
 */
package app.dispatch4;

import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import cn.ralroto.toolboxlib.R;

import app.calculator.functions.ConverterState;

import data.formula.Formulas;

import tools.calculator.fragment.MainFragment;

public final class MainFragmentInitTask implements Runnable {
    /**
     * 0 runs the full setup, 1 runs the delayed scroll that also marks history ready, and any
     * other value runs a plain scroll.
     */
    public final int type;
    public final MainFragment fragment;

    public MainFragmentInitTask(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
	public final void run() {
        switch (this.type) {
            case 0:
                MainFragment exchangeFragment = this.fragment;
                // The animated and the static switch drawables go to the expand button's listener,
                // which plays the animation and after 2000 ms passes the static one to a
                // DispatchTask.
                AnimationDrawable animationDrawable = (AnimationDrawable) exchangeFragment.resources.getDrawable(R.drawable.frame_animation_btn_switch, null);
                Drawable drawable = exchangeFragment.resources.getDrawable(R.drawable.btn_pad_switch, null);
                Button expandButton = (Button) exchangeFragment.rootView.findViewById(R.id.btn_pad_expand_collapse);

                // Type 0 of MultiActionClickListener cycles the calculator mode and resets the
                // input to "0" and the base to 0.
                expandButton.setOnClickListener(new MultiActionClickListener(exchangeFragment, expandButton, animationDrawable, drawable, 0));
                // The watchers get 0 for the primary display and 1 for the secondary.
                exchangeFragment.primaryDisplay.addTextChangedListener(new LengthLimitWatcher(exchangeFragment,0));
                exchangeFragment.secondaryDisplay.addTextChangedListener(new LengthLimitWatcher(exchangeFragment,1));
                // The four base buttons go to two listener classes: baseButton2 and baseButton1
                // use key types 10 and 21, which call setBase(2) and setBase(1); baseButton3 and
                // baseButton0 use function types 2 and 13, which call setBase(3) and setBase(0).
                exchangeFragment.baseButton2.setOnClickListener(new MainKeyClickListener(exchangeFragment,10));
                exchangeFragment.baseButton1.setOnClickListener(new MainKeyClickListener(exchangeFragment,21));
                exchangeFragment.baseButton3.setOnClickListener(new MainFunctionClickListener(exchangeFragment,2));
                exchangeFragment.baseButton0.setOnClickListener(new MainFunctionClickListener(exchangeFragment,13));
                // Digits 0 to 4 are MainFunctionClickListener types 19 to 23, while digits 5 to 9
                // continue as MainKeyClickListener types 0 to 4; a new digit key has to match the
                // switch in whichever class it uses.
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_0).setOnClickListener(new MainFunctionClickListener(exchangeFragment,19));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_1).setOnClickListener(new MainFunctionClickListener(exchangeFragment,20));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_2).setOnClickListener(new MainFunctionClickListener(exchangeFragment,21));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_3).setOnClickListener(new MainFunctionClickListener(exchangeFragment,22));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_4).setOnClickListener(new MainFunctionClickListener(exchangeFragment,23));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_5).setOnClickListener(new MainKeyClickListener(exchangeFragment,0));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_6).setOnClickListener(new MainKeyClickListener(exchangeFragment,1));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_7).setOnClickListener(new MainKeyClickListener(exchangeFragment,2));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_8).setOnClickListener(new MainKeyClickListener(exchangeFragment,3));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_9).setOnClickListener(new MainKeyClickListener(exchangeFragment,4));
                // Hex digits A to E are key types 5 to 9 and F is 11, because 10 is taken by a
                // base button.
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_A).setOnClickListener(new MainKeyClickListener(exchangeFragment,5));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_B).setOnClickListener(new MainKeyClickListener(exchangeFragment,6));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_C).setOnClickListener(new MainKeyClickListener(exchangeFragment,7));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_D).setOnClickListener(new MainKeyClickListener(exchangeFragment,8));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_E).setOnClickListener(new MainKeyClickListener(exchangeFragment,9));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_number_F).setOnClickListener(new MainKeyClickListener(exchangeFragment,11));
                // Types 12 to 19 insert the bitwise and shift operators padded with spaces, such
                // as " and ".
                exchangeFragment.rootView.findViewById(R.id.btn_and).setOnClickListener(new MainKeyClickListener(exchangeFragment,12));
                exchangeFragment.rootView.findViewById(R.id.btn_or).setOnClickListener(new MainKeyClickListener(exchangeFragment,13));
                exchangeFragment.rootView.findViewById(R.id.btn_xor).setOnClickListener(new MainKeyClickListener(exchangeFragment,14));
                exchangeFragment.rootView.findViewById(R.id.btn_not).setOnClickListener(new MainKeyClickListener(exchangeFragment,15));
                exchangeFragment.rootView.findViewById(R.id.btn_negate).setOnClickListener(new MainKeyClickListener(exchangeFragment,16));
                exchangeFragment.rootView.findViewById(R.id.btn_left_shift).setOnClickListener(new MainKeyClickListener(exchangeFragment,17));
                exchangeFragment.rootView.findViewById(R.id.btn_right_shift).setOnClickListener(new MainKeyClickListener(exchangeFragment,18));
                exchangeFragment.rootView.findViewById(R.id.btn_right_shift_unsigned).setOnClickListener(new MainKeyClickListener(exchangeFragment,19));
                // Type 20 inserts "1/", 22 is backspace, and 23 to 26 insert the four arithmetic
                // signs.
                exchangeFragment.rootView.findViewById(R.id.btn_rpc).setOnClickListener(new MainKeyClickListener(exchangeFragment,20));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_del).setOnClickListener(new MainKeyClickListener(exchangeFragment,22));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_minus).setOnClickListener(new MainKeyClickListener(exchangeFragment,23));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_div).setOnClickListener(new MainKeyClickListener(exchangeFragment,24));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_mul).setOnClickListener(new MainKeyClickListener(exchangeFragment,25));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_plus).setOnClickListener(new MainKeyClickListener(exchangeFragment,26));
                // Percent inserts " mod " instead of "%" while mode is 2.
                exchangeFragment.rootView.findViewById(R.id.btn_pad_percent).setOnClickListener(new MainKeyClickListener(exchangeFragment,27));
                exchangeFragment.rootView.findViewById(R.id.btn_fac).setOnClickListener(new MainKeyClickListener(exchangeFragment,28));
                exchangeFragment.rootView.findViewById(R.id.btn_pi).setOnClickListener(new MainKeyClickListener(exchangeFragment,29));
                // Constants, functions and brackets go to MainFunctionClickListener; both bracket
                // pairs insert the same "(" and ")".
                exchangeFragment.rootView.findViewById(R.id.btn_e).setOnClickListener(new MainFunctionClickListener(exchangeFragment,0));
                exchangeFragment.rootView.findViewById(R.id.btn_pow).setOnClickListener(new MainFunctionClickListener(exchangeFragment,1));
                exchangeFragment.rootView.findViewById(R.id.btn_lg).setOnClickListener(new MainFunctionClickListener(exchangeFragment,3));
                exchangeFragment.rootView.findViewById(R.id.btn_ln).setOnClickListener(new MainFunctionClickListener(exchangeFragment,4));
                exchangeFragment.rootView.findViewById(R.id.btn_left_p).setOnClickListener(new MainFunctionClickListener(exchangeFragment,5));
                exchangeFragment.rootView.findViewById(R.id.btn_right_p).setOnClickListener(new MainFunctionClickListener(exchangeFragment,6));
                exchangeFragment.rootView.findViewById(R.id.btn_left_p_2).setOnClickListener(new MainFunctionClickListener(exchangeFragment,7));
                exchangeFragment.rootView.findViewById(R.id.btn_right_p_2).setOnClickListener(new MainFunctionClickListener(exchangeFragment,8));
                // The root, sin, cos, tan and point keys read the fragment's inverse flag at click
                // time, so toggling inverse changes what they insert without rewiring.
                exchangeFragment.rootButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,9));
                exchangeFragment.inverseButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,10));
                // Clear resets the input, or, when the input is already "0", wipes the stored
                // history.
                exchangeFragment.clearButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,11));
                exchangeFragment.angleButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,12));
                exchangeFragment.sinButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,14));
                exchangeFragment.cosButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,15));
                exchangeFragment.tanButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,16));
                exchangeFragment.pointButton.setOnClickListener(new MainFunctionClickListener(exchangeFragment,17));
                exchangeFragment.rootView.findViewById(R.id.btn_pad_equal).setOnClickListener(new MainFunctionClickListener(exchangeFragment,18));

                exchangeFragment.updateKeypad();
                exchangeFragment.updateFunctionLabels();
                exchangeFragment.updateAngleLabel();
                exchangeFragment.setupDisplay();

                // Copies five fields of saved state into the shared calculatorState object,
                // including useDegrees into its dir field.
                ConverterState historyFileHelper = exchangeFragment.calculatorState;
                historyFileHelper.type = exchangeFragment.stateType;
                historyFileHelper.activity = exchangeFragment.stateActivity;
                historyFileHelper.dir = exchangeFragment.useDegrees;
                historyFileHelper.tag = exchangeFragment.stateTag;
                historyFileHelper.input = exchangeFragment.stateInput;

                // Reads all rows of the history table with the Formulas.formulas columns, with no
                // filter or order, and adds each formula through addHistory with false.
                Cursor cursor = exchangeFragment.readableDb.query("history", Formulas.formulas, null, null, null, null, null);
                try {
                    // A null cursor skips the loop; an SQLException stops reading and goes to
                    // handleDbError, and the finally block closes the cursor in every case.
                    while (cursor != null && cursor.moveToNext()) {
                        exchangeFragment.addHistory(cursor.getString(cursor.getColumnIndex("formula")), false);
                    }
                } catch (SQLException e) {
                    exchangeFragment.handleDbError(e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Posting the type 1 task to historyScroll runs it on that view's thread 1050 ms
                // later, after this setup has returned.
                exchangeFragment.historyScroll.postDelayed(new MainFragmentInitTask(exchangeFragment,1), 1050);
                return;
            case 1:
                this.fragment.historyScroll.fullScroll(View.FOCUS_DOWN);
                // historyReady becomes true only in this delayed step, not during type 0.
                this.fragment.historyReady = true;
                return;
            default:
                // Other types only scroll to the bottom without touching historyReady.
                this.fragment.historyScroll.fullScroll(View.FOCUS_DOWN);
                return;
        }
    }
}
