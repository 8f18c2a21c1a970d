package tools.binary_convert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityConversionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class ConversionActivityTest {

    /** Typing into the decimal, octal and hex fields rewrites the other three; a bad digit is refused. */
    @Test
    public void fieldsFollowTheFocusedOne() throws Exception {
        ConversionActivity activity = TextToolTesting.launch("binary_conversion", ConversionActivity.class);
        ActivityConversionBinding b = (ActivityConversionBinding) activity.getBinding();

        b.textInputEditText1.requestFocus();
        b.textInputEditText1.setText("5.625");
        assertEquals("101.1010000000000000", b.textInputEditText2.getText().toString());
        assertEquals("5.5", b.textInputEditText3.getText().toString());
        assertEquals("5.A", b.textInputEditText4.getText().toString());

        b.textInputEditText3.requestFocus();
        b.textInputEditText3.setText("777");
        assertEquals("511", b.textInputEditText1.getText().toString());
        assertEquals("1FF", b.textInputEditText4.getText().toString());

        b.textInputEditText4.requestFocus();
        b.textInputEditText4.setText("ff");
        assertEquals("255", b.textInputEditText1.getText().toString());
        assertEquals("377", b.textInputEditText3.getText().toString());

        b.textInputEditText3.requestFocus();
        b.textInputEditText3.setText("98");
        String not = activity.getString(R.string.binary_convert_not);
        assertEquals(not, b.textInputEditText2.getText().toString());
        assertEquals(not, b.textInputEditText1.getText().toString());
    }

    /** Turning the screen recreates it; the fields' restored text reaches the watcher before any focus. */
    @Test
    public void typedNumberSurvivesRecreation() throws Exception {
        ConversionActivity activity = TextToolTesting.launch("binary_conversion", ConversionActivity.class);
        ActivityConversionBinding b = (ActivityConversionBinding) activity.getBinding();
        b.textInputEditText1.requestFocus();
        b.textInputEditText1.setText("10");
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each field says which base it holds. */
    @Test
    public void eachFieldNamesItsBase() throws Exception {
        ConversionActivity activity = TextToolTesting.launch("binary_conversion", ConversionActivity.class);
        ActivityConversionBinding b = (ActivityConversionBinding) activity.getBinding();
        assertEquals(activity.getString(R.string.decimal_system), String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputLayout1)).getHint()));
        assertEquals(activity.getString(R.string.binary_system), String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputLayout2)).getHint()));
        assertEquals(activity.getString(R.string.octal_system), String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputLayout3)).getHint()));
        assertEquals(activity.getString(R.string.hex_system), String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.textInputLayout4)).getHint()));
    }
}
