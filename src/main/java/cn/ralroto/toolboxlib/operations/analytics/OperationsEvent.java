/*
 * Two analytics events, each tied to the lower-case string that getWireName returns.
 */
package cn.ralroto.toolboxlib.operations.analytics;

public enum OperationsEvent {
    APP_ACTIVE("app_active"),
    TOOL_OPEN("tool_open");

    private final String wireName;
    OperationsEvent(String wireName) { this.wireName = wireName; }
    public String getWireName() { return wireName; }
}
