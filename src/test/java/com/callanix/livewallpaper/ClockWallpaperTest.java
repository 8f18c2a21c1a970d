package com.callanix.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.ralroto.toolbox.FromStart;
import com.callanix.livewallpaper.activity.ClockCardActivity;
import com.callanix.livewallpaper.activity.ClockFuntionActivity;
import com.callanix.livewallpaper.activity.EditorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import wallpaper.ClockWallpaperEngine;
import work.tools.module.clock_wallpaper.R;

/**
 * The clock wallpaper from the tool list: picking an analog style sets its colour as the background,
 * which the editor shows and the live wallpaper draws with the dial; picking a digital style draws
 * that text clock on black; the custom wallpaper draws the background alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperTest {
    @Test
    public void chosenClockIsDrawnOnItsBackground() {
        ClockFuntionActivity menu = FromStart.open("clock_wallpaper", ClockFuntionActivity.class);
        menu.analogClockFrame.performClick();
        ClockCardActivity analog = card(menu);
        assertEquals("模拟时钟", analog.toolbar.getTitle().toString());
        EditorActivity editor = pick(analog, 1, R.id.iv_clock);
        int green = Color.parseColor("#61D881");
        assertEquals(green, ((ColorDrawable) editor.preview.getBackground()).getColor());

        LiveClockWallpaper live = Robolectric.setupService(LiveClockWallpaper.class);
        ClockWallpaperEngine engine = (ClockWallpaperEngine) live.onCreateEngine();
        Bitmap drawn = draw(engine);
        assertEquals(green, drawn.getPixel(5, 5));
        assertEquals(View.VISIBLE, live.analogClock.getVisibility());
        assertTrue(count(drawn, Color.WHITE) > 100);

        menu.textClockFrame.performClick();
        ClockCardActivity digital = card(menu);
        assertEquals("数字时钟", digital.toolbar.getTitle().toString());
        pick(digital, 3, R.id.clockwise);
        drawn = draw(engine);
        assertEquals(Color.BLACK, drawn.getPixel(5, 5));
        assertEquals(View.GONE, live.analogClock.getVisibility());
        assertEquals(3, live.textClock.getTextClockPosition());
        assertTrue(count(drawn, Color.WHITE) > 100);

        CustomWallpaper custom = Robolectric.setupService(CustomWallpaper.class);
        drawn = draw((ClockWallpaperEngine) custom.onCreateEngine());
        assertEquals(0, drawn.getWidth() * drawn.getHeight() - count(drawn, Color.BLACK));
    }

    @Test
    public void menuShowsTheClockKindsItOpens() {
        ClockFuntionActivity menu = FromStart.open("clock_wallpaper", ClockFuntionActivity.class);
        assertEquals(menu.getString(R.string.clock_wrapper_module_analog_clock), ((TextView) menu.analogClockFrame.getChildAt(0)).getText().toString());
        assertEquals(menu.getString(R.string.clock_wrapper_module_digital_clock), ((TextView) menu.textClockFrame.getChildAt(0)).getText().toString());
        assertEquals(menu.getString(R.string.clock_wrapper_module_smart_clock), ((TextView) menu.smartClockFrame.getChildAt(0)).getText().toString());
    }

    @Test
    public void smartStylesFourAndSixDrawWithTheirFont() {
        ClockFuntionActivity menu = FromStart.open("clock_wallpaper", ClockFuntionActivity.class);
        menu.smartClockFrame.performClick();
        ClockCardActivity smart = card(menu);
        LiveClockWallpaper live = Robolectric.setupService(LiveClockWallpaper.class);
        ClockWallpaperEngine engine = (ClockWallpaperEngine) live.onCreateEngine();
        for (int style : new int[]{4, 6}) {
            smart.recyclerView.scrollToPosition(style);
            smart.recyclerView.layout(0, 0, smart.recyclerView.getWidth(), smart.recyclerView.getHeight());
            pick(smart, style, R.id.clockwise);
            Bitmap drawn = draw(engine);
            assertEquals(style, live.smartClock.getTextClockPosition());
            assertTrue(count(drawn, Color.WHITE) > 100);
        }
    }

    @Test
    public void editorShowsTheClockAndSetsBackgroundColourOpacityAndOffersTheWallpaper() {
        ClockFuntionActivity menu = FromStart.open("clock_wallpaper", ClockFuntionActivity.class);
        menu.analogClockFrame.performClick();
        EditorActivity editor = pick(card(menu), 1, R.id.iv_clock);
        android.content.SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(editor);
        View root = editor.getWindow().getDecorView();
        assertEquals(View.VISIBLE, find(root, com.callanix.livewallpaper.viewUtils.AnalogClock.class, null).getVisibility());

        RecyclerView grid = find(root, RecyclerView.class, null);
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 320, 400);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_clock).performClick();
        assertTrue(prefs.getBoolean("isCustomBg", false));
        assertEquals(R.drawable.background2, prefs.getInt("customBg", 0));
        assertTrue(editor.preview.getDrawable() != null);

        find(root, SeekBar.class, null).setProgress(40);
        assertEquals(40 * 255 / 100, editor.preview.getImageAlpha());

        find(root, Button.class, editor.getString(R.string.clock_editor_color)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), EditText.class, null).setText("#3366CC");
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("isCustomBg", true));
        assertEquals(Color.parseColor("#3366CC"), prefs.getInt("bgColor", 0));
        assertEquals(Color.parseColor("#3366CC"), ((ColorDrawable) editor.preview.getBackground()).getColor());

        find(root, Button.class, editor.getString(R.string.clock_editor_set_wallpaper)).performClick();
        Intent offer = shadowOf(editor).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, offer.getAction());
        assertEquals(new ComponentName(editor, LiveClockWallpaper.class),
                offer.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** The first view of the type under root (with the text, when given). */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ClockCardActivity card(ClockFuntionActivity menu) {
        ClockCardActivity card = Robolectric.buildActivity(ClockCardActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }

    /** Taps the style at position; the editor it opens, set up. */
    private static EditorActivity pick(ClockCardActivity card, int position, int viewId) {
        card.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        return Robolectric.buildActivity(EditorActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
    }

    private static Bitmap draw(ClockWallpaperEngine engine) {
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        engine.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }
}
