/*
 * Runs one HTTP request asynchronously through the shared OkHttp client. execute gets a body from
 * the RequestBuilder, lets the builder wrap it with the callback, builds the Request, and enqueues
 * a Call whose outcome goes to a TaskHolder carrying the callback. The builder field must be set
 * first, which RequestBuilder.createTask does. Timeouts are optional millisecond values.
 */
package app.http;

import app.media.tasks.TaskHolder;

import app.net.callback.NetCallback;

import app.net.NetworkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class CallTask {
    public Request request;
    public Call call;
    public long connectTimeout;
    public long writeTimeout;
    public long readTimeout;
    public RequestBuilder builder;

    public final void execute(NetCallback callback) {
        RequestBuilder requestBuilder = this.builder;
        RequestBody body = requestBuilder.wrapBody(requestBuilder.body(), callback);
        this.request = requestBuilder.buildRequest(body);
        long connect = this.connectTimeout;
        // Unset timeouts fall back to 10 seconds once any timeout is customised
        if (connect > 0 || this.writeTimeout > 0 || this.readTimeout > 0) {
            // Example: readTimeout 30000 with the other two at 0 gives connect 10000, write 10000
            // and read 30000.
            if (connect <= 0) {
                connect = 10000L;
            }
            this.connectTimeout = connect;
            long write = this.writeTimeout;
            this.writeTimeout = write <= 0 ? 10000L : write;
            long read = this.readTimeout;
            this.readTimeout = read <= 0 ? 10000L : read;
            // newBuilder derives a client that shares the base client's pools but uses these
            // timeouts.
            this.call = NetworkManager.getInstance().okHttpClient.newBuilder().readTimeout(this.readTimeout, TimeUnit.MILLISECONDS).writeTimeout(this.writeTimeout, TimeUnit.MILLISECONDS).connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS).build().newCall(this.request);
        } else {
            // With no timeout set, the shared client's own timeouts apply unchanged.
            this.call = NetworkManager.getInstance().okHttpClient.newCall(this.request);
        }
        NetworkManager manager = NetworkManager.getInstance();
        manager.getClass();
        this.call.enqueue(new TaskHolder(7, manager, false, callback));
    }
}
