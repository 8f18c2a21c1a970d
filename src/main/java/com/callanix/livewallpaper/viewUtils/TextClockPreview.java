/*
 * Draws a live text-clock preview as a custom View, with the hour, the minute and the date laid
 * out around an anchor point in one of ten styles numbered 0 to 9. The constructor sets defaults,
 * then runs initPaints and setSize. initPaints builds six centred TextPaints, colours them, and
 * passes each one a font file name through ComposeHelper.applyTypeface, chosen by the current
 * style. onDraw reads the time on every pass, sizes and places the text from scale and the anchor,
 * and calls updateDate before drawing the date strings. The public fields are shared between these
 * steps, so after a style or colour change initPaints must run again before the next draw, as
 * setTextClockPosition does.
 */
package com.callanix.livewallpaper.viewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import helper.ComposeHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * All layout is relative to the (width, height) anchor, and all sizes and offsets are fractions of
 * scale, so moving or resizing the clock only needs setSize.
 */
public class TextClockPreview extends View {
    /**
     * Recomputed on every onDraw; hour comes from Calendar.HOUR, so it is 0 to 11 and never 12.
     */
    public int hour, minute;
    /**
     * Zero-padded display strings built from hour and minute in onDraw.
     */
    public String hourText, minuteText;
    /**
     * All six are created in initPaints and replaced on each call to it; ampmPaint also strokes
     * the divider line in style 4.
     */
    public TextPaint minutePaint, hourPaint, ampmPaint, dayOfWeekPaint, dayOfMonthPaint, monthPaint;
    /**
     * Set per style in onDraw; in styles 1 and 8 colonX and colonY hold the AM/PM position instead
     * of a colon.
     */
    public float hourX, hourY, colonX, colonY, minuteX, minuteY;
    /**
     * Filled by updateDate; until the first draw, these three hold the placeholders set in the
     * constructor.
     */
    public String dayOfMonth;
    public String month;
    public String dayOfWeek;
    /**
     * Replaced with a fresh instance at the start of every onDraw, which is the instance onDraw
     * reads the time and AM/PM from.
     */
    public Calendar calendar;
    /**
     * Selects both the fonts in initPaints and the layout in onDraw; neither switch has a default,
     * so a value outside 0 to 9 draws nothing.
     */
    public int textClockPosition;
    /**
     * Not the view's size: this is the horizontal anchor that every x position is offset from, as
     * height is for y.
     */
    public float width;
    public float height;
    /**
     * Holds half the value passed to setSize; the constructor passes 880, so the working scale is
     * 440.
     */
    public int scale;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one; Calendar.SUNDAY is 1, so index 0 must stay
     * Sunday.
     */
    public String[] dayNames;
    /**
     * Read only inside initPaints, so a colour changed later takes effect only after initPaints
     * runs again.
     */
    public int mainColor;
    public int accentColor;
    public TextClockPreview(final Context context) {
        this(context, null);
    }

