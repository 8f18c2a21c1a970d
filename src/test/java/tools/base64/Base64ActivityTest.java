package tools.base64;

import static org.junit.Assert.assertEquals;

import cn.ralroto.toolboxlib.databinding.ActivityBase64Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64ActivityTest {

    /** Encode two texts, decode one back, decode a non-Base64 text, and press with an empty field. */
    @Test
    public void encodeDecodeAndErrors() throws Exception {
        Base64Activity activity = TextToolTesting.launch("base64", Base64Activity.class);
        ActivityBase64Binding b = (ActivityBase64Binding) activity.getBinding();

        b.textInputEditText.setText("hi");
        b.button2.performClick();
        assertEquals("aGk=\n", b.textview.getText().toString());

        b.textInputEditText.setText("工具箱 toolbox");
        b.button2.performClick();
        String encoded = b.textview.getText().toString();
        assertEquals("5bel5YW3566xIHRvb2xib3g=\n", encoded);
        b.textInputEditText.setText(encoded);
        b.button1.performClick();
        assertEquals("工具箱 toolbox", b.textview.getText().toString());

        b.textInputEditText.setText("not*base64");
        b.button1.performClick();
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.decrypt_fail), b.textview.getText().toString());

        b.textInputEditText.setText("");
        b.button2.performClick();
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.please_input_content), TextToolTesting.lastToast());
        // the last result stays
        assertEquals(activity.getString(cn.ralroto.toolboxlib.R.string.decrypt_fail), b.textview.getText().toString());
    }
}
