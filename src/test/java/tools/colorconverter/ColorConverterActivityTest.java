package tools.colorconverter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityColorConverterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class ColorConverterActivityTest {

    private static String row(View row) {
        return ((TextView) row.findViewById(R.id.tvValue)).getText().toString();
    }

    /** A HEX colour in every form, a short and a translucent one, a code that doesn't parse, and a recent colour picked back. */
    @Test
    public void convertsHexToEveryForm() throws Exception {
        ColorConverterActivity activity = TextToolTesting.launch("color_converter", ColorConverterActivity.class);
        ActivityColorConverterBinding b = (ActivityColorConverterBinding) activity.getBinding();

        b.etHex.setText("#FF5722");
        assertEquals("#FF5722", row(b.rowHex));
        assertEquals("rgb(255, 87, 34)", row(b.rowRgb));
        assertEquals("rgba(255, 87, 34, 1.00)", row(b.rowRgba));
        assertEquals("hsl(14, 100%, 57%)", row(b.rowHsl));
        assertEquals("hsv(14, 87%, 100%)", row(b.rowHsv));
        assertEquals("cmyk(0%, 66%, 87%, 0%)", row(b.rowCmyk));
        assertEquals("0xFFFF5722", row(b.rowAndroid));
        assertEquals(87f, b.sliderGreen.getValue(), 0f);

        b.etHex.setText("0f0");
        assertEquals("rgb(0, 255, 0)", row(b.rowRgb));
        b.etHex.setText("#80336699");
        assertEquals("#80336699", row(b.rowHex));
        assertEquals("rgba(51, 102, 153, 0.50)", row(b.rowRgba));

        // too few digits: the colour stays
        b.etHex.setText("#12");
        assertEquals("#80336699", row(b.rowHex));

        assertEquals(3, b.rvRecentColors.getAdapter().getItemCount());
        b.rvRecentColors.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        b.rvRecentColors.layout(0, 0, 480, 100);
        b.rvRecentColors.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("#FF5722", b.etHex.getText().toString());
        assertEquals("cmyk(0%, 66%, 87%, 0%)", row(b.rowCmyk));
    }
}
