/*
 * Callback that reports an operation's outcome: success, failure or cancellation.
 */
package app.callback3;

public interface ResultCallback {
    void onSuccess();
    void onFailed();

    void onCancelled();

}
