package config;

/**
 * What the policy dialog shows: its text, the policy's address and whether links are shown.
 */
public final class PolicyConfig {
    public static boolean showLinks;
    public static String policyUrl;
    public static String policyText;
}
