package tools.json_format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityJsonFormatBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class JsonFormatActivityTest {

    /** Two JSON texts are laid out with four-space levels; text that is not JSON and an empty field show their errors. */
    @Test
    public void formatsAndRefusesInvalidJson() throws Exception {
        JsonFormatActivity activity = TextToolTesting.launch("json_format", JsonFormatActivity.class);
        ActivityJsonFormatBinding b = (ActivityJsonFormatBinding) activity.getBinding();

        b.etInput.setText("{\"a\":1,\"b\":[true,null]}");
        b.btnFormat.performClick();
        TextToolTesting.until(() -> b.outputText.length() > 0);
        assertEquals("{\n    \"a\": 1,\n    \"b\": [\n        true,\n        null\n    ]\n}", b.outputText.getText().toString());

        b.etInput.setText("[{\"k\":\"x, y\"}, []]");
        b.btnFormat.performClick();
        TextToolTesting.until(() -> b.outputText.getText().toString().startsWith("[\n"));
        assertEquals("[\n    {\n        \"k\": \"x, y\"\n    },\n    []\n]", b.outputText.getText().toString());

        b.etInput.setText("{\"a\":}");
        b.btnFormat.performClick();
        TextToolTesting.until(() -> b.inputLayout.getError() != null);
        assertEquals(activity.getString(R.string.json_format_invalid), b.inputLayout.getError().toString());

        b.etInput.setText("");
        b.btnFormat.performClick();
        assertEquals(activity.getString(R.string.json_format_input), b.inputLayout.getError().toString());
        // the last good result stays
        assertFalse(b.outputText.getText().toString().isEmpty());
    }
}
