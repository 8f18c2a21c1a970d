/*
 * Ten phases a QR pairing can pass through, from IDLE to FAILED.
 */
package cn.ralroto.toolboxlib.session;

public enum QrPairingPhase {
    IDLE,
    CREATING,
    WAITING,
    APPROVED,
    CONSUMING,
    SUCCEEDED,
    REJECTED,
    EXPIRED,
    CANCELLED,
    FAILED
}
