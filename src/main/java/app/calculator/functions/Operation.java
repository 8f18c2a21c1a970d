package app.calculator.functions;

import java.math.BigDecimal;

import tools.calculator.core.AutoCalcException;
import tools.calculator.core.AutoCalcInfiniteException;

/**
 * One calculator function: evaluates its operand text (already parsed into number) with the extra
 * arguments and returns the result as text.
 */
public interface Operation {
    String evaluate(String text, BigDecimal number, String[] args) throws AutoCalcException, AutoCalcInfiniteException;
}
