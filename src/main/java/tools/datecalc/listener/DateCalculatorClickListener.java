/*
 * Handles clicks on the date calculator screen by an action code fixed at construction. Code 0
 * goes back, and any other code opens a date picker preset to today, whose result goes to a
 * DateSetListener. Action codes and listener modes are numbered differently, so each branch passes
 * the mode for its own field.
 */
package tools.datecalc.listener;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import tools.date_calculator.DateCalculatorActivity;

public final class DateCalculatorClickListener implements View.OnClickListener {
  public final int action;
  public final DateCalculatorActivity activity;

  public DateCalculatorClickListener(DateCalculatorActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        activity.onBackPressed();
        break;
      case 1:
        {
          // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects.
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          // Mode 2 reaches the default branch of DateSetListener, so the picked date fills the
          // start date.
          new DatePickerDialog(activity, new DateSetListener(activity, 2), year, month, day).show();
        }
        break;
      case 2:
        {
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          // Mode 1 fills the end date; both the end date and the start date recompute the days
          // between.
          new DatePickerDialog(activity, new DateSetListener(activity, 1), year, month, day).show();
        }
        break;
      default:
        {
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);
          // Mode 0 fills the base date and reruns addDaysToDate; negative codes land here too.
          new DatePickerDialog(activity, new DateSetListener(activity, 0), year, month, day).show();
        }
    }
  }
}
