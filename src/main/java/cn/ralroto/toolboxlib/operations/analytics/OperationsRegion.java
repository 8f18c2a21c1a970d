/*
 * Two regions, DOMESTIC and INTERNATIONAL, with ordinals 0 and 1.
 */
package cn.ralroto.toolboxlib.operations.analytics;

public enum OperationsRegion {
    DOMESTIC,
    INTERNATIONAL
}
