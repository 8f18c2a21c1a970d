/*
 * An IllegalStateException that also carries a protocol error code string, kept apart from the
 * message and read back through getErrorCode.
 */
package cn.ralroto.toolboxlib.session;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SessionProtocolException extends IllegalStateException {
    public static final int $stable = 8;
    private final String errorCode;
    public SessionProtocolException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
    public String getErrorCode() { return errorCode; }
}
