/*
 * Loading the class creates the SoundMeter folder under the external storage root, creating the
 * root first if it is missing. DEFAULT_INDEX is 0.
 */
package app.recorder;

import android.os.Environment;

import java.io.File;

public abstract class StorageSetup {

	public static final int DEFAULT_INDEX;

	static {
		DEFAULT_INDEX = 0;

		// The path ends with a separator, so folder names can be appended directly.
		final String FOLDER_PATH = Environment.getExternalStorageDirectory().getPath()
		                           + File.separator;

		final String SOUND_METER_FOLDER = FOLDER_PATH + "SoundMeter" + File.separator;

		final File folder = new File(FOLDER_PATH);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		final File soundMeterFolder = new File(SOUND_METER_FOLDER);
		if (!soundMeterFolder.exists()) {
			soundMeterFolder.mkdirs();
		}
	}
}
