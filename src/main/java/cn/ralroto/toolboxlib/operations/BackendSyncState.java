/*
 * Six states a backend sync can be in, from IDLE to DISABLED.
 */
package cn.ralroto.toolboxlib.operations;

public enum BackendSyncState {
    IDLE,
    RUNNING,
    SUCCESS,
    UNCHANGED,
    FAILED,
    DISABLED
}
