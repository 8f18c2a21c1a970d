package surface;

/**
 * Told how many fingers are on the fingertip wheel after each finger is put down or lifted.
 */
public interface CallbackSink {
    void onWheelStateChanged(int fingertipCount);
}
