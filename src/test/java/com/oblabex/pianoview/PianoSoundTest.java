package com.oblabex.pianoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.ralroto.toolbox.FromStart;

import com.oblabex.pianoview.entity.PianoScore;
import com.oblabex.pianoview.utils.PianoSoundPlayer;
import com.oblabex.pianoview.view.PianoView;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import tools.electronic_organ.PianoActivity;

/** The electronic organ's sound player: the keys' samples load once and a pressed key plays its own. */
@RunWith(RobolectricTestRunner.class)
public class PianoSoundTest {

    @Before
    public void noPlayerYet() {
        // The player is one per process; each test starts as a fresh process would.
        PianoSoundPlayer.instance = null;
    }

    /** Waits for the player's loading task and hands its messages to the screen. */
    private static PianoSoundPlayer loaded(PianoSoundPlayer player) throws Exception {
        player.executor.shutdown();
        assertTrue(player.executor.awaitTermination(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    /** The raw sample the keyboard names for a key. */
    private static int sample(PianoActivity piano, int key) {
        return piano.getResources().getIdentifier("piano_" + key, "raw", piano.getPackageName());
    }

    /** Whether the pool played this sound id of this sample once, not looping. */
    private static boolean played(ShadowSoundPool pool, int sample, int soundId) {
        for (ShadowSoundPool.Playback playback : pool.getResourcePlaybacks(sample)) {
            if (playback.soundId == soundId && playback.loop == 0) {
                return true;
            }
        }
        return false;
    }

    private static void press(PianoView keys, float x, float y) {
        long now = SystemClock.uptimeMillis();
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keys.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void pressedKeysPlayTheirOwnSamples() throws Exception {
        PianoActivity piano = FromStart.open("electronic_organ", PianoActivity.class);
        PianoView keys = piano.binding.pianoView;
        PianoSoundPlayer player = loaded(keys.h);
        assertEquals(52, player.soundIds.size());
        assertEquals(36, player.secondarySoundIds.size());

        // Once all 88 samples report loaded the player is ready (and warms up the first sample muted).
        ShadowSoundPool pool = shadowOf(player.soundPool);
        Set<Integer> samples = new HashSet<>();
        for (int key = 0; key < 88; key++) {
            samples.add(sample(piano, key));
        }
        for (int each : samples) {
            pool.notifyResourceLoaded(each, true);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.loaded);
        pool.clearPlayed();

        // The lowest white key (A0), then the black key just above it (A#0, high on the keyboard).
        float whiteWidth = keys.getHeight() / 4.5f;
        press(keys, whiteWidth / 2, keys.getHeight() * 0.9f);
        press(keys, whiteWidth, keys.getHeight() * 0.3f);
        assertTrue(pool.wasResourcePlayed(sample(piano, 0)) && pool.wasResourcePlayed(sample(piano, 1)));
        assertTrue(played(pool, sample(piano, 0), player.soundIds.get(0)));
        assertTrue(played(pool, sample(piano, 1), player.secondarySoundIds.get(1)));
    }

    @Test
    public void recreatedPianoLoadsAFreshPlayerAndTheReleasedOneRefuses() throws Exception {
        PianoActivity piano = FromStart.open("electronic_organ", PianoActivity.class);
        PianoSoundPlayer first = loaded(piano.binding.pianoView.h);

        // Turning to landscape recreates the screen: the old one releases its player's pool.
        piano.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        PianoSoundPlayer second = loaded(PianoSoundPlayer.instance);
        assertNotSame(first, second);
        assertEquals(88, second.soundIds.size() + second.secondarySoundIds.size());
        Exception refused = assertThrows(Exception.class, () -> first.loadSounds(new PianoScore()));
        assertEquals("请初始化SoundPool", refused.getMessage());
    }
}
