// Stands in for the piano view library's sound player (com.oblabex.pianoview, not served): it holds
// the sound pool and the key-to-sample tables; this build ships no piano samples, so none load and
// a key plays no sound.
package com.oblabex.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

public final class c_2 {
    public Context c;
    public SoundPool b;
    /** Told about sample loading (the screen's load listener), or null. */
    public Object d;
    /** Sample ids of the white and of the black keys, by key index. */
    public SparseIntArray e = new SparseIntArray();
    public SparseIntArray f = new SparseIntArray();

    public c_2(Context context, int maxStreams) {
        this.c = context;
        this.b = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .build();
    }

    /** Plays the sample of a key when one is loaded. */
    public void play(int keyIndex, boolean black) {
        int sample = (black ? f : e).get(keyIndex, 0);
        if (b != null && sample != 0) {
            b.play(sample, 1f, 1f, 1, 0, 1f);
        }
    }
}
