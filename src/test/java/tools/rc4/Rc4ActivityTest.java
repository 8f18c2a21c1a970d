package tools.rc4;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRc4Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class Rc4ActivityTest {

    /** Encrypt two texts (known RC4 vectors, shown as Base64), decrypt one back, copy, and the two mistakes the code checks. */
    @Test
    public void encryptDecryptCopyAndErrors() throws Exception {
        Rc4Activity activity = TextToolTesting.launch("rc4", Rc4Activity.class);
        ActivityRc4Binding b = activity.getBinding();

        b.etKey.setText("Key");
        b.etContent.setText("Plaintext");
        b.btnEncrypt.performClick();
        assertEquals("u/MW6NlArwrT", b.tvResult.getText().toString());

        b.etKey.setText("Wiki");
        b.etContent.setText("pedia");
        b.btnEncrypt.performClick();
        assertEquals("ECG/BCA=", b.tvResult.getText().toString());
        b.etContent.setText("ECG/BCA=");
        b.btnDecrypt.performClick();
        assertEquals("pedia", b.tvResult.getText().toString());

        b.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pedia", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // no key: the cipher throws and the failure shows
        b.etKey.setText("");
        b.btnEncrypt.performClick();
        assertEquals(activity.getString(R.string.encrypt_fail), b.tvResult.getText().toString());

        b.etContent.setText("");
        b.btnDecrypt.performClick();
        assertEquals(activity.getString(R.string.please_input_content), TextToolTesting.lastToast());
    }
}
