package app.util2

import subtitle.TimedCues

/** Cues over time, as a subtitle track answers them. */
interface StatusListener : TimedCues
