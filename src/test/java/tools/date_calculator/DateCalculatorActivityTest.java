package tools.date_calculator;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityDateCalculatorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tools.base64.TextToolTesting;

@RunWith(RobolectricTestRunner.class)
public class DateCalculatorActivityTest {

    private static void pick(View card, int year, int month, int day) {
        card.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextToolTesting.idle();
    }

    /** Days between two picked dates, a date plus typed days, and a day count that is no number. */
    @Test
    public void differenceAndOffset() throws Exception {
        DateCalculatorActivity activity = TextToolTesting.launch("date_caculate", DateCalculatorActivity.class);
        ActivityDateCalculatorBinding b = (ActivityDateCalculatorBinding) activity.getBinding();

        pick(b.startDateButton, 2024, 1, 27);
        pick(b.endDateButton, 2024, 2, 2);
        assertEquals("2024-02-27", b.startDateText.getText().toString());
        assertEquals("4 days apart", b.deltaResultText.getText().toString());
        assertEquals(View.VISIBLE, b.deltaResultText.getVisibility());

        pick(b.baseDateButton, 2024, 11, 30);
        b.daysInput.setText("3");
        assertEquals("3 days later: 2025-01-02", b.calcResultText.getText().toString());
        b.daysInput.setText("-60");
        assertEquals("-60 days later: 2024-10-31", b.calcResultText.getText().toString());

        b.daysInput.setText("");
        assertEquals(View.GONE, b.calcResultText.getVisibility());
    }

    /** Dates on both sides of a spring clock change are still whole days apart. */
    @Test
    public void differenceAcrossDaylightSaving() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            DateCalculatorActivity activity = TextToolTesting.launch("date_caculate", DateCalculatorActivity.class);
            ActivityDateCalculatorBinding b = (ActivityDateCalculatorBinding) activity.getBinding();
            pick(b.startDateButton, 2024, 2, 9);
            pick(b.endDateButton, 2024, 2, 11);
            assertEquals("2 days apart", b.deltaResultText.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
