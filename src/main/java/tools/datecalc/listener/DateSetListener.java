/*
 * Writes the date chosen in a DatePickerDialog into one of the calculator's three date fields,
 * picked by mode, then asks the activity to recompute. Mode 0 sets the base date and adds days to
 * it. Mode 1 sets the end date and any other mode sets the start date, and both of these recompute
 * the days between.
 */
package tools.datecalc.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import tools.date_calculator.DateCalculatorActivity;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final int mode;
  public final DateCalculatorActivity activity;

  public DateSetListener(DateCalculatorActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  // month 从 0 开始，显示时加 1
  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    switch (mode) {
      case 0:
        {
          // The 00 pattern pads to two digits but keeps longer numbers whole, so month index 2
          // with day 7 prints 03 and 07.
          NumberFormat format = new DecimalFormat("00");
          activity.binding.baseDateText.setText(
              format.format(year) + "-" + format.format(month + 1) + "-" + format.format(dayOfMonth));
          activity.addDaysToDate();
        }
        break;

      case 1:
        {
          NumberFormat format = new DecimalFormat("00");
          activity.binding.endDateText.setText(
              format.format(year) + "-" + format.format(month + 1) + "-" + format.format(dayOfMonth));
          activity.calculateDaysBetween();
        }
        break;

      default:
        {
          NumberFormat format = new DecimalFormat("00");
          activity.binding.startDateText.setText(
              format.format(year) + "-" + format.format(month + 1) + "-" + format.format(dayOfMonth));
          activity.calculateDaysBetween();
        }
    }
  }
}
