package listener;

/** Marks the screen told about the keyboard (it is set as the view's listener m). */
public interface PianoListener {
}
