// Stand-in for the string protector's decoder of hidden strings: returns without decoding (an
// empty string), so no hidden text is ever recovered.
package ijiami_1011.s.s;

public final class s_2 {
    public static String d(byte[] data, String key) {
        return "";
    }
}
