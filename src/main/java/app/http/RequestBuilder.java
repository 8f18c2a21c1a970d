/*
 * Base for request variants. The constructor prepares an OkHttp Request.Builder with the URL and
 * headers, and subclasses supply the body and the HTTP method. createTask hands this builder to a
 * CallTask, whose execute calls body, wrapBody and then buildRequest, in that order.
 */
package app.http;

import java.util.LinkedHashMap;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.net.callback.NetCallback;

public abstract class RequestBuilder {
    public final LinkedHashMap params;
    public final Request.Builder builder;

    public RequestBuilder(String url, LinkedHashMap params, LinkedHashMap headers) {
        this.builder = new Request.Builder();
        this.params = params;
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        this.builder.url(url).tag(null);
        Headers.Builder headersBuilder = new Headers.Builder();
        // Headers are only set when the map is non-empty; values are cast to String.
        if (headers != null && !headers.isEmpty()) {
            for (String name : (Set<String>) headers.keySet()) {
                headersBuilder.add(name, (String) headers.get(name));
            }
            this.builder.headers(headersBuilder.build());
        }
    }

    public final CallTask createTask() {
        CallTask task = new CallTask();
        task.builder = this;
        return task;
    }

    public abstract Request buildRequest(RequestBody requestBody);

    public abstract RequestBody body();

    /**
     * The default passes the body through unchanged; FormRequest overrides this to add progress
     * reporting.
     */
    public RequestBody wrapBody(RequestBody requestBody, NetCallback callback) {
        return requestBody;
    }
}
