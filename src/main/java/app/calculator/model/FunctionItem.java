/** One row of the calculator's function list (or of its step list): a name and an example. */
package app.calculator.model;

public final class FunctionItem {
    public final String name;
    public final String example;

    public FunctionItem(String name, String example) {
        this.name = name;
        this.example = example;
    }
}
