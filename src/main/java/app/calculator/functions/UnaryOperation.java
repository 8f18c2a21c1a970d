/*
 * Evaluates one of thirty functions, chosen by the mode fixed at construction, and returns the
 * result as text. The trigonometric and hyperbolic modes read the already parsed number argument.
 * The others parse the raw text or the args array, mostly through the converter state's number
 * helper, and format back through it: formatDouble for results computed in double, formatDecimal
 * for those kept in BigDecimal. The base-conversion modes build their strings directly. The random
 * modes create one Random on first use and keep it in the shared converter state for later calls.
 */
package app.calculator.functions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

import app.core.MultiCallback;
import app.dispatch6.DispatchHandler;
import permission2.StatusBarHelper;
import util.MiscUtils;

import tools.calculator.core.AutoCalcException;
import tools.calculator.core.AutoCalcInfiniteException;

public final class UnaryOperation implements Operation {
    public final int mode;
    public final ConverterState calculator;

    public UnaryOperation(ConverterState instance, int i) {
        super();
        mode = i;
        calculator = instance;
    }

    @Override
    public final String evaluate(String text, BigDecimal bigDecimal, String[] array) throws AutoCalcException,
            AutoCalcInfiniteException {
        String string;
        switch (mode) {
            case 0:
                // Works on the pre-parsed argument as a double in radians, so precision beyond
                // double is lost before the call.
                return calculator.numberHelper.formatDouble(Math.sin(bigDecimal.doubleValue()));
            case 1: {
                MultiCallback helper = calculator.numberHelper;
                // RoundingMode.UP rounds away from zero, so 2.1 becomes 3 and -2.1 becomes -3.
                return helper.formatDecimal(helper.parseNumber(text).setScale(0, RoundingMode.UP));
            }
            case 2:
                return calculator.numberHelper.formatDouble(Math.cos(bigDecimal.doubleValue()));
            case 3: {
                MultiCallback helper = calculator.numberHelper;
                // RoundingMode.DOWN truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return helper.formatDecimal(helper.parseNumber(text).setScale(0, RoundingMode.DOWN));
            }
            case 4: {
                MultiCallback helper = calculator.numberHelper;
                // HALF_UP sends ties away from zero, so 2.5 becomes 3 and -2.5 becomes -3.
                return helper.formatDecimal(helper.parseNumber(text).setScale(0, RoundingMode.HALF_UP));
            }
            case 5: {
                MultiCallback helper = calculator.numberHelper;
                DispatchHandler dispatch = calculator.dispatch;
                // Converts radians to degrees by multiplying by 180 before dividing by pi, at the
                // scale held by the dispatch owner; for example, 3.141592653589793 gives 180. The
                // owner must be a ConverterState, or the cast throws.
                return helper.formatDecimal(BigDecimal.valueOf(Double.valueOf(text).doubleValue()).multiply(BigDecimal.valueOf(180.0))
                        .divide(BigDecimal.valueOf(3.141592653589793), ((ConverterState) dispatch.owner).scale, RoundingMode.HALF_UP));
            }
            case 6: {
                MultiCallback helper = calculator.numberHelper;
                DispatchHandler dispatch = calculator.dispatch;
                // Converts degrees to radians, multiplying by pi first and then dividing by 180 at
                // the owner's scale, with half-up rounding.
                return helper.formatDecimal(BigDecimal.valueOf(Double.valueOf(text).doubleValue()).multiply(BigDecimal.valueOf(3.141592653589793))
                        .divide(BigDecimal.valueOf(180.0), ((ConverterState) dispatch.owner).scale, RoundingMode.HALF_UP));
            }
            case 7: {
                MultiCallback helper = calculator.numberHelper;
                // longValue drops the fraction and keeps only the low 64 bits. Negative input
                // prints as two's complement, so -1 gives ffffffffffffffffh.
                long value = helper.parseNumber(text).longValue();
                return Long.toHexString(value) + "h";
            }
            case 8: {
                MultiCallback helper = calculator.numberHelper;
                // Plain decimal with no suffix; any fraction is truncated by longValue.
                return Long.toString(helper.parseNumber(text).longValue());
            }
            case 9: {
                MultiCallback helper = calculator.numberHelper;
                long value = helper.parseNumber(text).longValue();
                // Same truncation as the hex mode, with a "b" suffix; 5 gives 101b.
                return Long.toBinaryString(value) + "b";
            }
            case 10: {
                MultiCallback helper = calculator.numberHelper;
                long value = helper.parseNumber(text).longValue();
                // Octal with an "o" suffix; 8 gives 10o.
                return Long.toOctalString(value) + "o";
            }
            case 11: {
                MultiCallback multiCallback = calculator.numberHelper;
                // Math.log returns -Infinity for 0 and NaN for negatives, and formatDouble
                // receives these values as they are.
                return multiCallback.formatDouble(Math.log(multiCallback.parseNumber(text).doubleValue()));
            }
            case 12: {
                MultiCallback multiCallback = this.calculator.numberHelper;
                BigDecimal i = multiCallback.parseNumber(text);
                // Any zero, whatever its scale, such as 0.00, returns the literal "0" instead of
                // being negated and formatted.
                if (i.compareTo(BigDecimal.ZERO) == 0)
                    return "0";
                else
                    return multiCallback.formatDecimal(i.negate());
            }
            case 13: {
                MultiCallback helper = calculator.numberHelper;
                BigDecimal value = helper.parseNumber(text);
                // Absolute value: non-negative input is formatted unchanged, and negative input is
                // negated.
                if (value.compareTo(BigDecimal.ZERO) >= 0)
                    return helper.formatDecimal(value);
                else
                    return helper.formatDecimal(value.negate());
            }
            case 14:
                return calculator.numberHelper.formatDouble(Math.tan(bigDecimal.doubleValue()));
            case 15: {
                // args[0] is the number and args[1] the target radix.
                string = array[1];
                MultiCallback helper = calculator.numberHelper;
                BigDecimal bigDeci = helper.parseNumber(string);
                // The radix must be above 0 and at most 32, or an AutoCalcException is thrown; the
                // number is truncated to a long first, so 255 in radix 16 gives ff.
                if (bigDeci.compareTo(BigDecimal.ZERO) > 0 && bigDeci.compareTo(BigDecimal.valueOf(32)) <= 0) {
                    return Long.toString(helper.parseNumber(array[0]).longValue(), bigDeci.intValue());
                }
                throw new AutoCalcException("进制超出范围");
            }
            case 16: {
                MultiCallback helper = calculator.numberHelper;
                BigDecimal bigDecimal1 = helper.parseNumber(array[0]);
                BigDecimal bigDecimal2 = helper.parseNumber(array[1]);
                // Change of base: natural log of args[0] divided by natural log of args[1]; for 8
                // and 2 this gives about 3. The double quotient is then wrapped in a BigDecimal
                // for formatting.
                return helper.formatDecimal(BigDecimal.valueOf(Math.log(bigDecimal1.doubleValue()) / Math.log(bigDecimal2.doubleValue())));
            }
            case 17: {
                Random rand = calculator.random;
                if (rand == null) {
                    // The Random is created once and stored on the shared state, so later calls
                    // from either random mode reuse it.
                    calculator.random = rand = new Random();
                }
                // Returns a raw double in [0, 1) without passing through the number helper.
                return String.valueOf(rand.nextDouble());
            }
            case 18: {
                if (calculator.random == null) {
                    calculator.random = new Random();
                }
                Long min = Long.valueOf(array[0]);
                Long max = Long.valueOf(array[1]);
                long minValue = min;
                double nextLong = calculator.random.nextDouble();
                // Scales (max - min) by a value in [0, 1) and truncates toward zero before adding
                // min. For min 1 and max 6 the result runs from 1 to 5. Non-integer bounds make
                // Long.valueOf throw NumberFormatException.
                return String.valueOf(Long.valueOf((long) ((max.longValue() - min.longValue()) * nextLong) + minValue));
            }
            case 19: {
                // Spells the amount out in Chinese currency words
                calculator.sawInput = true;
                String convert = text;
                // Input that is null, empty or fails the pattern (optional minus, digits, an
                // optional single point or comma, digits) is returned unchanged.
                if (text != null && text.length() != 0 && text.matches("(-)?[\\d]*([.,])?[\\d]*")) {
                    // The three exact zero spellings short-circuit to 零元. Other zeros, such as
                    // "00", go through the normal path.
                    if (!"0".equals(text) && !"0.00".equals(text) && !"0.0".equals(text)) {
                        int isNeg;
                        if (text.startsWith("-")) {
                            // Every minus is removed and the sign is remembered in isNeg, to be
                            // reapplied at the end.
                            convert = text.replaceAll("-", "");
                            isNeg = 1;
                        } else {
                            isNeg = 0;
                        }
                        // A comma is stripped rather than read as a decimal point, so "1,5" is
                        // treated as 15.
                        convert = convert.replaceAll(",", "");
                        String fracPart;
                        String intPart;
                        if (convert.indexOf(".") > 0) {
                            intPart = convert.substring(0, convert.indexOf("."));
                            fracPart = convert.substring(convert.indexOf(".") + 1);
                        } else if (convert.indexOf(".") == 0) {
                            fracPart = convert.substring(1);
                            intPart = "";
                        } else {
                            intPart = convert;
                            fracPart = "";
                        }
                        // More than 16 integer digits returns the 超出计算能力 message instead of words.
                        if (intPart.length() > 16) {
                            convert = "超出计算能力";
                        } else {
                            int intLen = intPart.length();
                            int[] intDigits = new int[intLen];
                            for (int n = 0; n < intPart.length(); n++) {
                                intDigits[n] = Integer.parseInt(intPart.substring(n, n + 1));
                            }
                            // A multi-digit integer part with a leading zero is not spelled out;
                            // the cleaned number text, with its minus restored, is returned
                            // instead, so "-012" stays "-012".
                            if (intLen > 1 && intDigits[0] == 0) {
                                if (isNeg != 0)
                                    convert = "-".concat(convert);
                            } else {
                                int n = intPart.length();
                                // Set when the four digits just above the last four are not all zero
                                int bigNum = n > 4 && Integer.parseInt(n > 8
                                        ? intPart.substring(n - 8, n - 4) : intPart.substring(0, n - 4)) > 0 ? 1
                                        : 0;
                                int fracLen = fracPart.length();
                                int[] fracDigits = new int[fracLen];
                                for (int i = 0; i < fracPart.length(); i++) {
                                    String fracChar = fracPart.substring(i, i + 1);
                                    fracDigits[i] = Integer.parseInt(fracChar);
                                }
                                StringBuilder dsb = new StringBuilder();
                                StringBuffer unitBuf = new StringBuffer("");
                                String[] digitUnits = StatusBarHelper.digitNames;
                                String suffix;
                                // A lone 0 integer part produces no integer words, so "0.5" yields
                                // only the fraction words.
                                if (intLen == 1 && intDigits[0] == 0) {
                                    suffix = "";
                                } else {
                                    for (int i = 0; i < intLen; i++) {
                                        String[] namedDigitParts = StatusBarHelper.placeUnits;
                                        String digitWord;
                                        if (intDigits[i] == 0) {
                                            // pos counts digit places from the right, starting at
                                            // 1. A zero at place 13 or 9 still emits placeUnits[4]
                                            // or placeUnits[8]. A zero at place 5 emits
                                            // placeUnits[4] only when bigNum is set, and a zero at
                                            // place 1 emits placeUnits[0].
                                            int pos = intLen - i;
                                            if (pos == 13) {
                                                digitWord = namedDigitParts[4];
                                            } else if (pos == 9) {
                                                digitWord = namedDigitParts[8];
                                            } else if (pos == 5 && bigNum != 0) {
                                                digitWord = namedDigitParts[4];
                                            } else if (pos == 1) {
                                                digitWord = namedDigitParts[0];
                                            } else {
                                                digitWord = "";
                                            }
                                            // pos > 1 guarantees that i + 1 is still inside the
                                            // array. A zero followed by a non-zero digit gets
                                            // digitUnits[0] appended, so a run of zeros yields it
                                            // only once, before the next non-zero digit.
                                            if (pos > 1 && intDigits[i + 1] != 0) {
                                                digitWord = androidx.compose.foundation.lazy.grid.a_2.s(digitWord)
                                                        .append(digitUnits[0]).toString();
                                            }
                                        } else {
                                            digitWord = "";
                                        }
                                        if (intDigits[i] != 0) {
                                            // A non-zero digit replaces any zero word with its
                                            // digit name plus the unit for its place. For "105"
                                            // the parts are digitUnits[1]+placeUnits[2], then
                                            // digitUnits[0], then digitUnits[5]+placeUnits[0].
                                            digitWord = digitUnits[intDigits[i]] + namedDigitParts[intLen - i - 1];
                                        }
                                        unitBuf.append(digitWord);
                                    }
                                    suffix = unitBuf.toString();
                                }
                                StringBuilder intSb = dsb.append(suffix);
                                StringBuffer fracBuf = new StringBuffer("");
                                // At most the first three fraction digits are spelled out; zero
                                // digits are skipped. Each spelled digit takes fractionUnits at
                                // its own index, so ".05" yields only
                                // digitUnits[5]+fractionUnits[1].
                                for (int i = 0; i < fracLen && i != 3; i++) {
                                    fracBuf.append(fracDigits[i] == 0 ? "" : digitUnits[fracDigits[i]] + StatusBarHelper.fractionUnits[i]);
                                }
                                convert = intSb.append(fracBuf.toString()).toString();
                                if (isNeg != 0) {
                                    // Negative input gets the 负 marker combined with the words
                                    // through MiscUtils.concat.
                                    convert = MiscUtils.concat("负", convert);
                                }
                            }
                        }
                    } else {
                        convert = "零元";
                    }
                }
                return convert;
            }
            case 20:
                // Parses the text afresh instead of using the pre-parsed argument, unlike the
                // trigonometric modes.
                return calculator.numberHelper.formatDouble(Math.exp(calculator.numberHelper.parseNumber(text).doubleValue()));
            case 21:
                return calculator.numberHelper.formatDouble(Math.sinh(bigDecimal.doubleValue()));
            case 22:
                return calculator.numberHelper.formatDouble(Math.cosh(bigDecimal.doubleValue()));
            case 23:
                return calculator.numberHelper.formatDouble(Math.tanh(bigDecimal.doubleValue()));
            case 24:
                // Arguments outside [-1, 1] make Math.asin, and Math.acos below, return NaN, which
                // is passed to formatDouble.
                return calculator.numberHelper.formatDouble(Math.asin(bigDecimal.doubleValue()));
            case 25:
                return calculator.numberHelper.formatDouble(Math.acos(bigDecimal.doubleValue()));
            case 26:
                return calculator.numberHelper.formatDouble(Math.atan(bigDecimal.doubleValue()));
            case 27: {
                MultiCallback helper = calculator.numberHelper;
                // Base-10 logarithm; 1000 gives 3, and non-positive input follows Math.log10's
                // -Infinity or NaN results.
                return helper.formatDouble(Math.log10(helper.parseNumber(text).doubleValue()));
            }
            case 28: {
                MultiCallback helper = calculator.numberHelper;
                // expm1 computes e^x - 1 directly, which keeps precision for x near zero that
                // exp(x) - 1 would lose.
                return helper.formatDouble(Math.expm1(helper.parseNumber(text).doubleValue()));
            }
            default: {
                MultiCallback helper = calculator.numberHelper;
                // Any mode above 28 lands here and computes log(1 + x) through log1p, accurate for
                // x near zero; -1 gives -Infinity.
                return helper.formatDouble(Math.log1p(helper.parseNumber(text).doubleValue()));
            }

        }

    }
}
