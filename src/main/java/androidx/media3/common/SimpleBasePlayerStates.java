package androidx.media3.common;

/**
 * Lets the app's merged player-event lambdas read a SimpleBasePlayer state, a class the library
 * keeps protected (its fields are public).
 */
public final class SimpleBasePlayerStates {
    private SimpleBasePlayerStates() {}

    public static Timeline timeline(Object state) {
        return ((SimpleBasePlayer.State) state).timeline;
    }
}
