package com.callanix.livewallpaper.viewUtils;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import org.robolectric.RuntimeEnvironment;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text clock draws the 12-hour time, two digits each, "12" for hour 0, and today's day and month. */
@RunWith(RobolectricTestRunner.class)
public class TextClockPreviewTest {
    @Test
    public void drawsTwelveHourTimeAndDate() {
        TextClockPreview clock = new TextClockPreview(RuntimeEnvironment.getApplication(), null);
        List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(500, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        String[] before = expected();
        clock.draw(canvas);
        String[] after = expected();

        assertTrue(drawn.toString(), drawn.contains(before[0]) || drawn.contains(after[0]));
        assertTrue(drawn.toString(), drawn.contains(before[1]) || drawn.contains(after[1]));
        assertTrue(drawn.toString(), drawn.contains(new SimpleDateFormat("dd").format(Calendar.getInstance().getTime())));
        assertTrue(drawn.toString(), drawn.contains(new SimpleDateFormat("MMM").format(Calendar.getInstance().getTime()).toUpperCase()));
    }

    private static String[] expected() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR);
        String h = hour == 0 ? "12" : String.format("%02d", hour);
        return new String[] {h, String.format("%02d", now.get(Calendar.MINUTE))};
    }
}
