/*
 * Builds the renderer array in a fixed order: video, audio, text, metadata, then camera motion.
 * Most of the work is choosing audio output capabilities for the audio sink from a device setting,
 * the platform level and the sticky HDMI audio plug broadcast. The text and metadata renderers use
 * the looper of the passed event handler, so that handler must not be null.
 */
package app.renderer;

import app.text.TextRenderer;

import app.util.BuildVersion;

import app.video.VideoRenderer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;

import app.camera.CameraMotionRenderer;

import app.audio.AudioCapabilities;
import app.audio.AudioProcessor;
import app.audio.AudioRenderer;
import app.audio.AudioSink;
import app.audio.DirectPlaybackEncodings;

import app.metadata.MetadataRenderer;

import com.google.android.exoplayer2.Y_2;
import com.google.android.exoplayer2.d_2;
import com.google.common.reflect.x_2;

import java.util.ArrayList;

public final class RendererFactory {
  public final Context context;

  public RendererFactory(Context context) {
    this.context = context;
  }

  public d_2[] buildRenderers(Handler eventHandler,Y_2 videoRendererEventListener,
      Y_2 audioRendererEventListener,Y_2 textRendererOutput,Y_2 metadataRendererOutput) {
    final ArrayList<d_2> renderersList = new ArrayList<>();

    Context context1 = this.context;
    renderersList.add(new VideoRenderer(context1,
        eventHandler,
        videoRendererEventListener));

    // Determine audio output capabilities from the surround setting or the HDMI plug state
    Intent hdmiAudioPlugIntent = context1.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
    // hdmiAudioPlugIntent comes from registering a null receiver, which returns only the last
    // sticky broadcast of that action, or null if there is none.
    AudioCapabilities audioCapabilities;
    // Branches are tried in order: the external surround-sound global setting for two listed
    // manufacturers from SDK 17, then a direct query of encodings from SDK 29, then the HDMI plug
    // extras, then defaults. For example, an SDK 30 device from another maker takes the second
    // branch whatever its HDMI state.
    if (BuildVersion.sdkInt >= 17
        && ("Amazon".equals(BuildVersion.manufacturer) || "Xiaomi".equals(BuildVersion.manufacturer))
        && Settings.Global.getInt(context1.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
      audioCapabilities = AudioCapabilities.EXTERNAL_SURROUND_SOUND_CAPABILITIES;
    } else if (BuildVersion.sdkInt >= 29) {
      audioCapabilities = new AudioCapabilities(DirectPlaybackEncodings.query(), 8);
    } else if (hdmiAudioPlugIntent != null
        && hdmiAudioPlugIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
      // A plug intent without a channel-count extra falls back to 8 channels.
      audioCapabilities = new AudioCapabilities(
          hdmiAudioPlugIntent.getIntArrayExtra("android.media.extra.ENCODINGS"),
          hdmiAudioPlugIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
    } else {
      audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
    }
    renderersList.add(
        new AudioRenderer(
            context1,
                eventHandler,
                audioRendererEventListener,
                new AudioSink(
                    audioCapabilities,
                    new x_2(new AudioProcessor[0]))));

    renderersList.add(new TextRenderer(textRendererOutput, eventHandler.getLooper()));

    renderersList.add(new MetadataRenderer(metadataRendererOutput, eventHandler.getLooper()));
    renderersList.add(new CameraMotionRenderer());

    return renderersList.toArray(new d_2[0]);
  }
}
