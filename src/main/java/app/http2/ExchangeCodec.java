/*
 * Declares what a codec offers for one HTTP exchange using OkHttp types: writing the request,
 * reading response headers, body source and trailers, cancelling, and exposing its RealConnection.
 */
package app.http2;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Source;

public interface ExchangeCodec {
    okio.Sink createRequestBody(okhttp3.Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void a();

    void h();

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(okhttp3.Response response);

    Source openResponseBodySource(Response response);

    Headers trailers();

    void cancel();

    RealConnection connection();
}
