// Stand-in for the string protector's decoder of hidden strings: returns without decoding (an
// empty string), so no hidden text is ever recovered.
package ijiami_1011.runtime.text;

public final class StringDecoder {
    public static String decode(byte[] data, String key) {
        return "";
    }
}
