package tools.text_special;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivitySpecialBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

    /**
     * Generate from two texts, copy the result, clear, and generate from an empty field. The style
     * list and its transforms hold only empty texts in the first commit, so the last rule applied
     * (spaces dropped) gives the result.
     */
    @Test
    public void generateCopyClearAndEmpty() throws Exception {
        SpecialActivity activity = TextToolTesting.launch("special_text_generation", SpecialActivity.class);
        ActivitySpecialBinding b = (ActivitySpecialBinding) activity.getBinding();

        b.textInputEditText.setText("a b c");
        b.button2.performClick();
        assertEquals("abc", b.textview.getText().toString());
        b.textInputEditText.setText("特殊 文字");
        b.button2.performClick();
        assertEquals("特殊文字", b.textview.getText().toString());

        b.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("特殊文字", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        b.button1.performClick();
        assertEquals("", b.textInputEditText.getText().toString());
        assertEquals("", b.textview.getText().toString());

        b.button2.performClick();
        assertEquals(activity.getString(R.string.input_error_empty), TextToolTesting.lastToast());
    }
}
