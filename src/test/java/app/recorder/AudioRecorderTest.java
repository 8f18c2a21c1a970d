package app.recorder;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    @Test
    public void recordsIntoTheFileGivenAndRefusesWithoutOne() throws Exception {
        AudioRecorder recorder = new AudioRecorder();
        // The decibel meter sets no file when the cache file can't be made: nothing starts.
        assertFalse(recorder.start());
        assertNull(recorder.recorder);

        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "temp.amr");
        assertTrue(file.createNewFile());
        recorder.outputFile = file;
        assertTrue(recorder.start());
        assertTrue(recorder.recording);

        recorder.delete();
        assertFalse(recorder.recording);
        assertNull(recorder.recorder);
        assertFalse(file.exists());
    }
}
