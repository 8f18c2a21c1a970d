/*
 * Sends asynchronous GET requests for a tool activity. Callers fill the headers and queryParams
 * maps, and get copies them into an OkHttp request, stringifying the values. The request runs on
 * the client shared through the HttpClientHolder singleton. Its result goes to a ComplianceHost
 * built with this helper and the caller's callback. Any exception while the URL or request is
 * being built is caught and swallowed, so get then returns without sending anything.
 */
package work.ralroto.common.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import host.ComplianceHost;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import work.ralroto.common.base.activity.BaseToolActivity;

public final class HttpHelper {
    public final HashMap queryParams;
    public final HashMap headers;
    public final BaseToolActivity activity;

    public HttpHelper(BaseToolActivity activity) {
        this.activity = activity;
        this.queryParams = new HashMap();
        this.headers = new HashMap();
    }

    public final void get(final String url, final ResponseCallback callback) {
        HttpClientHolder clientHolder;
        // The holder is created under the class lock, so concurrent first calls share one holder
        // and one client.
        synchronized (HttpClientHolder.class) {
            if (HttpClientHolder.instance == null) {
                HttpClientHolder.instance = new HttpClientHolder();
            }
            clientHolder = HttpClientHolder.instance;
        }
        Request.Builder request = new Request.Builder();
        Headers.Builder headerBuilder = new Headers.Builder();
        if (this.headers.size() > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                // String.valueOf turns a null value into the text "null".
                headerBuilder.add((String) entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        HashMap queryMap = this.queryParams;
        try {
            HttpUrl.Builder httpUrlBuilder;
            try {
                // HttpUrl.parse returns null for an unparseable URL; the resulting
                // NullPointerException is rethrown with the URL in its message and then caught by
                // the outer catch.
                httpUrlBuilder = HttpUrl.parse(url).newBuilder();
            } catch (NullPointerException e) {
                throw new NullPointerException("unexpected url: " + url);
            }
            if (queryMap.size() > 0) {
                for (Map.Entry entry2 : (Set<Map.Entry>) queryMap.entrySet()) {
                    httpUrlBuilder.addQueryParameter((String) entry2.getKey(), String.valueOf(entry2.getValue()));
                }
            }
            request.url(httpUrlBuilder.build()).headers(headerBuilder.build()).get();
            // enqueue returns at once; the response is delivered later through the ComplianceHost.
            clientHolder.getClient().newCall(request.build()).enqueue(new ComplianceHost(8, this, callback));
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * Exposes the stored BaseToolActivity as a plain Activity.
     */
    public Activity getActivity() {
        return this.activity;
    }
}
