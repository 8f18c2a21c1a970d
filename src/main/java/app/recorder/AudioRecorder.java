/*
 * Records microphone audio through MediaRecorder as AMR narrowband in a 3GP file at outputFile,
 * which must be set before start. The recording flag marks whether MediaRecorder.start succeeded.
 * stop and delete release the recorder, and getSoundDecibel samples loudness only while recording.
 */
package app.recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public final class AudioRecorder {
	public File outputFile;

	public boolean recording;
	public MediaRecorder recorder;

	public final boolean start() {
		if (outputFile == null) {
			return false;
		}

		// Releasing any earlier recorder here means repeated starts do not stack MediaRecorder
		// instances.
		stop();

		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(outputFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
			recording = true;
			return true;
		} catch (final IOException e) {
			recorder.reset();
			recorder.release();
			recorder = null;
			recording = false;
			e.printStackTrace();
		} catch (final IllegalStateException e) {
			stop();
			e.printStackTrace();
			recording = false;
		}
		return false;
	}

	public final void stop() {
		if (recorder != null) {
			// MediaRecorder.stop is called only after a successful start. An exception it throws
			// is caught so that release still runs.
			if (recording) {
				try {
					recorder.stop();
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
			recorder.release();
			recorder = null;
			recording = false;
		}
	}

	/**
	 * The loudness since the last call, in decibels (20·log10 of the peak amplitude); 0 while not
	 * recording or silent.
	 */
	public final int getSoundDecibel() {
		if (recorder == null || !recording) {
			return 0;
		}
		int amplitude = recorder.getMaxAmplitude();
		// Peaks of 0 or 1 give 0. For example, a peak of 1000 gives 20 × 3 = 60.
		return amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
	}

	public void delete() {
		stop();

		if (outputFile != null) {
			outputFile.delete();
			outputFile = null;
		}
	}
}
