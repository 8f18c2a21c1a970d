/*
 * Eight outcomes of accepting tool availability data, one success and seven others.
 */
package cn.ralroto.toolboxlib.operations.availability;

public enum ToolAvailabilityAcceptResult {
    ACCEPTED,
    UNCHANGED,
    DISABLED,
    INVALID_RESPONSE,
    INVALID_SIGNATURE,
    STALE_VERSION,
    VERSION_CONFLICT,
    CACHE_WRITE_FAILED
}
