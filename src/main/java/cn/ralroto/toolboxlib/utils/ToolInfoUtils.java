/*
 * Holds the ToolOptionAction enum of six tool actions. getEntries returns a Kotlin EnumEntries
 * list built once from values(), in declaration order.
 */
package cn.ralroto.toolboxlib.utils;

public final class ToolInfoUtils {
public enum ToolOptionAction {
    ADD_TO_FAVORITES,
    REMOVE_FROM_FAVORITES,
    ADD_TO_SHORTCUT,
    DELETE_USAGE_RECORD,
    CLEAR_RECENT_USAGE,
    DELETE_CUSTOM_TOOL;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
}
