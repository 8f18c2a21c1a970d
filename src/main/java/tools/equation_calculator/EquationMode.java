/*
 * Lists the three equation modes, Linear, Polar and Rotate; getEntries returns them as Kotlin
 * EnumEntries.
 */
package tools.equation_calculator;

enum EquationMode {
    Linear,
    Polar,
    Rotate;

    private static final kotlin.enums.EnumEntries<EquationMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<EquationMode> getEntries() {
        return ENTRIES;
    }
}
