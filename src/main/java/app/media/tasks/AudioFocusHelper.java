/*
 * Tracks audio focus for playback. requestFocus asks AudioManager for focus gain on the music
 * stream (STREAM_MUSIC 3, AUDIOFOCUS_GAIN 1) unless focus is already held, and records a refusal
 * in focusDenied. onAudioFocusChange ignores repeats of the stored state and posts each new change
 * to the handler as a MultiTask.
 */
package app.media.tasks;

import android.media.AudioManager;
import android.os.Handler;

import java.lang.ref.WeakReference;

import app.ads.gdt.MultiTask;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
    public AudioManager audioManager;
    public Handler handler;
    public int focusState = 0;
    public boolean focusDenied = false;
    public boolean resumeOnFocus;
    public WeakReference listener;

    public final void requestFocus() {
        int state = this.focusState;
        if (1 == state) {
            return;
        }
        // With no AudioManager, nothing happens.
        if (state != 1 && this.audioManager != null) {
            if (1 == this.audioManager.requestAudioFocus(this, 3, 1)) {
                this.focusState = 1;
                return;
            } else {
                this.focusDenied = true;
                return;
            }
        }
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        if (this.focusState == focusChange) {
            return;
        }
        this.handler.post(new MultiTask(this, focusChange, 7));
        // Stores the raw change code, so a later gain (1) makes requestFocus return early.
        this.focusState = focusChange;
    }
}
