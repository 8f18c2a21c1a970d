/*
 * Lists the two angle units, Degree and Radian; getEntries returns them as Kotlin EnumEntries.
 */
package tools.equation_calculator;

enum AngleUnit {
    Degree,
    Radian;

    private static final kotlin.enums.EnumEntries<AngleUnit> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<AngleUnit> getEntries() {
        return ENTRIES;
    }
}
