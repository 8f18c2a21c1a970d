package tools.calculator.core;

/**
 * A calculation whose result is infinite or too large to show.
 */
public class AutoCalcInfiniteException extends Exception {
    public AutoCalcInfiniteException() {
        super();
    }
}
