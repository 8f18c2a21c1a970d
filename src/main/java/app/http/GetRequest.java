/*
 * GET variant: it supplies no body, and buildRequest ignores its argument, issuing a plain GET on
 * the URL and headers that RequestBuilder set.
 */
package app.http;

import java.util.LinkedHashMap;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class GetRequest extends RequestBuilder {
    public GetRequest(String url, LinkedHashMap params, LinkedHashMap headers) {
        super(url, params, headers);
    }

    @Override
    public final Request buildRequest(RequestBody requestBody) {
        return this.builder.get().build();
    }

    @Override
    public final RequestBody body() {
        return null;
    }
}
