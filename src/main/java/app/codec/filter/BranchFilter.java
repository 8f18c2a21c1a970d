package app.codec.filter;

/**
 * A byte-array branch converter: returns the number of bytes processed for the given range.
 */
public interface BranchFilter {
    /**
     * May return less than length; bytes past the returned count are left unchanged.
     */
    int filter(byte[] buffer, int offset, int length);
}
