/*
 * Circular byte window for an LZ-style decoder. repeat copies a back-reference of a given distance
 * and length from earlier output to pos, stopping at limit. The part that did not fit is kept in
 * pendingLen and pendingDist. full tracks how many bytes are valid to refer back to.
 */
package ruler.compress;

import org.tukaani.xz.CorruptedInputException;

public final class LzWindow {

	public final byte[] buf;
	public final int dictSize;
	public int start = 0;
	public int pos = 0;
	public int full = 0;
	public int limit = 0;
	public int pendingLen = 0;
	public int pendingDist = 0;


	public LzWindow(int dictSize, org.tukaani.xz.ArrayCache arrayCache) {
		this.dictSize = dictSize;
		this.buf = new byte[dictSize];
	}


	public void repeat(int distance, int length)
	throws CorruptedInputException {
		// distance counts from zero, so 0 repeats the previous byte; it must be below full, or the
		// input is reported as corrupt.
		if (distance >= 0 && distance < full) {
			// At most limit - pos bytes are copied now: length 10 with 4 bytes of room copies 4
			// and leaves pendingLen 6.
			int padding = Math.min(limit - pos, length);
			pendingLen = length - padding;
			pendingDist = distance;
			int src = pos - distance - 1;
			byte[] buffer;
			// A source before index 0 wraps to the end of the buffer; that tail is copied first,
			// then copying continues from index 0.
			if (src < 0) {
				src += dictSize;
				buffer = buf;
				int read = Math.min(dictSize - src, padding);
				System.arraycopy(buffer, src, buffer, pos, read);
				pos += read;
				if ((padding -= read) == 0) {
					return;
				}
				src = 0;
			}

			int dst, dstOff;
			for (length = padding; length > 0; pos += dst) {
				// src never advances, so each chunk copies everything from src up to pos and the
				// run doubles: distance 0 with length 7 copies 1, then 2, then 4 bytes, all the
				// same byte.
				dst = Math.min(length, pos - src);
				dstOff = pos;
				buffer = buf;
				System.arraycopy(buffer, src, buffer, dstOff, dst);
				length -= dst;
			}

			// Raising full makes the newly written bytes valid targets for later distances.
			if (full < pos) {
				full = pos;
			}

		} else {
			throw new CorruptedInputException();
		}
	}

}
