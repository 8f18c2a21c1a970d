package listener;

/** Marks the screen told about piano sample loading. */
public interface SoundCallback {
}
