/*
 * Reads saved decibel measurements from the "decibel_meter" preferences, turns each stored line
 * into a DecibelRecord and shows one card per record in a vertical list. initView drives
 * everything: it sets up the toolbar, parses the "history" string in three field layouts of
 * decreasing length, and builds every card view in code rather than from layout XML. The card,
 * stat column and text helpers are shared with renderShareImage, which lays out a standalone copy
 * of one record's summary off screen and draws it into a bitmap for the share button. All sizes go
 * through dpToPx and all colours are read from theme attributes on the binding root, so the
 * binding must already exist when any of these methods runs.
 */
package tools.decibel_meter;

import navigation.NavigationClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.StabilityInferred;

import meter.ShareClickListener;
import meter.DecibelRecord;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityDecibelHistoryBinding;

import com.google.android.material.color.MaterialColors;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.text.StringsKt;


import work.ralroto.common.base.activity.BaseToolActivity;

@StabilityInferred(parameters = 0)
public final class DecibelHistoryActivity extends BaseToolActivity<ActivityDecibelHistoryBinding> {

   public DecibelHistoryActivity() {
      // Passes the history layout resource to BaseToolActivity; every later getBinding call relies
      // on that layout providing the toolbar, listContainer and emptyText views.
      super(R.layout.activity_decibel_history);
   }

   /**
    * Integer division drops leftover milliseconds, and minutes are never folded into hours: 125000
    * ms gives 125 s, then 2 min 5 s, then "02:05", while 3725000 ms gives 3725 s and "62:05". %02d
    * only pads up to two digits, so larger minute counts print in full. Being static, it gives the
    * list cards and the share image the same text.
    */
   public static String formatDuration(long durationMillis) {
      long totalSeconds = durationMillis / 1000L;
      long minutes = totalSeconds / 60L;
      long seconds = totalSeconds % 60L;
      Locale locale = Locale.getDefault();
      Object[] timeParam = new Object[]{minutes, seconds};
      return String.format(locale, "%02d:%02d", Arrays.copyOf(timeParam, timeParam.length));
   }

