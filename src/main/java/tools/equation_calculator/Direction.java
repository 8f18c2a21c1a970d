/*
 * Lists the two rotation directions, CounterClockwise and Clockwise; getEntries returns them as
 * Kotlin EnumEntries.
 */
package tools.equation_calculator;

enum Direction {
    CounterClockwise,
    Clockwise;

    private static final kotlin.enums.EnumEntries<Direction> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<Direction> getEntries() {
        return ENTRIES;
    }
}
