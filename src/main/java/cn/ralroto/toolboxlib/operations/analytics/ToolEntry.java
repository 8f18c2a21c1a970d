/*
 * Sources from which a tool is opened. Each constant carries a string that equals its name in
 * lower case, returned by getWireName.
 */
package cn.ralroto.toolboxlib.operations.analytics;

public enum ToolEntry {
    TOOL_LIST("tool_list"),
    RECENT("recent"),
    FAVORITES("favorites"),
    FEATURES("features"),
    SEARCH("search"),
    ONLINE_TOOLS("online_tools"),
    SHORTCUT("shortcut"),
    DEEP_LINK("deep_link"),
    UNKNOWN("unknown");

    /**
     * Created once when the enum class initializes and shared by every caller.
     */
    public static final ToolEntryCompanion Companion = new ToolEntryCompanion();

    /**
     * Fixed for each constant at construction and never changed.
     */
    private final String wireName;
    ToolEntry(String wireName) { this.wireName = wireName; }
    public String getWireName() { return wireName; }
}
