package tools.calculator.core;

/**
 * A calculation that cannot be done; the message says why.
 */
public class AutoCalcException extends Exception {
    public AutoCalcException(String message) {
        super(message);
    }
}
