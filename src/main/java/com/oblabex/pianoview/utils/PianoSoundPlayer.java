/*
 * Plays sampled sounds through one SoundPool held by a lazily created singleton. loadSounds
 * installs a PianoSoundLoadListener and runs a ScreenTask with the score on a cached thread pool.
 * The listener then updates loadedCount, loaded and lastProgressTime here and posts to the
 * main-looper handler. playSound scales playback by the music-stream volume.
 */
package com.oblabex.pianoview.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import app.task.ScreenTask;

import com.oblabex.pianoview.entity.PianoScore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messaging.TargetHandler;
import listener.SoundCallback;

public final class PianoSoundPlayer {
   public static PianoSoundPlayer instance;
   public Context context;
   public final AudioManager audioManager;
   public SoundPool soundPool;
   public SparseIntArray soundIds = new SparseIntArray();
   public SparseIntArray secondarySoundIds;
   public final TargetHandler handler;
   public boolean loaded = false;
   public boolean loading = false;
   public int loadedCount;
   public long lastProgressTime;
   public int lastStreamId = -1;
   public int lastPlayedId = -1;
   public final SoundCallback callback;
   public final ExecutorService executor = Executors.newCachedThreadPool();

   public PianoSoundPlayer(Context context, SoundCallback callback, int maxStreams) {
      this.secondarySoundIds = new SparseIntArray();
      this.context = context;
      this.callback = callback;
      // The handler is bound to the main looper, so messages from the load listener are delivered
      // on the UI thread.
      this.handler = new TargetHandler(this, context.getMainLooper(), 3);
      SoundPool.Builder soundPoolBuilder = new SoundPool.Builder();
      soundPoolBuilder.setMaxStreams(maxStreams);
      soundPoolBuilder.setAudioAttributes((new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
      this.soundPool = soundPoolBuilder.build();
      this.audioManager = (AudioManager)context.getSystemService("audio");
   }

   public static PianoSoundPlayer getInstance(Context context, SoundCallback callback, int maxStreams) {
      // Double-checked creation that also replaces a player whose soundPool is null. Otherwise the
      // existing instance is returned, and the given context, callback and maxStreams are ignored.
      if (PianoSoundPlayer.instance == null || PianoSoundPlayer.instance.soundPool == null) {
         synchronized(PianoSoundPlayer.class) {
            if (PianoSoundPlayer.instance == null || PianoSoundPlayer.instance.soundPool == null) {
               PianoSoundPlayer.instance = new PianoSoundPlayer(context, callback, maxStreams);
            }
         }
      }

      return PianoSoundPlayer.instance;
   }

   public final void loadSounds(PianoScore score) throws Exception {
      if (this.soundPool == null) {
         throw new Exception("请初始化SoundPool");
      } else if (score != null && !this.loading && !this.loaded) {
         this.loading = true;
         // The listener is set before the task is submitted, so no completion callback can arrive
         // without it.
         this.soundPool.setOnLoadCompleteListener(new PianoSoundLoadListener(this));
         ScreenTask loadTask = new ScreenTask(13, this, score);
         this.executor.execute(loadTask);
      }
   }

   public final void playSound(int keyCode) {
      float volume = 1.0F;
      if (this.audioManager != null) {
         int volume2 = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
         int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
         // Fraction of the music stream's maximum, e.g. 5 of 15 gives about 0.33.
         volume = (float)volume2 / (float)maxVolume;
      }

      // A zero fraction, as with a muted stream, falls back to full volume 1.0.
      float volRel = volume <= 0.0F ? 1.0F : volume;
      // keyCode is passed straight through as the SoundPool sound ID and played once (loop 0) at
      // normal rate.
      this.soundPool.play(keyCode, volRel, volRel, 1, 0, 1.0F);
   }
}