   @Override
   public final void initView() {
      int colorSurface = MaterialColors.getColor(getBinding().getRoot(), com.google.android.material.R.attr.colorSurface);
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.titleBar(((ActivityDecibelHistoryBinding) this.getBinding()).toolbar);
      immersionBar.navigationBarColorInt(colorSurface);
      immersionBar.statusBarDarkFont(true);
      immersionBar.navigationBarDarkIcon(true, 0.2F);
      immersionBar.init();
      // The toolbar is both the ImmersionBar target above and the support action bar, so the up
      // arrow enabled below appears in it; getSupportActionBar can still return null, hence the
      // check.
      this.setSupportActionBar(((ActivityDecibelHistoryBinding) this.getBinding()).toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      ((ActivityDecibelHistoryBinding) this.getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 3));
      ((ActivityDecibelHistoryBinding) this.getBinding()).listContainer.removeAllViews();
      // Old cards were cleared just above so a repeated call does not stack a second copy of the
      // list. A missing "history" key yields the "" default, and the null check covers a stored
      // null, so the steps below always get a non-null string.
      SharedPreferences preferences = this.getSharedPreferences("decibel_meter", Context.MODE_PRIVATE);
      String historyString = preferences.getString("history", "");
      if (historyString == null) {
         historyString = "";
      }

      List historyLines = StringsKt.split(historyString, new String[]{"\n"}, false, 0);
      ArrayList nonBlankLines = new ArrayList();
      // Only elements that are not blank are kept, and each kept element is then treated
      // as one stored record.
      for (Object element : historyLines) {
         String line = (String) element;
         if (!StringsKt.isBlank(line)) {
            nonBlankLines.add(element);
         }
      }

      ArrayList records = new ArrayList();
      for (Object item : nonBlankLines) {
         String line = (String) item;
         List parts = StringsKt.split(line, new String[]{"|"}, false, 0);
         DecibelRecord decibelRecord = null;
         // Branches are tested from the longest layout down, so an 8-field line never falls into
         // the 7-field branch; lines with fewer than 6 fields leave decibelRecord null and are
         // dropped without any message. A numeric field that comes back null from toIntOrNull or toLongOrNull
         // becomes 0 instead of rejecting the record.
         if (parts.size() >= 8) {
            // start|end|value|min|avg|max|duration|standard
            Integer currentDb = StringsKt.toIntOrNull((String) parts.get(2));
            Integer minDb = StringsKt.toIntOrNull((String) parts.get(3));
            Integer avgDb = StringsKt.toIntOrNull((String) parts.get(4));
            Integer maxDb = StringsKt.toIntOrNull((String) parts.get(5));
            Long parsedDuration = StringsKt.toLongOrNull((String) parts.get(6));
            long durationMillis = parsedDuration != null ? parsedDuration : 0L;
            // The raw line is passed as the first argument alongside the parsed fields, so each
            // record keeps the exact text it was read from.
            decibelRecord = new DecibelRecord(line, (String) parts.get(0), (String) parts.get(1),
                  currentDb != null ? currentDb : 0, minDb != null ? minDb : 0,
                  avgDb != null ? avgDb : 0, maxDb != null ? maxDb : 0,
                  durationMillis, (String) parts.get(7));
         } else if (parts.size() >= 7) {
            // Older format without an end time: derive it from the start time plus the duration
            Long parsedDuration = StringsKt.toLongOrNull((String) parts.get(5));
            long durationMillis = parsedDuration != null ? parsedDuration : 0L;
            String start = (String) parts.get(0);
            String str = (String) parts.get(0);
            Locale locale = Locale.getDefault();
            // The start must match yyyy-MM-dd HH:mm:ss; for a start at 10:00:00 and a duration of
            // 90000 ms the end becomes 10:01:30 on the same day.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);

            Object result;
            try {
               // An unparseable start throws inside the try and is caught below; a null parse
               // result reuses the start as the end.
               Date startDate = formatter.parse(str);
               String endTime;
               if (startDate != null) {
                  endTime = formatter.format(new Date(startDate.getTime() + durationMillis));
               } else {
                  endTime = str;
               }
               result = endTime;
            } catch (Throwable e) {
               result = kotlin.ResultKt.createFailure(e);
            }

            // On failure the start string stands in for the end, so a card never shows a blank end
            // time.
            String end = result instanceof Result.Failure ? str : (String) result;
            // Each dB field sits one index earlier than in the 8-field layout because there is no
            // end column, and the standard moves to index 6.
            Integer currentDb = StringsKt.toIntOrNull((String) parts.get(1));
            Integer minDb = StringsKt.toIntOrNull((String) parts.get(2));
            Integer avgDb = StringsKt.toIntOrNull((String) parts.get(3));
            Integer maxDb = StringsKt.toIntOrNull((String) parts.get(4));
            decibelRecord = new DecibelRecord(line, start, end,
                  currentDb != null ? currentDb : 0, minDb != null ? minDb : 0,
                  avgDb != null ? avgDb : 0, maxDb != null ? maxDb : 0,
                  durationMillis, (String) parts.get(6));
         } else if (parts.size() >= 6) {
            // Oldest format: no duration, standard stored as "label: value"
            Integer currentDb = StringsKt.toIntOrNull((String) parts.get(1));
            Integer minDb = StringsKt.toIntOrNull((String) parts.get(2));
            Integer avgDb = StringsKt.toIntOrNull((String) parts.get(3));
            Integer maxDb = StringsKt.toIntOrNull((String) parts.get(4));
            // Start doubles as end and the duration is fixed at 0, so these cards show the same
            // time twice and a duration of 00:00.
            decibelRecord = new DecibelRecord(line, (String) parts.get(0), (String) parts.get(0),
                  currentDb != null ? currentDb : 0, minDb != null ? minDb : 0,
                  avgDb != null ? avgDb : 0, maxDb != null ? maxDb : 0,
                  0L, StringsKt.substringAfter((String) parts.get(5), ": ", (String) parts.get(5)));
         }

         if (decibelRecord != null) {
            records.add(decibelRecord);
         }
      }

      ((ActivityDecibelHistoryBinding) this.getBinding()).emptyText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
      // emptyText shows only when no line produced a record, which includes history that exists
      // but is entirely malformed. Cards are added in the order the records were read, with no
      // sorting.
      Iterator recordIterator = records.iterator();

      while (recordIterator.hasNext()) {
         DecibelRecord record = (DecibelRecord) recordIterator.next();
         LinearLayout card = new LinearLayout(this);
         card.setOrientation(LinearLayout.VERTICAL);
         // Each card is a vertical LinearLayout with its own rounded, outlined background; the
         // header and the content block are its two children.
         card.setBackground(this.createCardBackground());
         ViewGroup listContainer = ((ActivityDecibelHistoryBinding) this.getBinding()).listContainer;
         LinearLayout cardHeader = new LinearLayout(this);
         cardHeader.setGravity(Gravity.CENTER_VERTICAL);
         cardHeader.setOrientation(LinearLayout.HORIZONTAL);
         cardHeader.setPadding(this.dpToPx(18), 0, this.dpToPx(10), 0);
         android.graphics.drawable.GradientDrawable headerBackground = new android.graphics.drawable.GradientDrawable();
         headerBackground.setColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorPrimary));
         // The eight radii are four x/y pairs starting top-left and going clockwise, so only the
         // top corners get 14dp, matching the card's corner radius while the header's bottom edge
         // stays square where it meets the content.
         headerBackground.setCornerRadii(new float[]{this.dpToPx(14), this.dpToPx(14), this.dpToPx(14), this.dpToPx(14), 0.0F, 0.0F, 0.0F, 0.0F});
         cardHeader.setBackground(headerBackground);
         TextView startText = new TextView(this);
         // Start and end are stacked on two lines, and the zero-width, weight-1 params let this
         // text take all width left after the two fixed 48dp buttons.
         startText.setText(record.startTime + "\n" + record.endTime);
         startText.setTextSize(17.0F);
         startText.setLineSpacing(this.dpToPx(2), 1.0F);
         startText.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnPrimary));
         android.widget.LinearLayout.LayoutParams textParams = new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
         cardHeader.addView(startText, textParams);
         ImageButton deleteButton = new ImageButton(this);
         deleteButton.setImageResource(R.drawable.ic_twotone_delete_24);
         deleteButton.setColorFilter(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnPrimary));
         deleteButton.setBackground(null);
         // The delete listener receives both the record and its card view, and the share listener
         // below receives the record; neither is given a position in records.
         deleteButton.setOnClickListener(new actions.DeleteClickListener(this, 1, record, card));
         android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(this.dpToPx(48), this.dpToPx(56));
         cardHeader.addView(deleteButton, lp);
         ImageButton shareButton = new ImageButton(this);
         shareButton.setImageResource(R.drawable.ic_decibel_share_24);
         shareButton.setColorFilter(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnPrimary));
         shareButton.setBackground(null);
         shareButton.setOnClickListener(new ShareClickListener(0, this, record));
         android.widget.LinearLayout.LayoutParams shareParams = new android.widget.LinearLayout.LayoutParams(this.dpToPx(48), this.dpToPx(56));
         cardHeader.addView(shareButton, shareParams);
         // The header height is fixed at 78dp regardless of text size, while each button is 56dp
         // tall.
         android.widget.LinearLayout.LayoutParams headerParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.dpToPx(78));
         card.addView(cardHeader, headerParams);
         LinearLayout cardContent = new LinearLayout(this);
         cardContent.setOrientation(LinearLayout.VERTICAL);
         cardContent.setPadding(this.dpToPx(22), this.dpToPx(24), this.dpToPx(22), this.dpToPx(22));
         LinearLayout statGroup = new LinearLayout(this);
         statGroup.setGravity(Gravity.CENTER);
         statGroup.setOrientation(LinearLayout.HORIZONTAL);
         // Three equal-weight columns split the row evenly for min, avg and max, each showing the
         // whole dB number from the parsed record.
         statGroup.addView(this.createStatColumn(record.minDb + "dB", "MIN"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
         statGroup.addView(this.createStatColumn(record.avgDb + "dB", "AVG"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
         statGroup.addView(this.createStatColumn(record.maxDb + "dB", "MAX"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
         cardContent.addView(statGroup);
         // Duration and standard come from string resources taking one argument each;
         // formatDuration supplies the mm:ss text.
         String durationText = this.getString(R.string.decibel_meter_duration_format, formatDuration(record.durationMillis));
         cardContent.addView(this.createTextView(durationText));
         String standardText = this.getString(R.string.decibel_meter_standard_format, record.standard);
         cardContent.addView(this.createTextView(standardText));
         card.addView(cardContent);
         android.widget.LinearLayout.LayoutParams cardParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         cardParams.bottomMargin = this.dpToPx(18);
         // The params carry an 18dp bottom margin and are set before the card is added, which
         // spaces consecutive cards apart.
         card.setLayoutParams(cardParams);
         listContainer.addView(card);
      }
   }

   /**
    * Builds a new drawable on every call, so each card and share image gets its own instance and
    * theme colours are read fresh: surface fill, a 1dp colorOutlineVariant outline and 14dp
    * corners.
    */
   public final GradientDrawable createCardBackground() {
      android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
      drawable.setColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorSurface));
      drawable.setStroke(this.dpToPx(1), MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOutlineVariant));
      drawable.setCornerRadius((float)this.dpToPx(14));
      return drawable;
   }

   /**
    * Builds a view tree that is never attached to a window, so it has to be measured and laid out
    * by hand before drawing; without those calls it would have zero size and nothing would render.
    */
   public final Bitmap renderShareImage(final DecibelRecord decibelRecord) {
      LinearLayout shareView = new LinearLayout(this);
      shareView.setOrientation(LinearLayout.VERTICAL);
      shareView.setPadding(this.dpToPx(24), this.dpToPx(24), this.dpToPx(24), this.dpToPx(24));
      shareView.setBackground(this.createCardBackground());
      TextView title = new TextView(this);
      title.setText(this.getString(R.string.decibel_meter_history_title));
      title.setTextSize(24.0F);
      title.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnSurface));
      shareView.addView(title);
      TextView time = new TextView(this);
      time.setText(decibelRecord.startTime + " - " + decibelRecord.endTime);
      time.setTextSize(15.0F);
      time.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnSurfaceVariant));
      android.widget.LinearLayout.LayoutParams timeParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      timeParams.topMargin = this.dpToPx(8);
      shareView.addView(time, timeParams);
      LinearLayout stats = new LinearLayout(this);
      stats.setGravity(Gravity.CENTER);
      stats.setOrientation(LinearLayout.HORIZONTAL);
      stats.addView(this.createStatColumn(decibelRecord.minDb + "dB", "MIN"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      stats.addView(this.createStatColumn(decibelRecord.avgDb + "dB", "AVG"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      stats.addView(this.createStatColumn(decibelRecord.maxDb + "dB", "MAX"), new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
      android.widget.LinearLayout.LayoutParams statsParams = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      statsParams.topMargin = this.dpToPx(24);
      shareView.addView(stats, statsParams);
      String durationText = this.getString(R.string.decibel_meter_duration_format, formatDuration(decibelRecord.durationMillis));
      shareView.addView(this.createTextView(durationText));
      String standardText = this.getString(R.string.decibel_meter_standard_format, decibelRecord.standard);
      shareView.addView(this.createTextView(standardText));
      // For example, a 1080px-wide screen at density 3 gives 1080 - 144 = 936px.
      int width = this.getResources().getDisplayMetrics().widthPixels - this.dpToPx(48);
      // Width is forced exactly while height is left unspecified, so the measured height
      // is whatever the content needs, and the bitmap below is sized from that measurement.
      shareView.measure(
         View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
         View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      );
      shareView.layout(0, 0, width, shareView.getMeasuredHeight());
      // A new ARGB_8888 bitmap starts fully transparent, so the area outside the rounded
      // background stays transparent in the shared image.
      Bitmap bitmap = Bitmap.createBitmap(width, shareView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      shareView.draw(canvas);
      return bitmap;
   }

   public final int dpToPx(int value) {
      // Adding 0.5 before truncating rounds positive results to the nearest pixel: 14dp at density
      // 2.75 is 38.5, plus 0.5 is 39.0, giving 39px; at density 1 the value is unchanged.
      return (int)((float)value * this.getResources().getDisplayMetrics().density + 0.5F);
   }

   public final TextView createTextView(String value) {
      // The returned view already carries wrap-content params with an 18dp top margin, so callers
      // add it with addView(view) and the spacing comes along.
      TextView textView = new TextView(this);
      textView.setText(value);
      textView.setTextSize(18.0F);
      textView.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnSurfaceVariant));
      android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.topMargin = this.dpToPx(18);
      textView.setLayoutParams(lp);
      return textView;
   }

   public final LinearLayout createStatColumn(String value, String label) {
      // Stacks a 28sp value above a 16sp label, both centred; the caller supplies the sizing
      // params, here always zero width with weight 1.
      LinearLayout column = new LinearLayout(this);
      column.setOrientation(LinearLayout.VERTICAL);
      column.setGravity(Gravity.CENTER);
      TextView valueText = new TextView(this);
      valueText.setText(value);
      valueText.setTextSize(28.0F);
      valueText.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnSurface));
      TextView labelText = new TextView(this);
      labelText.setText(label);
      labelText.setTextSize(16.0F);
      labelText.setTextColor(MaterialColors.getColor(this.getBinding().getRoot(), com.google.android.material.R.attr.colorOnSurfaceVariant));
      column.addView(valueText);
      column.addView(labelText);
      return column;
   }
}
