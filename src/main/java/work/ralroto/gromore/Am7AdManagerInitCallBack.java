/*
 * Outcome callback: success takes no data, failed receives a message string.
 */
package work.ralroto.gromore;

import androidx.annotation.Keep;

@Keep
public interface Am7AdManagerInitCallBack {
    void success();

    void failed(String msg);
}
