/*
 * Draws a preview of a digital clock face in one of eleven styles, numbered 0 to 10 and chosen by
 * textClockPosition. The constructor and resize set the center and radius. applyStyle then builds
 * six text paints, sets the style's colors and fonts, and scales a background drawable to a square
 * of radius pixels per side. On each onDraw the view reads the current time, builds zero-padded
 * hour and minute text, and calls updateDate to refresh the weekday, day and month strings. It
 * then places and draws that text at sizes and offsets that are fractions of radius, and styles 1,
 * 4 and 6 also draw the battery level. applyStyle bakes radius into the bitmap and one stroke
 * width, so it has to run again whenever radius changes.
 */
package com.callanix.livewallpaper.viewUtils;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import helper.ComposeHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import work.tools.module.clock_wallpaper.R;

/**
 * View that keeps all of its layout and style state in public fields, so outside code can read or
 * change any of them directly.
 */
public class SmartClockPreview extends View {
    /**
     * Point in view pixels that every layout places its text and the background bitmap around;
     * only the constructor defaults and resize set it.
     */
    public float centerX, centerY;
    /**
     * Half of the size last passed to resize, using integer division, so 801 becomes 400. Text
     * sizes, offsets and the background bitmap's side all derive from it. It holds 800 only until
     * the constructor's resize call brings it to 400.
     */
    public int radius;
    /**
     * applyStyle and every onDraw replace this with a fresh instance; style 1 in onDraw reads
     * AM_PM from it after that refresh.
     */
    public Calendar calendar;
    /**
     * Calendar.HOUR value from 0 to 11 as of the last onDraw; hourText is its two-character
     * display form.
     */
    public int hour;
    public String hourText;
    public int minute;
    public String minuteText;
    /**
     * Compared with the argument of resize to decide whether applyStyle must rebuild the paints
     * and bitmap; the constructor's -1 differs from any non-negative size, so such a resize
     * rebuilds.
     */
    public int lastSize;
    /**
     * updateDate fills these display strings; onDraw calls updateDate before it draws any date
     * text, so the placeholders never reach the screen through onDraw.
     */
    public String dayOfMonth;
    public String month;
    public String weekday;
    /**
     * Selects the style, 0 to 10, in both applyStyle and onDraw. Any other value matches no case
     * in either switch, so no style is applied and onDraw draws at most the previous background
     * bitmap.
     */
    public int textClockPosition;
    /**
     * Background for the current style, scaled to a radius-by-radius square; it stays null until
     * applyStyle matches a style, and onDraw skips it while it is null.
     */
    public Bitmap backgroundBitmap;

    /**
     * updateDate indexes this with Calendar.DAY_OF_WEEK minus one, so the list must start at
     * Sunday.
     */
    public String[] weekdayNames;
    /**
     * applyStyle rebuilds these paints from scratch; onDraw changes only their text sizes, plus
     * the month paint's typeface in styles 4 and 6.
     */
    public TextPaint weekdayPaint;
    public TextPaint dayPaint;
    public TextPaint monthPaint;
    public TextPaint minutePaint;
    public TextPaint hourPaint;
    public TextPaint detailPaint;
    /**
     * Base color every paint receives before a style overrides some of them.
     */
    public int textColor;

    /**
     * Anchor points for the hour, minute and colon or AM/PM text, recomputed each frame; the colon
     * pair is drawn only in styles 0, 1 and 4.
     */
    public float hourX, minuteX, colonX;
    public float hourY, minuteY, colonY;
    /**
     * Used in applyStyle and onDraw to reach resources and the battery service.
     */
    public Context context;

    /**
     * Delegates to the two-argument constructor with no XML attributes.
     */
    public SmartClockPreview(Context context) {
        this(context, null);
    }

    public SmartClockPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are style 10, a center of (200, 200) and a size of 800, which resize below
        // halves to a radius of 400.
        lastSize = -1;
        dayOfMonth = "";
        month = "MM";
        weekday = "DD";
        textClockPosition = 10;
        centerX = 200.0f;
        centerY = 200.0f;
        radius = 800;
        weekdayNames = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
        textColor = Color.WHITE;
        PreferenceManager.getDefaultSharedPreferences(context);

