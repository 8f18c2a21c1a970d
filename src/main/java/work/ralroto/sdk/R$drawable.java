/*
 * Holds one drawable resource ID, resolved through ContextCompat.getDrawable or a view's
 * setBackgroundResource.
 */
package work.ralroto.sdk;

public final class R$drawable {
    public static final int dialog_circle_bg = 2131231146;
}
