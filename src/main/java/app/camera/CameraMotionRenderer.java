/*
 * Pulls samples from its stream during playback and hands each complete 16-byte sample to a
 * listener by calling a(). handleMessage stores the listener when what is 7, and s accepts only
 * formats whose l_3 equals "application/x-camera-motion". p reads ahead of the playback position.
 * h and j both call b() on the listener, and j also resets lastTimestampUs so the next p call
 * reads again.
 */
package app.camera;

import app.compat.BuildVersion;
import app.io.ByteReader;
import app.media.SampleInputBuffer;
import app.media.TrackFormatHolder;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Z;

import java.nio.ByteBuffer;

/**
 * Reads camera motion samples and notifies the listener.
 */

public final class CameraMotionRenderer extends BaseRenderer {

  public final SampleInputBuffer inputBuffer;
  public final ByteReader scratchBuffer;

  public Z listener;
  public long lastTimestampUs;

  public CameraMotionRenderer() {
    super(6);
    inputBuffer = new SampleInputBuffer(1);
    scratchBuffer = new ByteReader((byte) 0, 1);
  }

  @Override
  public void handleMessage(int what, Object object) {
    if (what == 7) {
      listener = (Z) object;
    }
  }

  @Override
  public int s(Format format) {
    return "application/x-camera-motion".equals(format.l_3) ? 4 : 0;
  }

  @Override
  public String d() {
    return "CameraMotionRenderer";
  }

  @Override
  public boolean f() {
    return e();
  }

  @Override
  public boolean g() {
    return true;
  }

  @Override
  public void h() {
    if (listener != null) {
      listener.b();
    }
  }

  @Override
  public void j(long positionUs, boolean joining) {
    // Long.MIN_VALUE lies below any position plus 100000, so the loop condition on the timestamp
    // holds on the next p call.
    lastTimestampUs = Long.MIN_VALUE;
    if (listener != null) {
      listener.b();
    }
  }

  @Override
  public void n(Format[] formats, long startPositionUs, long offsetUs) {
    // Do nothing.
  }

  @Override
  public void p(long positionUs, long elapsedRealtimeUs) {
    // Read samples up to 100000 us ahead of the current position.
    while (!e() && lastTimestampUs < positionUs + 100000L) {
      inputBuffer.clear();
      TrackFormatHolder musFormatInformation = b;
      musFormatInformation.clear();
      // Reading stops for this call unless o returns -4 and flag 4 is unset on the buffer.
      if (o(musFormatInformation, inputBuffer, 0)
          != -4
          || inputBuffer.hasFlag(4)) {
        return;
      }
      // The timestamp advances even for samples skipped just below. The loop therefore still ends
      // once a sample lies 100000 us past the position: at position 2,000,000, reading stops after
      // a sample at 2,100,000 or later.
      lastTimestampUs = inputBuffer.timeUs;
      if (listener == null || inputBuffer.hasFlag(Integer.MIN_VALUE)) {
        continue;
      }
      inputBuffer.flip();
      ByteBuffer buffer = inputBuffer.data;
      int sdkInt = BuildVersion.SDK_INT;
      float[] cameraMotion;
      // Only a payload of exactly 16 bytes is decoded: 4 skipped bytes, then three 4-byte ints
      // read as float bits, since 4 + 3 × 4 = 16.
      if (buffer.remaining() != 16) {
        cameraMotion = null;
      } else {
        byte[] bufferArray = buffer.array();
        int limit = buffer.limit();
        scratchBuffer.reset(bufferArray, limit);
        scratchBuffer.setReadPosition(buffer.arrayOffset() + 4); // Skip to the motion data.
        cameraMotion = new float[3];
        for (int i = 0; i < 3; i++) {
          cameraMotion[i] = Float.intBitsToFloat(scratchBuffer.readInt());
        }
      }
      if (cameraMotion != null) {
        listener.a();
      }
    }
  }
}
