/*
 * Seven reasons a session can end, from LOGGED_OUT to DEVICE_BANNED.
 */
package cn.ralroto.toolboxlib.session;

public enum SessionTerminationReason {
    LOGGED_OUT,
    REVOKED,
    REPLACED,
    KICKED,
    EXPIRED,
    DIRECT_AUTHORITY_LOST,
    DEVICE_BANNED
}
