/*
 * Save-result callback: onError gets the failure, onSaved the saved Uri with four ints.
 */
package app.callback;

import android.net.Uri;

public interface SaveCallback {

    void onError(Throwable error);

    void onSaved(Uri uri, int first, int second, int third, int fourth);
}
