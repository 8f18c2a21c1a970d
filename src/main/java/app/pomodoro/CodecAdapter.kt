package app.pomodoro

/** Marks a wrapper of a MediaCodec (PomodoroLogger in its codec role holds the codec in `codec`). */
interface CodecAdapter
