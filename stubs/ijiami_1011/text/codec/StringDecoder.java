// Stands in for the string protection library's decoder (ijiami), which is not served. Per the
// project's rule it decodes nothing: every hidden string comes back empty.
package ijiami_1011.text.codec;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }
}
