// Stand-in for a helper that appends a hidden (protected) text and a value: the hidden part is not
// decoded, so only the value is appended.
package textbuilder;

public final class MessageBuilder {
    public static String appendNumber(byte[] data, String key, StringBuilder builder, long n) {
        return builder.append(n).toString();
    }

    public static String appendText(byte[] data, String key, StringBuilder builder, String s) {
        return builder.append(s).toString();
    }
}
