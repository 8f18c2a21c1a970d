/*
 * Opens a URLConnection for a DownloadRequest, asks the server to resume from the bytes already
 * downloaded, and reads the HTTP status. connect must run before getResponseCode; until then
 * connection is null and the status reads as 0.
 */
package download;

import app.request.DownloadRequest;
import app.downloader.DownloadConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public final class DownloadConnection implements Cloneable {
    public URLConnection connection;

    public DownloadConnection() {
    }

    public final void connect(DownloadRequest request) throws IOException {
        URL url = new URL(request.url);
        this.connection = url.openConnection();
        this.connection.setReadTimeout(request.readTimeout);
        this.connection.setConnectTimeout(request.connectTimeout);
        Locale locale = Locale.ENGLISH;
        // For example, 1024 downloaded bytes yield "bytes=1024-"; Locale.ENGLISH keeps the digits
        // ASCII whatever the default locale is.
        String value = String.format(locale, "bytes=%d-", request.downloadedBytes);
        this.connection.addRequestProperty("Range", value);
        URLConnection current = this.connection;
        if (request.userAgent == null) {
            DownloadConfig config = DownloadConfig.INSTANCE;
            if (config.userAgent == null) {
                // Double-checked under the class lock, so concurrent first calls set the shared
                // default only once.
                synchronized (DownloadConfig.class) {
                    if (config.userAgent == null) {
                        config.userAgent = "PRDownloader";
                    }
                }
            }
            // Stored back on the request, so later connects skip this lookup.
            request.userAgent = config.userAgent;
        }

        current.addRequestProperty("User-Agent", request.userAgent);
        this.connection.connect();
    }

    public final int getResponseCode() throws IOException {
        URLConnection current = this.connection;
        // A connection that is not HTTP reports 0.
        return current instanceof HttpURLConnection ? ((HttpURLConnection) current).getResponseCode() : 0;
    }

    @Override
    public final Object clone() {
        // A clone shares no connection and starts unconnected.
        return new DownloadConnection();
    }
}
