/*
 * Final subclass of pblu.pgla that adds no members of its own; RelayHolder takes it as its
 * delegate.
 */
package app.relay;

import ms.bz.bd.c.Pgl.pblu;

public final class RelayBase extends pblu.pgla {
}