    /**
     * Fields must be set before initPaints, because initPaints reads textClockPosition and both
     * colours.
     */
    public TextClockPreview(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        dayOfMonth = "";
        month = "MM";
        dayOfWeek = "DD";
        textClockPosition = 9;
        width = 250;
        height = 100;
        // Passed to setSize below, which halves it to 440.
        scale = 110*8;
        dayNames = new String[]{"SUN","MON","TUE","WED","THU","FRI","SAT"};
        mainColor = Color.WHITE;
        accentColor = Color.YELLOW;
        PreferenceManager.getDefaultSharedPreferences(
                context);
        // Paints must exist before any draw, because onDraw calls setTextSize on them without a
        // null check.
        initPaints();
        setSize(width, height, scale);
    }
    /**
     * Splits the current date, formatted in the default locale, into day-of-month and month-name
     * strings, and looks up the weekday label from dayNames.
     */
    public final void updateDate(){
        Date date = Calendar.getInstance().getTime();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MMM-dd");
        String today = dateFormat.format(date);
        // The pattern yields year, abbreviated month and two-digit day; for the 5th of March in an
        // English locale, the parts give dayOfMonth "05" and month "MAR".
        String date_array[] = today.split("-");
        dayOfMonth= date_array[2];
        month= date_array[1].toUpperCase();
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), mapping to indexes 0 to 6, for example
        // Wednesday 4 gives index 3, "WED".
        dayOfWeek=dayNames[cal.get(Calendar.DAY_OF_WEEK)-1];
    }

    /**
     *
     * @param width the horizontal anchor of the layout
     * @param height the vertical anchor of the layout
     * @param scale a multiplier for all of the font sizes and offsets; half of it is used
     */
    public final void setSize(float width, float height, int scale) {
        this.width = width;
        this.height = height;
        // Integer division drops an odd remainder, so 881 and 880 both give 440; invalidate
        // schedules an onDraw with the new layout.
        this.scale = scale/2;
        invalidate();
    }

    /**
     * Rebuilds every paint from scratch, so text sizes and the style-4 stroke width from earlier
     * calls are discarded; onDraw sets the sizes again on each pass.
     */
    public final void initPaints() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        Paint mBackgroundPaint = new Paint();
        mBackgroundPaint.setFilterBitmap(true);
       dayOfWeekPaint = new TextPaint();
        dayOfWeekPaint.setTextAlign(Paint.Align.CENTER);
        dayOfWeekPaint.setAntiAlias(true);
        dayOfMonthPaint = new TextPaint();
        dayOfMonthPaint.setTextAlign(Paint.Align.CENTER);
        dayOfMonthPaint.setAntiAlias(true);
        monthPaint = new TextPaint();
        monthPaint.setTextAlign(Paint.Align.CENTER);
        monthPaint.setAntiAlias(true);
        hourPaint = new TextPaint();
        hourPaint.setTextAlign(Paint.Align.CENTER);
        hourPaint.setAntiAlias(true);
        minutePaint = new TextPaint();
        minutePaint.setTextAlign(Paint.Align.CENTER);
        minutePaint.setAntiAlias(true);
        ampmPaint = new TextPaint();
        ampmPaint.setTextAlign(Paint.Align.CENTER);
        ampmPaint.setAntiAlias(true);

        // Hour and date text use mainColor, while minutes and AM/PM use accentColor; styles 7 and
        // 8 below override the weekday colour, so that override must come after these lines.
        hourPaint.setColor(mainColor);
        minutePaint.setColor(accentColor);
        ampmPaint.setColor(accentColor);
        dayOfWeekPaint.setColor(mainColor);
        dayOfMonthPaint.setColor(mainColor);
        monthPaint.setColor(mainColor);




        // Each case picks the fonts for one style; an unmatched value leaves every paint on its
        // default typeface.
        switch (textClockPosition){
            case 0:
                ComposeHelper.applyTypeface(this,"montserrat_semi_bold.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"montserrat_semi_bold.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",ampmPaint);
                break;
            case 1:
                ComposeHelper.applyTypeface(this,"montserrat_semi_bold.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",ampmPaint);
                break;
            case 2:
                ComposeHelper.applyTypeface(this,"open_sans_bold.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"open_sans_bold.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"open_sans_bold.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"tokarev.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"tokarev.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",ampmPaint);
                break;
            case 3:
                ComposeHelper.applyTypeface(this,"pathwaygothicone_regular.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"montserrat_light.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",ampmPaint);
                break;
            case 4:
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"open_sans_regular.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"open_sans_regular.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"open_sans_regular.ttf",ampmPaint);
                // Needed because style 4 in onDraw draws the divider with ampmPaint, and the
                // line's thickness comes from this stroke width.
                ampmPaint.setStrokeWidth(12);
                break;
            case 5:
                ComposeHelper.applyTypeface(this,"jetbrains_mono_medium.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"jetbrains_mono_medium.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"jetbrains_mono_medium.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"jetbrains_mono_medium.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"jetbrains_mono_medium.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"rubik_variablefont_wght.ttf",ampmPaint);
                break;
            case 6:
                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"bungee_shade_regular.ttf",ampmPaint);
                break;
            case 7:
                // In styles 7 and 8 the weekday switches to the accent colour; this works only
                // because it runs after the general colour assignment above.
                dayOfWeekPaint.setColor(accentColor);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"oswald_variable_font_wght.ttf",ampmPaint);
                break;
            case 8:
                dayOfWeekPaint.setColor(accentColor);
                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"open_sans_light.ttf",ampmPaint);
                break;
            case 9:
                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",dayOfWeekPaint);
                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",dayOfMonthPaint);
                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",monthPaint);

                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",hourPaint);
                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",minutePaint);
                ComposeHelper.applyTypeface(this,"bigshoulders_stencil_display_regular.ttf",ampmPaint);
                break;

        }

    }
    /**
     * Returns the style index last set through setTextClockPosition, or 9 from the constructor.
     */
    public int getTextClockPosition(){
        return textClockPosition;
    }

    /**
     * Reads the clock on each pass, then draws one style's layout; it does not schedule its own
     * redraw, so the shown time only advances when something invalidates the view.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0); // Transparent background
        calendar = Calendar.getInstance();
        // HOUR is the 12-hour field, so both noon and midnight read as 0.
        hour = calendar.get(Calendar.HOUR);
        hourText = "" + hour;
        minute = calendar.get(Calendar.MINUTE);
        minuteText = "" + minute;
        // The order of these checks decides the text: for hour 0, this sets "12", the check below
        // then replaces it with "00", and the final check restores "12"; hour 5 becomes "05", and
        // hour 11 stays "11".
        if (hour == 0) {
            hourText = "12";
        }
        if (hour < 10) {
            hourText = "0" + hour;
        }
        // Pads single-digit minutes, so 7 becomes "07".
        if (minute < 10) {
            minuteText = "0" + minute;
        }
        if (minute < 10) {
            minuteText = "0" + minute;
        }
        // Runs after the padding step and is what makes hour 0 display as "12".
        if (hour == 0) {
            hourText = "12";
        }
        // Each position lays out time and date around the (width, height) anchor
        switch (textClockPosition){
            // Hour and minute sit symmetrically at minus and plus 0.29 scale, with the colon on
            // the anchor; with scale 440 the text size is 176, and the hour is centred at x 250
            // minus 127.6, which is 122.4, and y 100 plus 57.2, which is 157.2.
            case 0:
                minutePaint.setTextSize((float) (scale*0.4));
                hourPaint.setTextSize((float) (scale*0.4));
                hourX = (float) (width - scale*0.29);
                hourY = (float) (height + scale*0.13);
                colonX = width;
                colonY = hourY;
                minuteX = (float)(width + scale*0.29);
                minuteY = hourY;
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                // Must run before the date strings are drawn; otherwise the first frame would show
                // the "DD" and "MM" placeholders.
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.10));
                dayOfMonthPaint.setTextSize((float) (scale*0.10));
                monthPaint.setTextSize((float) (scale*0.10));
                // The date row sits 0.3 scale below the anchor, which is 132 pixels at scale 440,
                // with the weekday left, the day centred and the month right.
                canvas.drawText(dayOfWeek, (float) (width - scale*0.21), (float) (height + scale*0.3), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, width, (float) (height + scale*0.30), dayOfMonthPaint);
                canvas.drawText(month, (float) (width + scale*0.20), (float)(height + scale*0.30), monthPaint);

                break;

            // A large hour sits left and smaller minutes sit raised on the right, with AM/PM at
            // the colon position 0.2 scale right of the minutes; the date row hangs under the
            // minutes and is keyed off minuteX.
            case 1:
                minutePaint.setTextSize((float) (scale*0.25));
                hourPaint.setTextSize((float) (scale*0.39));
                ampmPaint.setTextSize((float) (scale*0.07));
                hourX = (float) (width - scale*0.17);
                hourY = (float) (height + scale*0.13);
                minuteX = (float) (width + scale*0.20);
                minuteY = (float) (height + scale*0.05);
                colonX = (float)(minuteX + scale*0.2);
                colonY = minuteY;
                // Calendar.AM_PM is 0 for AM and 1 for PM, and it is read from the same instance
                // as the hour, so both agree.
                String meridiem = calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM";
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(meridiem, colonX, colonY, ampmPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.05));
                dayOfMonthPaint.setTextSize((float) (scale*0.07));
                monthPaint.setTextSize((float) (scale*0.07));
                canvas.drawText(dayOfWeek, (float) (minuteX - scale*0.07), (float) (height + scale*0.13), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float)(minuteX + scale*0.05), (float) (height + scale*0.13), dayOfMonthPaint);
                canvas.drawText(month, (float)(minuteX + scale*0.18), (float)(height + scale*0.13), monthPaint);

                break;
            // Hour and minute are stacked and centred on the anchor x, 0.13 scale above and below
            // it, with a date row 0.23 scale below.
            case 2:
                hourPaint.setTextSize((float) (scale * 0.27));
                minutePaint.setTextSize((float) (scale * 0.27));
                ampmPaint.setTextSize((float) (scale * 0.07));
                hourX = (float) (width);
                hourY = (float) (height -scale * 0.13);
                minuteX = width;
                minuteY = (float) (height + scale * 0.13);
                colonX = (float)(width + scale * 0.20);
                colonY = (float) (height + scale * 0.05);
                canvas.drawText(hourText, width, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.07));
                dayOfMonthPaint.setTextSize((float) (scale*0.07));
                monthPaint.setTextSize((float) (scale*0.07));
                canvas.drawText(dayOfWeek, (float) (width - scale*0.13), (float) (height + scale*0.23), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width -scale*0.00), (float) (height+ scale*0.23), dayOfMonthPaint);
                canvas.drawText(month, (float)(width + scale*0.13), (float)(height +scale*0.23), monthPaint);
                break;
            // A large hour on the left and raised minutes on the right; of the date, only the
            // weekday is drawn, centred under the minutes.
            case 3:
                minutePaint.setTextSize((float) (scale * 0.23));
                hourPaint.setTextSize((float) (scale * 0.38));
                ampmPaint.setTextSize((float) (scale * 0.07));
                hourX = (float) (width - scale * 0.17);
                hourY = (float) (height + scale * 0.13);
                minuteX = (float) (width + scale * 0.13);
                minuteY = (float) (height + scale * 0.02);
                colonX = (float)(minuteX + scale * 0.20);
                colonY = (float) (height + scale * 0.05);
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.12));
                dayOfMonthPaint.setTextSize((float) (scale*0.07));
                monthPaint.setTextSize((float) (scale*0.07));
                canvas.drawText(dayOfWeek, (float) (minuteX - scale*0.0), (float) (height + scale*0.14), dayOfWeekPaint);
                break;
            // The time is shifted left so the minute is centred on the anchor, leaving room on the
            // right for a divider and a stacked date column at plus 0.35 scale.
            case 4:
                minutePaint.setTextSize((float) (scale * 0.25));
                hourPaint.setTextSize((float) (scale * 0.25));
                hourX = (float) (width - scale * 0.36);
                hourY = (float) (height + scale * 0.13);
                colonX = (float)(width - scale * 0.18);
                colonY = (float) (height + scale * 0.12);
                minuteX = (float) (width);
                minuteY = hourY;
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();

                // Vertical divider between the time and the date
                float pillStartX = (float) (width + scale * 0.20);
                // Drawn with ampmPaint, so it takes the accent colour and the 12-pixel stroke set
                // for style 4 in initPaints.
                canvas.drawLine(pillStartX, (float)(height - scale*0.13), pillStartX, (float)(height + scale*0.21), ampmPaint);

                dayOfWeekPaint.setTextSize((float) (scale*0.1));
                dayOfMonthPaint.setTextSize((float) (scale*0.1));
                monthPaint.setTextSize((float) (scale*0.1));
                canvas.drawText(dayOfWeek, (float) (width +scale * 0.35), (float) (height - scale * 0.05), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width +scale * 0.35), (float)(height+ scale * 0.08), dayOfMonthPaint);
                canvas.drawText(month, (float)(width + scale * 0.35), (float)(height +scale * 0.2), monthPaint);
                break;
            // The hour sits on the anchor, with smaller minutes below and to the right; the
            // weekday and day of month are stacked to the left of the minutes, and the month is
            // not drawn.
            case 5:
                hourPaint.setTextSize((float) (scale*0.27));
                minutePaint.setTextSize((float) (scale*0.17));
                ampmPaint.setTextSize((float) (scale*0.07));
                hourX = (float) (width);
                hourY = height;
                minuteX =(float) (width + scale * 0.08);
                minuteY =(float) (height + scale * 0.18);
                colonX = (float) (minuteX + scale * 0.2);
                colonY =(float) (height + scale * 0.2);
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();

                dayOfWeekPaint.setTextSize((float) (scale*0.07));
                dayOfMonthPaint.setTextSize((float) (scale*0.07));
                monthPaint.setTextSize((float) (scale*0.07));
                canvas.drawText(dayOfWeek, (float) (width - scale * 0.13), (float)(height + scale * 0.08), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width -scale * 0.13), (float)(height +scale * 0.17), dayOfMonthPaint);

                break;
            // Same time layout as style 0 at half the text size; the weekday sits above left, and
            // the day and month sit below right.
            case 6:
                minutePaint.setTextSize((float) (scale * 0.2));
                hourPaint.setTextSize((float) (scale * 0.2));
                hourX = (float) (width - scale * 0.29);
                hourY = (float) (height + scale * 0.13);
                colonX = width;
                colonY = hourY;
                minuteX = (float) (width + scale * 0.29);
                minuteY = hourY;
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.1));
                dayOfMonthPaint.setTextSize((float) (scale*0.1));
                monthPaint.setTextSize((float) (scale*0.1));
                canvas.drawText(dayOfWeek, (float) (width - scale*0.25), (float) (height - scale*0.10), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width + scale*0.15), (float) (height + scale* 0.3), dayOfMonthPaint);
                canvas.drawText(month, (float) (width + scale*0.39), (float)(height + scale*0.3), monthPaint);
                break;
            // A tighter time row at plus and minus 0.17 scale, with the whole date row above it,
            // 0.1 scale over the anchor.
            case 7:
                minutePaint.setTextSize((float) (scale * 0.2));
                hourPaint.setTextSize((float) (scale * 0.2));
                hourX = (float) (width - scale * 0.17);
                hourY = (float) (height + scale * 0.13);
                colonX = width;
                colonY = hourY;
                minuteX = (float) (width + scale * 0.17);
                minuteY = hourY;
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.1));
                dayOfMonthPaint.setTextSize((float) (scale*0.1));
                monthPaint.setTextSize((float) (scale*0.1));
                canvas.drawText(dayOfWeek, (float) (width - scale*0.3), (float) (height - scale*0.1), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width - scale*0.14), (float) (height - scale*0.1), dayOfMonthPaint);
                canvas.drawText(month, (float) (width + scale*0.0), (float) (height - scale*0.1), monthPaint);
                break;

            // Like style 1, but with a smaller hour drawn last, so where glyphs overlap the hour
            // is painted over the minutes and AM/PM.
            case 8:
                minutePaint.setTextSize((float) (scale * 0.25));
                hourPaint.setTextSize((float) (scale * 0.28));
                ampmPaint.setTextSize((float) (scale * 0.07));
                hourX = (float) (width - scale * 0.17);
                hourY = (float) (height + scale * 0.13);
                minuteX = (float) (width + scale * 0.15);
                minuteY = (float) (height + scale * 0.12);
                colonX = (float)(minuteX + scale * 0.25);
                colonY = (float) (height + scale * 0.05);

                // The AM/PM label sits 0.25 scale right of the minutes and is computed inline from
                // the same calendar as the hour.
                canvas.drawText(calendar.get(Calendar.AM_PM) == 0 ? "AM" : "PM", colonX, colonY, ampmPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.05));
                dayOfMonthPaint.setTextSize((float) (scale*0.07));
                monthPaint.setTextSize((float) (scale*0.07));
                canvas.drawText(dayOfWeek, (float) (width - scale*0.07), (float) (height + scale*0.22), dayOfWeekPaint);
                canvas.drawText(dayOfMonth, (float) (width + scale*0.05), (float) (height + scale*0.22), dayOfMonthPaint);
                canvas.drawText(month, (float) (width + scale*0.18), (float) (height + scale*0.22), monthPaint);
                break;

            // The hour is on top and the minute below, both centred on the anchor x; only day of
            // month and month are drawn, 0.4 scale below the anchor.
            case 9:
                hourPaint.setTextSize((float) (scale * 0.25));
                minutePaint.setTextSize((float) (scale * 0.25));
                ampmPaint.setTextSize((float) (scale * 0.07));
                hourX = (float) (width);
                hourY = (float) (height + scale * 0.05);
                minuteX = width;
                minuteY = (float) (height + scale * 0.29);
                colonX = (float) (width + scale * 0.20);
                colonY = hourY;

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);
                updateDate();


                dayOfWeekPaint.setTextSize((float) (scale*0.10));
                dayOfMonthPaint.setTextSize((float) (scale*0.10));
                monthPaint.setTextSize((float) (scale*0.10));
                canvas.drawText(dayOfMonth, (float) (width -scale * 0.07), (float) (height + scale*0.4), dayOfMonthPaint);
                canvas.drawText(month, (float) (width + scale*0.06), (float) (height + scale*0.4), monthPaint);

                break;


        }

    }
    /**
     * Accepts any int without a range check; initPaints must rerun because fonts are chosen per
     * style there, and invalidate then redraws with the new layout.
     */
    public void setTextClockPosition(int watchFacePosition) {
        this.textClockPosition = watchFacePosition;
        initPaints();
        invalidate();
    }

}
