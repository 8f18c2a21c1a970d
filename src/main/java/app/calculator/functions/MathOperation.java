/*
 * Evaluates one of five numeric functions, chosen by the mode fixed at construction: square root,
 * cube root, integer power, hypotenuse, or factorial for any other mode. Parsing and formatting go
 * through the converter state's number helper. The root and hypotenuse results pass through
 * double, while power and factorial stay in BigDecimal.
 */
package app.calculator.functions;

import java.math.BigDecimal;

import app.core.MultiCallback;
import app.dispatch6.DispatchHandler;

import tools.calculator.core.AutoCalcException;
import tools.calculator.core.AutoCalcInfiniteException;

public final class MathOperation implements Operation {
    public final int mode;
    public final ConverterState calculator;

    public MathOperation(ConverterState caculator, int id) {
        super();
        mode = id;
        calculator = caculator;
    }

    @Override
    public final String evaluate(String text, BigDecimal number, String[] args) throws AutoCalcException,
            AutoCalcInfiniteException {
        switch (mode) {
            case 0: {
                MultiCallback helper = calculator.numberHelper;
                return helper.formatDouble(Math.sqrt(helper.parseNumber(text).doubleValue()));
            }
            case 1: {
                MultiCallback helper = calculator.numberHelper;
                return helper.formatDouble(Math.cbrt(helper.parseNumber(text).doubleValue()));
            }
            case 2: {
                // args[1] is read as the exponent and args[0] as the base, despite the local name.
                String base = args[1];
                MultiCallback helper = calculator.numberHelper;
                BigDecimal exponent = helper.parseNumber(base);
                // The exponent must lie between 1 and 32 inclusive, or AutoCalcInfiniteException
                // is thrown. intValue then drops any fraction, so an exponent of 1.9 raises to the
                // power 1 and 0.5 is rejected.
                if (exponent.compareTo(BigDecimal.ONE) < 0 || exponent.compareTo(BigDecimal.valueOf(32)) > 0) {
                    throw new AutoCalcInfiniteException();
                } else {
                    return helper.formatDecimal(helper.parseNumber(args[0]).pow(exponent.intValue()));
                }
            }
            case 3:
                // Both sides are parsed with Double.valueOf rather than the helper, so only plain
                // Java number syntax is accepted here.
                return calculator.numberHelper.formatDouble(Math.hypot(Double.valueOf(args[0]),
                        Double.valueOf(args[1])));
            default: {
                MultiCallback helper = calculator.numberHelper;
                // The raw text is reparsed, and the BigDecimal passed in is overwritten rather
                // than used.
                number = helper.parseNumber(text);
                number = DispatchHandler.factorial(number);
                return helper.formatDecimal(number);
            }
        }
    }
}
