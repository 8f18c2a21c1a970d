package com.google.android.exoplayer2

/** A step posted to the player's thread; [c] runs it. */
interface c0_2 {
    fun c()
}
