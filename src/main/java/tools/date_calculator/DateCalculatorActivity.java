/*
 * Date calculator screen with two computations read from its bound views: the whole-day difference
 * between a start date and an end date, and a base date shifted by a typed day count. initView
 * styles the bars and wires the buttons and the day-count field to listeners. Both calculations
 * parse yyyy-MM-dd text, show their result view on success and hide it on any failure.
 */
package tools.date_calculator;

import watchers.IndexedTextWatcher;

import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityDateCalculatorBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import tools.datecalc.listener.DateCalculatorClickListener;

import work.ralroto.common.base.activity.BaseToolActivity;

public class DateCalculatorActivity extends BaseToolActivity<ActivityDateCalculatorBinding> {
  public static final int NONE = 0;
  public ActivityDateCalculatorBinding binding;

  public DateCalculatorActivity() {
    super(R.layout.activity_date_calculator);
  }

  @Override
  public final void initView() {
    binding = getBinding();
    ImmersionBar immersionBar = ImmersionBar.with(this);
    immersionBar.titleBar(binding.toolbar);
    immersionBar.statusBarColor(android.R.color.transparent);
    immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background);
    // Dark status bar fonts and dark navigation icons are used whenever uiMode differs from 33.
    immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f);
    immersionBar.init();
    setSupportActionBar(binding.toolbar);
    binding.toolbarLayout.setTitle(getString(R.string.date_caculate));
    binding.toolbarLayout.setSubtitle(getString(R.string.date_caculate_subtitle));
    binding.toolbar.setNavigationOnClickListener(new DateCalculatorClickListener(this, 0));
    binding.startDateButton.setOnClickListener(new DateCalculatorClickListener(this, 1));
    binding.endDateButton.setOnClickListener(new DateCalculatorClickListener(this, 2));
    binding.baseDateButton.setOnClickListener(new DateCalculatorClickListener(this, 3));
    binding.daysInput.addTextChangedListener(new IndexedTextWatcher(this, 9));
  }

  /**
   * 计算两个日期间的天数差
   */
  public final void calculateDaysBetween() {
    try {
      SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd");
      Date startDate = null;
      try {
        // A parse failure leaves the date null, so setTime below throws and the outer catch hides
        // the delta result.
        startDate = simpleFormat.parse(String.valueOf(binding.startDateText.getText()));
      } catch (ParseException e) {
        e.printStackTrace();
      }
      Date endDate = null;
      try {
        endDate = simpleFormat.parse(String.valueOf(binding.endDateText.getText()));
      } catch (ParseException e) {
        e.printStackTrace();
      }
      Calendar sDate = new GregorianCalendar();
      Calendar eDate = new GregorianCalendar();
      sDate.setTime(startDate);
      eDate.setTime(endDate);
      // Zone and DST offsets are added to each instant before subtracting, so a DST shift between
      // the dates does not cost a day; the long quotient truncates before widening to double, so
      // the 1st to the 4th of a month gives 3.
      double result = ((eDate.getTimeInMillis() + eDate.get(Calendar.ZONE_OFFSET) + eDate.get(Calendar.DST_OFFSET))
          - (sDate.getTimeInMillis() + sDate.get(Calendar.ZONE_OFFSET) + sDate.get(Calendar.DST_OFFSET))) / (1000 * 3600 * 24);
      binding.deltaResultText.setVisibility(View.VISIBLE);
      // An end date before the start date gives a negative count.
      binding.deltaResultText.setText(getString(R.string.date_calculator_delta, (int) result));
    } catch (Exception e) {
        binding.deltaResultText.setVisibility(View.GONE);
    }
  }

  /**
   * 给日期加天数
   */
  public final void addDaysToDate() {
    Date date;
    int daysCount;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    try {
      date = formatter.parse(String.valueOf(binding.baseDateText.getText()));
      java.util.Calendar calendar = java.util.Calendar.getInstance();
      calendar.setTime(date);
      // Empty or non-numeric day text throws NumberFormatException, which hides the result; a
      // negative count moves the date backwards.
      daysCount = Integer.parseInt(String.valueOf(binding.daysInput.getText()));
      // Adding to DAY_OF_YEAR carries into month and year, so the 30th of December plus 5 days
      // lands on the 4th of January.
      calendar.add(java.util.Calendar.DAY_OF_YEAR, daysCount);
      //返回的是Date类型的
      java.util.Date finalDate = calendar.getTime();
      //拿到string类型的了
      String accTime = formatter.format(finalDate);
      binding.calcResultText.setVisibility(View.VISIBLE);
      binding.calcResultText.setText(getString(R.string.date_calculator_calc, binding.daysInput.getText(), accTime));
    } catch (Exception e) {
      e.printStackTrace();
      binding.calcResultText.setVisibility(View.GONE);
    }
  }
}
