/*
 * Holds one animator resource ID, which AnimatorInflater resolves into an animator.
 */
package work.ralroto.sdk;

public final class R$animator {
    public static final int bt_animator_selector = 2130837504;
}
