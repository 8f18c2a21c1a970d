package listener;

/** Marks the screen told when auto play starts and ends (the view's handler shows it). */
public interface AutoPlayListener {
}
