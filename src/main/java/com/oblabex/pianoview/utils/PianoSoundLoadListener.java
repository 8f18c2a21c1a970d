/*
 * Counts SoundPool load completions for a PianoSoundPlayer and posts throttled percentage progress
 * to the player's handler as message 4. Once 88 samples have completed, it marks the player loaded
 * and sends 100 followed by message 2.
 */
package com.oblabex.pianoview.utils;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;

public final class PianoSoundLoadListener implements SoundPool.OnLoadCompleteListener {
   public final PianoSoundPlayer player;

   public PianoSoundLoadListener(PianoSoundPlayer player) {
      this.player = player;
   }

   @Override
   public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
      this.player.loadedCount++;
      // Every callback counts whatever its status, so a failed load still moves the count toward
      // 88.
      if (this.player.loadedCount == 88) {
         this.player.loaded = true;
         Handler handler = this.player.handler;
         handler.sendMessage(Message.obtain(handler, 4, 100));
         this.player.handler.sendEmptyMessage(2);
         this.player.soundPool.play(this.player.soundIds.get(0), 0.0F, 0.0F, 1, -1, 2.0F);
      } else if (System.currentTimeMillis() - this.player.lastProgressTime >= 500L) {
         // Rounded-down percent, e.g. 44 loaded gives 50; reports are spaced at least 500 ms
         // apart.
         int progress = (int)((float)this.player.loadedCount / 88.0F * 100.0F);
         Handler handler = this.player.handler;
         handler.sendMessage(Message.obtain(handler, 4, progress));
         this.player.lastProgressTime = System.currentTimeMillis();
      }
   }
}
