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

        b.a.setText("#FF5722");
        assertEquals("#FF5722", row(b.h));
        assertEquals("rgb(255, 87, 34)", row(b.k));
        assertEquals("rgba(255, 87, 34, 1.00)", row(b.l));
        assertEquals("hsl(14, 100%, 57%)", row(b.i));
        assertEquals("hsv(14, 87%, 100%)", row(b.j));
        assertEquals("cmyk(0%, 66%, 87%, 0%)", row(b.g));
        assertEquals("0xFFFF5722", row(b.f));
        assertEquals(87f, b.p.getValue(), 0f);

        b.a.setText("0f0");
        assertEquals("rgb(0, 255, 0)", row(b.k));
        b.a.setText("#80336699");
        assertEquals("#80336699", row(b.h));
        assertEquals("rgba(51, 102, 153, 0.50)", row(b.l));

        // too few digits: the colour stays
        b.a.setText("#12");
        assertEquals("#80336699", row(b.h));

        assertEquals(3, b.m.getAdapter().getItemCount());
        b.m.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        b.m.layout(0, 0, 480, 100);
        b.m.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("#FF5722", b.a.getText().toString());
        assertEquals("cmyk(0%, 66%, 87%, 0%)", row(b.g));
    }
}
