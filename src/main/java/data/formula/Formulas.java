/*
 * Holds a static array of formula strings, currently one entry.
 */
package data.formula;

public abstract class Formulas {
    public static final String[] formulas = new String[]{
            "formula"
    };
}
