/*
 * Holds one integer resource ID, which Resources.getInteger resolves to the configured number.
 */
package work.ralroto.sdk;

public final class R$integer {
    public static final int window_anim_duration = 2131427415;
}
