/*
 * Pairs a ByteString payload with an integer index, both fixed at construction.
 */
package zlib;

import okio.ByteString;

public final class IndexedPayload {
    public final int index;
    public final ByteString payload;

    public IndexedPayload(ByteString payload, int index) {
        this.index = index;
        this.payload = payload;
    }
}
