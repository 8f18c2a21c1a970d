package tools.morse;

import static org.junit.Assert.assertEquals;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityMorseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {

    /** Text to Morse and back, a sign with no code, and an empty field. */
    @Test
    public void encodeDecodeAndErrors() throws Exception {
        MorseActivity activity = TextToolTesting.launch("morse_code", MorseActivity.class);
        ActivityMorseBinding b = (ActivityMorseBinding) activity.getBinding();

        b.textInputEditText.setText("SOS help");
        b.button2.performClick();
        assertEquals("... --- ... / .... . .-.. .--.", b.textview.getText().toString());

        b.textInputEditText.setText("-- --- .-. ... . / ..--- ----- ..--- -....");
        b.button1.performClick();
        assertEquals("MORSE 2026", b.textview.getText().toString());

        b.textInputEditText.setText("..--..-");
        b.button1.performClick();
        assertEquals(activity.getString(R.string.decrypt_fail), b.textview.getText().toString());

        b.textInputEditText.setText("");
        b.button1.performClick();
        assertEquals(activity.getString(R.string.please_input_content), TextToolTesting.lastToast());
    }
}
