// Stands in for the piano view library's sample table (com.oblabex.pianoview, not served): the raw
// sample of each key that PianoSoundPlayer.loadSounds loads, white and black keys apart.
package com.oblabex.pianoview.entity;

import android.util.SparseIntArray;

public final class PianoScore {
    /** Raw sample resource of each white key, by key index. */
    public final SparseIntArray white = new SparseIntArray();
    /** Raw sample resource of each black key, by key index. */
    public final SparseIntArray black = new SparseIntArray();
}
