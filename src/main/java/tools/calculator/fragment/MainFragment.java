package tools.calculator.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;

import app.calculator.functions.ConverterState;
import app.calculator.ui.ActivityHolder;
import app.dispatch4.MainFragmentInitTask;
import app.dispatch6.DispatchHandler;
import cn.ralroto.toolboxlib.R;
import tools.calculator.core.AutoCalcException;
import tools.calculator.core.AutoCalcInfiniteException;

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
    /** Programmer mode's number base: 0 decimal, 1 hexadecimal, 2 binary, 3 octal. */
    public int base;
    public StringBuilder expression = new StringBuilder();
    public StringBuilder input = new StringBuilder("0");
    /** Set once something was typed into input, so the next digit appends instead of replacing "0". */
    public boolean inputStarted;
    public boolean recordSteps;
    public StepRecorder stepRecorder = new StepRecorder();
    /** The second function of root and the trig keys (∛, arcsin…). */
    public boolean inverse;
    /** Trig keys work in degrees, else in radians. */
    public boolean useDegrees = true;
    /** The finished calculations ("formula=result"), shown in historyContainer and kept in the history table. */
    public final ArrayList<String> historyItems = new ArrayList<>();
    public LinearLayout historyContainer;
    public SQLiteDatabase writableDb;
    /** Why the last calculation failed; shown until the next key. */
    public String error;

    public View rootView;
    /** The expression (primary) and the input (secondary) display, under the names the init task and the length watcher use. */
    public TextView primaryDisplay;
    public TextView secondaryDisplay;
    public TextView firstInput;
    public TextView secondInput;
    /** Programmer mode's base keys: setBase(0) to setBase(3). */
    public View baseButton0;
    public View baseButton1;
    public View baseButton2;
    public View baseButton3;
    public Button rootButton;
    public Button inverseButton;
    public Button clearButton;
    public Button angleButton;
    public Button sinButton;
    public Button cosButton;
    public Button tanButton;
    public Button pointButton;
    public SQLiteDatabase readableDb;
    public ScrollView historyScroll;
    /** Set once the stored history is shown; a new line then scrolls the history down. */
    public boolean historyReady;
    /** The page's state as the init task copies it into calculatorState. */
    public ConverterState calculatorState = new ConverterState();
    public int stateType;
    public String stateActivity;
    public String stateTag;
    public String stateInput;
    private String source;
    private int position;
    /** Exact integer arithmetic in programmer mode, else 16 digits. */
    private MathContext precision = MathContext.DECIMAL64;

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
        rootView = inflater.inflate(R.layout.layout_main, container, false);
        historyScroll = rootView.findViewById(R.id.scrollview);
        historyContainer = rootView.findViewById(R.id.layout_history);
        primaryDisplay = firstInput = rootView.findViewById(R.id.text_main);
        secondaryDisplay = secondInput = rootView.findViewById(R.id.text_main_pre_result);
        baseButton0 = rootView.findViewById(R.id.text_dec);
        baseButton1 = rootView.findViewById(R.id.text_hex);
        baseButton2 = rootView.findViewById(R.id.text_bin);
        baseButton3 = rootView.findViewById(R.id.text_oct);
        rootButton = rootView.findViewById(R.id.btn_sqrt);
        inverseButton = rootView.findViewById(R.id.btn_inverse);
        clearButton = rootView.findViewById(R.id.btn_pad_ac);
        angleButton = rootView.findViewById(R.id.btn_deg);
        sinButton = rootView.findViewById(R.id.btn_sin);
        cosButton = rootView.findViewById(R.id.btn_cos);
        tanButton = rootView.findViewById(R.id.btn_tan);
        pointButton = rootView.findViewById(R.id.btn_pad_dot);
        readableDb = writableDb = inflater.getContext().openOrCreateDatabase("calculator_history.db", Context.MODE_PRIVATE, null);
        writableDb.execSQL("CREATE TABLE IF NOT EXISTS history (formula TEXT)");
        recordSteps = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("record_step", false);
        // Wires the keys (the type numbers of MainKeyClickListener and MainFunctionClickListener)
        // and reads the history back.
        new MainFragmentInitTask(this, 0).run();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        writableDb.close();
        super.onDestroyView();
    }

    /** Root and trig keys show what they insert: the inverse functions while inverse is set. */
    public void updateFunctionLabels() {
        rootButton.setText(inverse ? "∛" : "√");
        sinButton.setText(inverse ? "arcsin" : "sin");
        cosButton.setText(inverse ? "arccos" : "cos");
        tanButton.setText(inverse ? "arctan" : "tan");
        pointButton.setText(inverse ? "," : ".");
    }

    public void updateAngleLabel() {
        angleButton.setText(useDegrees ? "DEG" : "RAD");
    }

    /**
     * Evaluates the expression with the current input. The result becomes the new input and
     * "formula=result" goes into the history; a formula that can't be calculated becomes the
     * input (which C clears and the keys correct) and shows why.
     */
    public void calculate() {
        String formula = expression.toString() + (inputStarted || expression.length() == 0 ? input : "");
        error = null;
        stepRecorder.steps.clear();
        stepRecorder.currentFormula = formula;
        try {
            BigDecimal value = evaluate(formula);
            String result = mode == 2 ? value.toBigInteger().toString(radix(base)).toUpperCase()
                    : value.setScale(converterState.scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            addHistory(formula + "=" + result, true);
            expression = new StringBuilder();
            input = new StringBuilder(result);
            inputStarted = false;
            updateDisplay();
        } catch (AutoCalcException e) {
            error = e.getMessage();
        } catch (AutoCalcInfiniteException e) {
            error = "∞";
        }
        if (error != null) {
            expression = new StringBuilder();
            input = new StringBuilder(formula);
            inputStarted = true;
            updateDisplay();
        }
        if (error != null && primaryDisplay != null) {
            primaryDisplay.setText(error);
        }
    }

    /** The whole formula; in programmer mode its numbers are integers in the current base. */
    private BigDecimal evaluate(String formula) throws AutoCalcException, AutoCalcInfiniteException {
        source = formula.replace(" ", "");
        position = 0;
        precision = mode == 2 ? MathContext.UNLIMITED : MathContext.DECIMAL64;
        BigDecimal value = bits(0);
        if (position < source.length()) {
            throw new AutoCalcException("意外的：" + source.substring(position));
        }
        return value;
    }

    private boolean next(String token) {
        if (source.startsWith(token, position)) {
            position += token.length();
            return true;
        }
        return false;
    }

    /** The programmer keys' operators, loosest first: or, xor, and, then the shifts over sum. */
    private static final String[][] BIT_OPERATORS = {{"or"}, {"xor"}, {"and"}, {"<<", ">>>", ">>"}};

    private BigDecimal bits(int level) throws AutoCalcException, AutoCalcInfiniteException {
        if (level == BIT_OPERATORS.length) {
            return sum();
        }
        BigDecimal value = bits(level + 1);
        while (true) {
            String op = null;
            for (String token : BIT_OPERATORS[level]) {
                if (op == null && next(token)) {
                    op = token;
                }
            }
            if (op == null) {
                return value;
            }
            BigInteger a = value.toBigInteger();
            BigInteger b = bits(level + 1).toBigInteger();
            switch (op) {
                case "or": value = new BigDecimal(a.or(b)); break;
                case "xor": value = new BigDecimal(a.xor(b)); break;
                case "and": value = new BigDecimal(a.and(b)); break;
                case "<<": value = new BigDecimal(a.shiftLeft(b.intValue())); break;
                case ">>": value = new BigDecimal(a.shiftRight(b.intValue())); break;
                // Unsigned: a negative value is taken as 64 bits.
                default: value = BigDecimal.valueOf(a.longValue() >>> b.intValue());
            }
        }
    }

    private BigDecimal sum() throws AutoCalcException, AutoCalcInfiniteException {
        BigDecimal value = product();
        while (true) {
            if (next("+")) {
                BigDecimal operand = product();
                value = step(value, "+", operand, value.add(operand, precision));
            } else if (next("-")) {
                BigDecimal operand = product();
                value = step(value, "-", operand, value.subtract(operand, precision));
            } else {
                return value;
            }
        }
    }

    /** product := power (('×' | '÷' | "mod") power)*; dividing by 0 can't be calculated. */
    private BigDecimal product() throws AutoCalcException, AutoCalcInfiniteException {
        BigDecimal value = power();
        while (true) {
            boolean times = next("×");
            boolean divide = !times && (next("÷") || next("/"));
            // A '%' still here has a number after it (unary() takes the others as a hundredth): modulo.
            boolean mod = !times && !divide && (next("mod") || next("%"));
            if (!times && !divide && !mod) {
                return value;
            }
            BigDecimal operand = power();
            if (times) {
                value = step(value, "×", operand, value.multiply(operand, precision));
            } else if (operand.signum() == 0) {
                throw new AutoCalcException("除数不能为0");
            } else {
                value = step(value, divide ? "÷" : "mod", operand,
                        !divide ? value.remainder(operand, precision) : mode == 2 ? value.divideToIntegralValue(operand)
                        : value.divide(operand, MathContext.DECIMAL64));
            }
        }
    }

    /** With recordSteps set, each operation of a calculation is kept as "a op b=result". */
    private BigDecimal step(BigDecimal a, String op, BigDecimal b, BigDecimal result) {
        if (recordSteps) {
            stepRecorder.steps.add(a.stripTrailingZeros().toPlainString() + op + b.stripTrailingZeros().toPlainString()
                    + "=" + result.stripTrailingZeros().toPlainString());
        }
        return result;
    }

    /** power := unary ('^' power)?, right to left. */
    private BigDecimal power() throws AutoCalcException, AutoCalcInfiniteException {
        BigDecimal base = unary();
        if (next("^")) {
            return number(Math.pow(base.doubleValue(), power().doubleValue()));
        }
        return base;
    }

    /** unary := ('-' | "not") unary | primary ('!' | '%')*; '%' takes a hundredth. */
    private BigDecimal unary() throws AutoCalcException, AutoCalcInfiniteException {
        if (next("-")) {
            return unary().negate();
        }
        if (next("not")) {
            return new BigDecimal(unary().toBigInteger().not());
        }
        BigDecimal value = primary();
        while (true) {
            if (next("!")) {
                if (value.signum() < 0 || value.stripTrailingZeros().scale() > 0) {
                    throw new AutoCalcException("计算出错");
                }
                value = DispatchHandler.gamma(value.add(BigDecimal.ONE));
            } else if (position < source.length() && source.charAt(position) == '%'
                    && !(position + 1 < source.length() && Character.isDigit(source.charAt(position + 1)))) {
                position++;
                value = value.divide(BigDecimal.valueOf(100), MathContext.DECIMAL64);
            } else {
                return value;
            }
        }
    }

    /** A number, π, е, a bracket, a root or a named function with its bracket. */
    private BigDecimal primary() throws AutoCalcException, AutoCalcInfiniteException {
        if (next("(")) {
            BigDecimal value = bits(0);
            if (!next(")")) {
                throw new AutoCalcException("计算出错");
            }
            return value;
        }
        if (next("√")) {
            return number(Math.sqrt(unary().doubleValue()));
        }
        if (next("∛")) {
            return number(Math.cbrt(unary().doubleValue()));
        }
        if (next("π")) {
            return BigDecimal.valueOf(Math.PI);
        }
        if (next("\u0435")) {
            return BigDecimal.valueOf(Math.E);
        }
        int start = position;
        while (position < source.length() && (Character.isDigit(source.charAt(position)) || source.charAt(position) == '.'
                || mode == 2 && source.charAt(position) >= 'A' && source.charAt(position) <= 'F')) {
            position++;
        }
        if (position > start) {
            try {
                return mode == 2 ? new BigDecimal(new BigInteger(source.substring(start, position), radix(base)))
                        : new BigDecimal(source.substring(start, position));
            } catch (NumberFormatException e) {
                throw new AutoCalcException("意外的：" + source.substring(start, position));
            }
        }
        while (position < source.length() && Character.isLetter(source.charAt(position))) {
            position++;
        }
        String name = source.substring(start, position);
        if (name.isEmpty() || !next("(")) {
            throw new AutoCalcException(start < source.length() ? "意外的：" + source.substring(start) : "计算出错");
        }
        BigDecimal argument = bits(0);
        next(")");
        double x = argument.doubleValue();
        double angle = useDegrees ? Math.toRadians(x) : x;
        double toAngle = useDegrees ? 180 / Math.PI : 1;
        switch (name) {
            case "sin": return number(Math.sin(angle));
            case "cos": return number(Math.cos(angle));
            case "tan": return number(Math.tan(angle));
            case "arcsin": return number(Math.asin(x) * toAngle);
            case "arccos": return number(Math.acos(x) * toAngle);
            case "arctan": return number(Math.atan(x) * toAngle);
            case "lg": return number(Math.log10(x));
            case "ln": return number(Math.log(x));
            case "negate": return argument.negate();
            default: throw new AutoCalcException("意外的：" + name);
        }
    }

    /** NaN can't be calculated; an infinite value is too large to show. */
    private static BigDecimal number(double value) throws AutoCalcException, AutoCalcInfiniteException {
        if (Double.isNaN(value)) {
            throw new AutoCalcException("计算出错");
        }
        if (Double.isInfinite(value)) {
            throw new AutoCalcInfiniteException();
        }
        return BigDecimal.valueOf(value);
    }

    /**
     * Adds text at the end of the expression. An operator (isOperator) first moves the current
     * input into the expression; a prefix function (opensGroup) starts a new input after it.
     * Anything else extends the input, replacing the initial "0".
     */
    public void insert(String text, boolean isOperator, boolean opensGroup) {
        performFeedback();
        error = null;
        if (isOperator) {
            // A result (input not started) carries on into a binary operator at the start.
            if (inputStarted || expression.length() == 0 && !opensGroup) {
                expression.append(input);
            }
            expression.append(text);
            input = new StringBuilder("0");
            inputStarted = false;
        } else {
            if (!inputStarted || "0".equals(input.toString()) && Character.isDigit(text.charAt(0))) {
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
        updateKeypad();
    }

    /** Switches the number base; the input, if it is a whole number, is shown in the new base. */
    public void setBase(int base) {
        try {
            input = new StringBuilder(new BigInteger(input.toString(), radix(this.base)).toString(radix(base)).toUpperCase());
        } catch (NumberFormatException e) {
            // A decimal fraction from the other modes stays as it is.
        }
        this.base = base;
        updateDisplay();
    }

    private static int radix(int base) {
        return new int[]{10, 16, 2, 8}[base];
    }

    /** Shows the keys of the current mode; the programmer keys only in mode 2. */
    public void updateKeypad() {
        rootView.findViewById(R.id.layout_binary_conversion).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        updateDisplay();
    }

    public void updateDisplay() {
        if (primaryDisplay != null) {
            primaryDisplay.setText(expression);
            secondaryDisplay.setText(input);
        }
    }

    /** Copies the current input into the values shared with the converter; takes the step setting. */
    public void sync() {
        recordSteps = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("record_step", false);
        inputText = input.toString();
        fromValue = inputText;
        stepRecorder.currentFormula = expression.toString();
    }

    /** Shows a finished calculation in the history; save also keeps it in the history table. */
    public void addHistory(String line, boolean save) {
        historyItems.add(line);
        TextView row = new TextView(historyContainer.getContext());
        row.setText(line);
        historyContainer.addView(row);
        if (save) {
            writableDb.execSQL("INSERT INTO history (formula) VALUES (?)", new Object[]{line});
        }
        if (historyReady) {
            historyScroll.post(new MainFragmentInitTask(this, 2));
        }
    }

    /** The history table could not be read: the page works on without it. */
    public void handleDbError(SQLException e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** Shows the expression and the input once the init task has wired the keys. */
    public void setupDisplay() {
        updateDisplay();
    }

    /** The short vibration of a key press. */
    public void performFeedback() {
        View view = getView();
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        }
    }
}
