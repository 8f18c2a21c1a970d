// Stand-in for a helper that appends a hidden (protected) text and a value: the hidden part is not
// decoded, so only the value is appended.
package G3;

public final class a_2 {
    public static String s(byte[] data, String key, StringBuilder builder, String value) {
        return builder.append(value).toString();
    }
}