        // Must be stored before applyStyle, which decodes the background drawable through
        // context.getResources(); calling applyStyle first would throw a NullPointerException.
        this.context = context;
        // This first pass scales the bitmap to 800 by 800, the undivided default. resize then
        // halves radius to 400, and because 800 differs from lastSize it runs applyStyle again,
        // leaving the bitmap at 400 by 400.
        applyStyle();
        resize(centerX, centerY, radius);
    }

    /**
     * Refreshes dayOfMonth, month and weekday from the current time; onDraw calls it on every
     * frame before drawing any date text.
     */
    public final void updateDate() {
        Date today = Calendar.getInstance().getTime(); // Gets the current date and time
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // The pattern gives three hyphen-separated parts: the year, the abbreviated month name and
        // a two-digit day. It formats in the default locale, so the month text follows the device
        // language.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MMM-dd");
        String formattedDate = formatter.format(today);
        String[] split = formattedDate.split("-");

        // The day stays zero-padded, so the fifth of a month reads "05"; the month abbreviation is
        // upper-cased for display.
        dayOfMonth = split[2];
        month = split[1].toUpperCase();

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 to 6;
        // Wednesday is 4, which gives index 3 and "WED".
        int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        weekday = weekdayNames[dayIndex];
    }

    /**
     * Moves the clock center to (x, y), sets radius to half of nRadius and requests a redraw.
     * nRadius must be at least 2. A value of 0 or 1 gives radius 0, and when applyStyle then runs
     * for a style, createScaledBitmap throws IllegalArgumentException because width and height
     * must be positive.
     */
    public final void resize(float x, float y, int nRadius) {
        centerX = x;
        centerY = y;
        // Because of this halving, getRadius returns half of what was passed here; feeding
        // getRadius back into resize halves it again, so 800 becomes 400 and then 200.
        radius = nRadius / 2;
        // Compares the raw argument with lastSize, not the halved radius; when they differ, the
        // bitmap and stroke width are rebuilt at the new radius.
        if (nRadius != lastSize) {
            applyStyle();

        }

        // Schedules onDraw so the new center and sizes take effect.
        invalidate();
    }


    /**
     * Rebuilds every text paint with the base color, centered alignment and antialiasing, then
     * applies the current style's colors, fonts and background bitmap. Text sizes and typefaces
     * set on the old paints are lost, which is why onDraw sets the text sizes every frame. The
     * bitmap side comes from radius at the time of the call, so radius must already hold its new
     * value.
     */
    public final void applyStyle() {
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());


        Paint mPaint = new Paint();
        mPaint.setFilterBitmap(true);

        weekdayPaint = new TextPaint();
        weekdayPaint.setColor(textColor);
        // Center alignment makes every drawText x in onDraw the horizontal middle of the text
        // rather than its left edge.
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        weekdayPaint.setAntiAlias(true);

        dayPaint = new TextPaint();
        dayPaint.setColor(textColor);
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayPaint.setAntiAlias(true);

        monthPaint = new TextPaint();
        monthPaint.setColor(textColor);
        monthPaint.setTextAlign(Paint.Align.CENTER);
        monthPaint.setAntiAlias(true);

        hourPaint = new TextPaint();
        hourPaint.setColor(textColor);
        hourPaint.setTextAlign(Paint.Align.CENTER);
        hourPaint.setAntiAlias(true);


        minutePaint = new TextPaint();
        // The minute and detail paints start from a different base color than the other four;
        // every style then overrides both of them.
        minutePaint.setColor(Color.YELLOW);
        minutePaint.setTextAlign(Paint.Align.CENTER);
        minutePaint.setAntiAlias(true);

        detailPaint = new TextPaint();
        detailPaint.setColor(Color.YELLOW);
        detailPaint.setTextAlign(Paint.Align.CENTER);
        detailPaint.setAntiAlias(true);


        // Each case pairs colors, a drawable and font assets. A value with no case leaves all
        // paints at their base colors and keeps the previous backgroundBitmap.
        switch (textClockPosition) {
            case 5:
                minutePaint.setColor(Color.parseColor("#FAE9A2"));
                detailPaint.setColor(Color.parseColor("#FAE9A2"));


                // Decodes the drawable at its resource size, then scales it to a square of radius
                // pixels per side whatever its aspect ratio; at radius 400 the result is 400 by
                // 400.
                Bitmap bmp10 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_10);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp10, radius, radius, true);

                // Each paint is handed to ComposeHelper.setFont together with this view and a font
                // asset name; the asset differs per paint and per style.
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", dayPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", monthPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", hourPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", minutePaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", detailPaint);
                break;
            case 6:
                // Unlike styles 0 to 5, style 6 also overrides the hour paint's color.
                hourPaint.setColor(Color.parseColor("#060D29"));
                minutePaint.setColor(Color.parseColor("#FAE9A2"));
                detailPaint.setColor(Color.parseColor("#FAE9A2"));

                Bitmap bmp11 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_3);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp11, radius, radius, true);

                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", dayPaint);
                ComposeHelper.setFont(this, "jetbrains_mono_medium.ttf", monthPaint);
                ComposeHelper.setFont(this, "THECHAMP-Gradient.otf", hourPaint);
                ComposeHelper.setFont(this, "THECHAMP-Gradient.otf", minutePaint);
                ComposeHelper.setFont(this, "THECHAMP-Gradient.otf", detailPaint);
                break;
            case 7:
                hourPaint.setColor(Color.parseColor("#060D29"));
                minutePaint.setColor(Color.parseColor("#FD75D9"));
                detailPaint.setColor(Color.parseColor("#FD75D9"));

                // Styles 7 to 10 also override the three date paints, which keep the base color in
                // styles 0 to 6.
                weekdayPaint.setColor(Color.parseColor("#000000"));
                dayPaint.setColor(Color.parseColor("#000000"));
                monthPaint.setColor(Color.parseColor("#000000"));

                Bitmap bmp12 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_1);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp12, radius, radius, true);

                ComposeHelper.setFont(this, "italicfont.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", dayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", monthPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", hourPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", minutePaint);
                ComposeHelper.setFont(this, "italicfont.ttf", detailPaint);
                break;
            case 8:
                hourPaint.setColor(Color.parseColor("#010193"));
                minutePaint.setColor(Color.parseColor("#FD75D9"));
                detailPaint.setColor(Color.parseColor("#FD75D9"));

                weekdayPaint.setColor(Color.parseColor("#000000"));
                dayPaint.setColor(Color.parseColor("#000000"));
                monthPaint.setColor(Color.parseColor("#000000"));

                Bitmap bmp13 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_12);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp13, radius, radius, true);

                ComposeHelper.setFont(this, "italicfont.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", dayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", monthPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", hourPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", minutePaint);
                ComposeHelper.setFont(this, "italicfont.ttf", detailPaint);
                break;
            case 9:
                hourPaint.setColor(Color.parseColor("#31016F"));
                minutePaint.setColor(Color.parseColor("#7E00E9"));
                detailPaint.setColor(Color.parseColor("#7E00E9"));

                weekdayPaint.setColor(Color.parseColor("#E50163"));
                dayPaint.setColor(Color.parseColor("#FF017B"));
                monthPaint.setColor(Color.parseColor("#FF017B"));

                Bitmap bmp14 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_15);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp14, radius, radius, true);

                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", dayPaint);
                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", monthPaint);
                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", hourPaint);
                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", minutePaint);
                ComposeHelper.setFont(this, "bigshoulders_stencil_display_regular.ttf", detailPaint);
                break;
            // Style 10, the constructor default, gives all six paints one color.
            case 10:
                hourPaint.setColor(Color.parseColor("#262626"));
                minutePaint.setColor(Color.parseColor("#262626"));
                detailPaint.setColor(Color.parseColor("#262626"));

                weekdayPaint.setColor(Color.parseColor("#262626"));
                dayPaint.setColor(Color.parseColor("#262626"));
                monthPaint.setColor(Color.parseColor("#262626"));

                Bitmap bmp15 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_11);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp15, radius, radius, true);

                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", dayPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", monthPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", hourPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", minutePaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", detailPaint);
                break;

            // Styles 0 to 5 override only the minute and detail colors; the hour and date paints
            // keep the base color.
            case 4:
                minutePaint.setColor(Color.parseColor("#62CEFF"));
                detailPaint.setColor(Color.parseColor("#62CEFF"));

                Bitmap bmp8 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_9);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp8, radius, radius, true);

                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", dayPaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", monthPaint);
                ComposeHelper.setFont(this, "open_sans_regular.ttf", hourPaint);
                ComposeHelper.setFont(this, "open_sans_regular.ttf", minutePaint);
                ComposeHelper.setFont(this, "open_sans_regular.ttf", detailPaint);
                // Stroke width matters only for the divider line that onDraw draws in style 4. It
                // is fixed here at 2 percent of the current radius, 8 px at radius 400, and
                // changes only when applyStyle runs again.
                detailPaint.setStrokeWidth((float) (radius * 0.02));
                break;

            case 3:
                minutePaint.setColor(Color.parseColor("#62CEFF"));
                detailPaint.setColor(Color.parseColor("#62CEFF"));
                Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_7);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp, radius, radius, true);


                ComposeHelper.setFont(this, "pathwaygothicone_regular.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", dayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", monthPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", hourPaint);
                ComposeHelper.setFont(this, "oswald_variable_font_wght.ttf", minutePaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", detailPaint);

                break;

            case 2:
                minutePaint.setColor(Color.parseColor("#FEFE5E"));
                detailPaint.setColor(Color.parseColor("#FEFE5E"));


                Bitmap bmp2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_2);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp2, radius, radius, true);

                ComposeHelper.setFont(this, "italicfont.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", dayPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", monthPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", hourPaint);
                ComposeHelper.setFont(this, "italicfont.ttf", minutePaint);
                ComposeHelper.setFont(this, "italicfont.ttf", detailPaint);
                break;

            case 1:
                minutePaint.setColor(Color.parseColor("#F96FFF"));
                detailPaint.setColor(Color.parseColor("#F96FFF"));

                Bitmap bmp5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_5);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp5, radius, radius, true);

                ComposeHelper.setFont(this, "montserrat_semi_bold.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", dayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", monthPaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", hourPaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", minutePaint);
                ComposeHelper.setFont(this, "rubik_variablefont_wght.ttf", detailPaint);
                break;


            case 0:

                minutePaint.setColor(Color.parseColor("#00F5FA"));
                detailPaint.setColor(Color.parseColor("#00F5FA"));
                Bitmap bmp7 = BitmapFactory.decodeResource(context.getResources(), R.drawable.base_4);
                backgroundBitmap = Bitmap.createScaledBitmap(bmp7, radius, radius, true);


                ComposeHelper.setFont(this, "montserrat_semi_bold.ttf", weekdayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", dayPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", monthPaint);
                ComposeHelper.setFont(this, "montserrat_semi_bold.ttf", hourPaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", minutePaint);
                ComposeHelper.setFont(this, "montserrat_light.ttf", detailPaint);


                break;

        }
    }

    /**
     * Returns the halved value set by resize, or whatever setRadius stored directly.
     */
    public int getRadius() {
        return radius;
    }

    /**
     * Stores radius as given, without halving, without rebuilding the bitmap and without
     * requesting a redraw. The next onDraw sizes text from this value while the bitmap keeps the
     * side it was scaled to.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }


    public int getTextClockPosition() {
        return textClockPosition;
    }

    /**
     * Switches the style, rebuilds the paints and bitmap for it at the current radius, and
     * requests a redraw.
     */
    public void setTextClockPosition(int textClockPosition) {
        this.textClockPosition = textClockPosition;
        applyStyle();
        invalidate();
    }

    /**
     * Draws one frame: the background bitmap centered on the clock center, then the time and date
     * laid out by the current style. Text sizes are set here each frame because applyStyle creates
     * the paints without sizes. Every call reads the clock and the date, and styles 1, 4 and 6
     * also read the battery level.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawColor uses source-over blending, so a fully transparent color leaves the canvas as
        // it was.
        canvas.drawColor(Color.TRANSPARENT);


        if (backgroundBitmap != null) {
            // Offsetting by half the radius centers the radius-sized bitmap; with center (200,
            // 200) and radius 400, its top-left corner lands at (0, 0) and it spans to (400, 400).
            canvas.drawBitmap(backgroundBitmap, centerX - radius / 2.0f, centerY - radius / 2.0f, null);
        }

        calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, 0 to 11, so noon and midnight both read 0.
        hour = calendar.get(Calendar.HOUR);
        hourText = new StringBuilder().append("").append(hour).toString();
        minute = calendar.get(Calendar.MINUTE);
        minuteText = new StringBuilder().append("").append(minute).toString();

        // For hour 0 the text goes from "0" to "12", the padding step below turns it into "00",
        // and the later check restores "12". Hour 7 becomes "07" and hour 11 stays "11".
        if (hour == 0) {
            hourText = "12";
        }
        if (hour < 10) {
            hourText = "0" + hour;
        }


        // Pads single-digit minutes, so 5 becomes "05".
        if (minute < 10) {
            minuteText = "0" + minute;
        }


        if (minute < 10) {
            minuteText = "0" + minute;
        }


        // Hour 0 of the 12-hour clock is shown as 12
        if (hour == 0) {
            // Runs after the padding step, which had turned hour 0 into "00".
            hourText = "12";
        }

        // Each case sets text sizes as fractions of radius and computes anchor points around the
        // center. It then draws the hour and minute, refreshes the date strings, and draws that
        // style's date or battery text. Positions mix plain arithmetic with
        // ComposeHelper.addScaled and subtractScaled calls.
        switch (textClockPosition) {
            case 10:
                // At radius 400 the hour and minute are 60 px and the detail paint 28 px.
                hourPaint.setTextSize((float) (radius * 0.15));
                minutePaint.setTextSize((float) (radius * 0.15));
                detailPaint.setTextSize((float) (radius * 0.07));

                // Puts the hour's center 0.2 radius right of the clock center, 80 px at radius
                // 400; the minute shares this x, so the two stack vertically.
                hourX = (float) (centerX + (radius * 0.2));
                hourY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.01, centerY);

                minuteX = hourX;
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.15, centerY);

                colonX = (float) (hourX + (radius * 0.2));
                colonY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                // In this style only the hour and minute are drawn; the date sizes set below apply
                // to the shared paints but no date text is drawn.
                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.1));
                dayPaint.setTextSize((float) (radius * 0.1));
                monthPaint.setTextSize((float) (radius * 0.1));

                break;


            case 9:
                hourPaint.setTextSize((float) (radius * 0.2));
                minutePaint.setTextSize((float) (radius * 0.2));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.15, centerX);
                hourY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.24, centerY);

                minuteX = hourX;
                minuteY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.03, centerY);

                colonX = (float) ComposeHelper.addScaled(radius, hourX, radius, 0.2, hourX);
                colonY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.1));
                dayPaint.setTextSize((float) (radius * 0.1));
                monthPaint.setTextSize((float) (radius * 0.1));


                // Weekday and day-of-month share one x; the day sits 0.11 radius above the
                // weekday, 44 px at radius 400.
                canvas.drawText(weekday, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.34, centerX), (float) (centerY - radius * 0.03), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.34, centerX), (float) (centerY - radius * 0.14), dayPaint);

                break;

            case 8:
                // The hour is larger than the minute here: 140 px against 96 px at radius 400.
                hourPaint.setTextSize((float) (radius * 0.35));
                minutePaint.setTextSize((float) (radius * 0.24));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = (float) ComposeHelper.subtractScaled(radius, centerX, radius, 0.25, centerX);
                hourY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.08, centerY);

                minuteX = (float) ComposeHelper.subtractScaled(radius, centerX, radius, 0.00, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.19, centerY);

                colonX = (float) ComposeHelper.addScaled(radius, minuteX, radius, 0.2, minuteX);
                colonY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.12));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.06, centerX), (float) (centerY + radius * 0.35), weekdayPaint);

                break;

            case 7:
                // Same proportions as style 3 apart from color and font: a 152 px hour and a 96 px
                // minute at radius 400.
                hourPaint.setTextSize((float) (radius * 0.38));
                minutePaint.setTextSize((float) (radius * 0.24));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = (float) ComposeHelper.subtractScaled(radius, centerX, radius, 0.01, centerX);
                hourY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                minuteX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.27, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.19, centerY);

                colonX = (float) ComposeHelper.addScaled(radius, minuteX, radius, 0.2, minuteX);
                colonY = hourY;

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.12));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                // The weekday baseline sits 0.18 radius below center, 72 px at radius 400.
                canvas.drawText(weekday, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.06, centerX), (float) (centerY + radius * 0.18), weekdayPaint);

                break;

            case 6:
                hourPaint.setTextSize((float) (radius * 0.32));
                minutePaint.setTextSize((float) (radius * 0.17));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = (float) ComposeHelper.subtractScaled(radius, centerX, radius, 0.1, centerX);
                // The hour baseline lies exactly on centerY.
                hourY = centerY;

                minuteX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.08, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.18, centerY);

                colonX = (float) (minuteX + radius * 0.20);
                colonY = (float) (centerY + radius * 0.20);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.07));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.13, centerX), (float) (centerY + radius * 0.08), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.13, centerX), (float) (centerY + radius * 0.17), dayPaint);

                // Battery charge as a percentage from BatteryManager, read on every frame.
                int batLevel = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Replaces the month paint's typeface, which it keeps until applyStyle next
                // creates new paints; in this style the month paint draws only the battery text.
                monthPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN Condensed Bold.ttf"));
                // The battery text sits 0.13 radius right of center with its baseline on centerY,
                // since the vertical offset is zero.
                canvas.drawText(batLevel + "%", (float) (centerX + 0.13*radius), (float) (centerY - 0.0*radius), monthPaint);
                break;

            case 5:
                hourPaint.setTextSize((float) (radius * 0.27));
                minutePaint.setTextSize((float) (radius * 0.17));
                detailPaint.setTextSize((float) (radius * 0.07));

                // The hour is centered on the clock center with its baseline on centerY.
                hourX = centerX;
                hourY = centerY;

                minuteX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.08, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.18, centerY);

                colonX = (float) (minuteX + radius * 0.20);
                colonY = (float) (centerY + radius * 0.20);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.07));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.13, centerX), (float) (centerY + radius * 0.08), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.13, centerX), (float) (centerY + radius * 0.17), dayPaint);

                break;


            case 4:
                // Style 4 sets no text size on detailPaint because it uses that paint only for the
                // divider line.
                hourPaint.setTextSize((float) (radius * 0.15));
                minutePaint.setTextSize((float) (radius * 0.15));

                // Hour and minute sit symmetrically 0.14 radius either side of center, 56 px at
                // radius 400; the colon between them is drawn with the minute paint.
                hourX = (float) (centerX - (radius * 0.14));
                hourY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.05, centerY);

                minuteX = (float) (centerX + (radius * 0.14));
                minuteY = hourY;

                colonX = centerX;
                colonY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.06, centerY);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();

                // Horizontal divider through the center spanning 0.8 radius in total, from 160 px
                // left to 160 px right of center at radius 400, drawn with the stroke width
                // applyStyle set.
                canvas.drawLine((float) (centerX - radius * 0.40), centerY, (float) (centerX + radius * 0.40), centerY, detailPaint);

                weekdayPaint.setTextSize((float) (radius * 0.07));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.06));


                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.06, centerX), (float) (centerY + radius * 0.09), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.08, centerX), (float) (centerY + radius * 0.09), dayPaint);
                // The month is drawn before the typeface change below; because monthPaint keeps
                // that typeface, the month uses it too from the second frame on.
                canvas.drawText(month, centerX, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.17, centerY), monthPaint);

                // Battery percentage drawn centered 0.25 radius below center, 100 px at radius
                // 400.
                int batLevel2 = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                monthPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN Condensed Bold.ttf"));
                canvas.drawText(batLevel2 + "%", centerX, (float) (centerY + radius * 0.25), monthPaint);
                break;


            case 3:
                hourPaint.setTextSize((float) (radius * 0.38));
                minutePaint.setTextSize((float) (radius * 0.23));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = (float) ComposeHelper.subtractScaled(radius, centerX, radius, 0.01, centerX);
                hourY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                minuteX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.27, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.19, centerY);

                colonX = (float) ComposeHelper.addScaled(radius, minuteX, radius, 0.2, minuteX);
                colonY = hourY;

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.12));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                canvas.drawText(weekday, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.06, centerX), (float) (centerY + radius * 0.18), weekdayPaint);

                break;

            case 2:
                hourPaint.setTextSize((float) (radius * 0.27));
                minutePaint.setTextSize((float) (radius * 0.27));
                detailPaint.setTextSize((float) (radius * 0.07));

                hourX = centerX;
                hourY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.11, centerY);

                minuteX = centerX;
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.13, centerY);

                colonX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.2, centerX);
                colonY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.07));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.07));


                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.11, centerX), (float) (centerY + radius * 0.23), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.0, centerX), (float) (centerY + radius * 0.23), dayPaint);
                canvas.drawText(month, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.1, centerX), (float) (centerY + radius * 0.23), monthPaint);

                break;


            case 1:
                // At radius 400 the hour is 88 px, the minute 52 px and the AM/PM marker 16 px.
                hourPaint.setTextSize((float) (radius * 0.22));
                minutePaint.setTextSize((float) (radius * 0.13));
                detailPaint.setTextSize((float) (radius * 0.04));

                hourX = (float) (centerX - radius * 0.10);
                hourY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, centerY);

                minuteX = (float) ComposeHelper.addScaled(radius, centerX, radius, 0.11, centerX);
                minuteY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.0, centerY);

                colonX = (float) (centerX + radius * 0.10);
                colonY = (float) ComposeHelper.addScaled(radius, centerY, radius, 0.06, centerY);

                String am_pm;

                // Calendar.AM_PM is 0 before noon and 1 from noon on; the marker takes the colon
                // position and uses the small detail paint.
                if (calendar.get(Calendar.AM_PM) == 0)
                    am_pm = "AM";
                else
                    am_pm = "PM";

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(am_pm, colonX, colonY, detailPaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.05));
                dayPaint.setTextSize((float) (radius * 0.07));
                monthPaint.setTextSize((float) (radius * 0.05));


                // Weekday and day are placed from minuteX, so they move with the minute text if
                // its anchor changes.
                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.07, minuteX), (float) (centerY + radius * 0.13), weekdayPaint);
                canvas.drawText(dayOfMonth, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.05, minuteX), (float) (centerY + radius * 0.13), dayPaint);


                BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                int batLevel3 = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // The battery text uses monthPaint, whose typeface in this style is the one
                // applyStyle gave it.
                canvas.drawText(batLevel3 + "%", centerX, (float) (centerY + radius * 0.25), monthPaint);
                break;


            case 0:
                // Hour and minute are the same size, 80 px at radius 400, placed 0.16 radius
                // either side of center with the colon between them.
                minutePaint.setTextSize((float) (radius * 0.2));
                hourPaint.setTextSize((float) (radius * 0.2));

                hourX = (float) (centerX - (radius * 0.16));
                hourY = centerY;

                colonX = centerX;
                colonY = (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.02, centerY);

                minuteX = (float) (centerX + (radius * 0.16));
                minuteY = centerY;

                canvas.drawText(hourText, hourX, hourY, hourPaint);
                canvas.drawText(":", colonX, colonY, minutePaint);
                canvas.drawText(minuteText, minuteX, minuteY, minutePaint);

                updateDate();
                weekdayPaint.setTextSize((float) (radius * 0.08));
                dayPaint.setTextSize((float) (radius * 0.08));
                monthPaint.setTextSize((float) (radius * 0.08));


                // Weekday on the left, day in the middle and month on the right; weekday and month
                // share a baseline 0.12 radius below center.
                canvas.drawText(weekday, (float) ComposeHelper.subtractScaled(radius, centerY, radius, 0.18, centerX), (float) (centerY + radius * 0.12), weekdayPaint);
                canvas.drawText(dayOfMonth, centerX, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.12, centerY), dayPaint);
                canvas.drawText(month, (float) ComposeHelper.addScaled(radius, centerY, radius, 0.17, centerX), (float) (centerY + radius * 0.12), monthPaint);
                break;

        }
    }
}
