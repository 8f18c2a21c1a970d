// Stand-in for a helper that appends a hidden (protected) text and a value: the hidden part is not
// decoded, so only the value is appended.
package z4;

public final class a_2 {
    public static String a(byte[] data, String key, StringBuilder builder, Throwable e) {
        return builder.append(e).toString();
    }
}
