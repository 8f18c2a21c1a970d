/*
 * Subclass of pblu that keeps the RelayBase passed to its constructor in a final delegate field.
 */
package app.relay;

import ms.bz.bd.c.Pgl.pblu;

public final class RelayHolder extends pblu {

    public final pblu.pgla delegate;

    public RelayHolder(RelayBase relayBase) {
        delegate = relayBase;
    }
}
