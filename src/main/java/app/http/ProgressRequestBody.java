/*
 * RequestBody wrapper with two modes, fixed by the constructor. Mode 0 comes from the no-argument
 * constructor; the caller sets delegate and the progress target in mediaType afterwards. It
 * reports the delegate's content type and writes through a ProgressSink that reports bytes as they
 * pass. Mode 1 only overrides the content type and writes straight through.
 */
package app.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

public final class ProgressRequestBody extends RequestBody {
    public final int mode;
    public RequestBody delegate;
    public Object mediaType;

    public ProgressRequestBody() {
        this.mode = 0;
    }

    public ProgressRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.mode = 1;
        this.delegate = requestBody;
        this.mediaType = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (this.mode) {
            case 0:
                long length;
                try {
                    // An IOException here yields -1, OkHttp's marker for an unknown length,
                    // instead of failing the upload.
                    length = this.delegate.contentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                    length = -1;
                }
                return length;
            default:
                return delegate.contentLength();
        }

    }

    @Override
    public final MediaType contentType() {
        switch (this.mode) {
            case 0:
                return this.delegate.contentType();
            default:
                return (MediaType) this.mediaType;
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        switch (this.mode) {
            case 0:
                ProgressSink progressSink = new ProgressSink(this, bufferedSink);
                BufferedSink bufferedProgressSink = Okio.buffer(progressSink);
                this.delegate.writeTo(bufferedProgressSink);
                // Flushing pushes the last buffered bytes through ProgressSink, so the final
                // progress report is made before writeTo returns.
                bufferedProgressSink.flush();
                break;
            default:
                delegate.writeTo(bufferedSink);
                break;
        }
    }
}
