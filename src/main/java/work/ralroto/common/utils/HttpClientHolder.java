/*
 * Builds one OkHttpClient per holder on first use, with a 15-second connect timeout and 25-second
 * read and write timeouts, and returns that same client on later calls.
 */
package work.ralroto.common.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    /**
     * Set by HttpHelper.get under a lock on this class.
     */
    public static HttpClientHolder instance;
    public OkHttpClient client;

    public final OkHttpClient getClient() {
        if (this.client == null) {
            OkHttpClient.Builder fBuilder = new OkHttpClient.Builder();
            fBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            fBuilder.readTimeout(25000, TimeUnit.MILLISECONDS);
            fBuilder.writeTimeout(25000, TimeUnit.MILLISECONDS);
            this.client = fBuilder.build();
        }
        return this.client;
    }
}
