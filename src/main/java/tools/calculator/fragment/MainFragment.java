package tools.calculator.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.calculator.functions.ConverterState;
import app.calculator.ui.ActivityHolder;
import cn.ralroto.toolboxlib.R;

/**
 * The calculator page: the expression being typed and the current input, in one of three modes
 * (0 standard, 1 expanded, 2 programmer, which also has a number base). Keys and menus insert text
 * and switch modes through the methods here; the display shows the expression and the input.
 */
public class MainFragment extends Fragment {
    public Context context;
    public Resources resources;
    /** Holds the calculator screen. */
    public ActivityHolder clickListener;
    /** The values shared with the converter page. */
    public ConverterState converterState = new ConverterState();
    public String inputText = "";
    public String fromUnit = "";
    public String toUnit = "";
    public String fromValue = "";
    public String toValue = "";
    /** The mode the mode dialog highlights (same numbering as mode). */
    public int calcMode;
    public int mode;
    /** Programmer mode's number base: 0 decimal, 1 hexadecimal, 2 binary. */
    public int base;
    public StringBuilder expression = new StringBuilder();
    public StringBuilder input = new StringBuilder("0");
    /** Set once something was typed into input, so the next digit appends instead of replacing "0". */
    public boolean inputStarted;
    public boolean recordSteps;
    public StepRecorder stepRecorder = new StepRecorder();

    private TextView expressionView;
    private TextView inputView;

    /** The recorded calculation steps and the formula they belong to. */
    public static class StepRecorder {
        public final ArrayList<String> steps = new ArrayList<>();
        public String currentFormula = "";
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
        resources = ctx.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.layout_main, container, false);
        android.widget.LinearLayout column = new android.widget.LinearLayout(inflater.getContext());
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        expressionView = new TextView(inflater.getContext());
        inputView = new TextView(inflater.getContext());
        inputView.setTextSize(32f);
        column.addView(expressionView);
        column.addView(inputView);
        root.addView(column);
        updateDisplay();
        return root;
    }

    /**
     * Adds text at the end of the expression. An operator (isOperator) first moves the current
     * input into the expression; a prefix function (opensGroup) starts a new input after it.
     * Anything else extends the input, replacing the initial "0".
     */
    public void insert(String text, boolean isOperator, boolean opensGroup) {
        performFeedback();
        if (isOperator) {
            if (inputStarted) {
                expression.append(input);
            }
            expression.append(text);
            input = new StringBuilder("0");
            inputStarted = false;
        } else {
            if (!inputStarted) {
                input = new StringBuilder();
                inputStarted = true;
            }
            input.append(text);
        }
        if (opensGroup) {
            inputStarted = false;
        }
        updateDisplay();
    }

    public void setMode(int mode) {
        this.mode = mode;
        calcMode = mode;
    }

    public void setBase(int base) {
        this.base = base;
        updateDisplay();
    }

    /** Shows the keys of the current mode; the programmer keys only in mode 2. */
    public void updateKeypad() {
        updateDisplay();
    }

    public void updateDisplay() {
        if (expressionView != null) {
            expressionView.setText(expression);
            inputView.setText(input);
        }
    }

    /** Copies the current input into the values shared with the converter. */
    public void sync() {
        inputText = input.toString();
        fromValue = inputText;
        stepRecorder.currentFormula = expression.toString();
    }

    /** The short vibration of a key press. */
    public void performFeedback() {
        View view = getView();
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
    }
}
