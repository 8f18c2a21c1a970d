package com.callanix.livewallpaper.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callanix.livewallpaper.LiveClockWallpaper;
import com.callanix.livewallpaper.adapter.BgAdapter;
import com.callanix.livewallpaper.viewUtils.AnalogClock;
import com.callanix.livewallpaper.viewUtils.SmartClockPreview;
import com.callanix.livewallpaper.viewUtils.TextClockPreview;
import com.google.gson.Gson;

import app.brarenex.BrareNexCallbacks;
import app.dispatch6.DispatchHandler;
import app.media.MultiCallback;
import app.media4.PickerHelper;
import app.seekbar.MultiSeekBarListener;
import app.token.TokenHelper;
import library.colorpick.dialogs.ColorPickerDialog;
import model.ClockItem;
import work.tools.module.clock_wallpaper.R;

/**
 * Clock wallpaper editor: the background the clock wallpaper draws on is a colour, one of the
 * built-in pictures or an image of the user's. The choice is written to the default shared
 * preferences (isImage / ImageString, isCustomBg / customBg, bgColor), which the wallpaper reads,
 * and shown in the preview here, under the chosen clock. The colour, gradient and image panels are opened by the editor's
 * pickers and closed once a background is chosen. Below the preview: the opacity slider, the colour
 * and picture pickers, the button that offers the clock wallpaper to the system, and the grid of
 * built-in backgrounds.
 */
public class EditorActivity extends AppCompatActivity {
    /** Writes the preferences (MultiCallback over the default shared preferences). */
    public MultiCallback settings;
    public ImageView preview;
    public LinearLayout colorPanel;
    public LinearLayout gradientPanel;
    public LinearLayout imagePanel;
    /** The colour picked last; applyColor makes it the background. */
    public int selectedColor = Color.BLACK;
    /** The editor slider's value, shown as the preview's opacity (0–100). */
    public int seekProgress = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new MultiCallback(this);
        FrameLayout root = new FrameLayout(this);
        preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(clockPreview(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        colorPanel = addPanel(root);
        gradientPanel = addPanel(root);
        imagePanel = addPanel(root);
        LinearLayout tools = new LinearLayout(this);
        tools.setOrientation(LinearLayout.VERTICAL);
        tools.setBackgroundColor(Color.WHITE);
        SeekBar opacity = new SeekBar(this);
        opacity.setMax(100);
        opacity.setProgress(seekProgress);
        opacity.setOnSeekBarChangeListener(new MultiSeekBarListener(this, 3));
        tools.addView(opacity);
        LinearLayout buttons = new LinearLayout(this);
        addButton(buttons, R.string.clock_editor_color, v -> new ColorPickerDialog().withTitle(getString(R.string.clock_wrapper_module_color_selection)).withColor(selectedColor)
                .withListener(new BrareNexCallbacks(this, 0)).show(getSupportFragmentManager(), "clock_bg_color"));
        addButton(buttons, R.string.clock_editor_picture, v -> PickerHelper.createImagePicker(this).forResult(new DispatchHandler(this, 16)));
        addButton(buttons, R.string.clock_editor_set_wallpaper, v -> startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveClockWallpaper.class))));
        tools.addView(buttons);
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        BgAdapter backgrounds = new BgAdapter();
        backgrounds.callback = new TokenHelper(this, 0);
        grid.setAdapter(backgrounds);
        tools.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (120 * getResources().getDisplayMetrics().density)));
        root.addView(tools, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        setContentView(root);
        refreshPreview();
    }

    /** The chosen clock (clockType 0 analog with its "clocks" item, 1 smart, 2 text at textClockPosition), as the wallpaper draws it. */
    private View clockPreview() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int position = prefs.getInt("textClockPosition", 0);
        switch (prefs.getInt("clockType", 0)) {
            case 0:
                AnalogClock analog = new AnalogClock(this);
                String item = prefs.getString("clocks", null);
                if (item != null) {
                    analog.setClock(new Gson().fromJson(item, ClockItem.class));
                }
                float width = getResources().getDisplayMetrics().widthPixels;
                analog.setClockSize(width / 2f);
                analog.clockX = width / 2f;
                analog.clockY = width / 3f;
                analog.setAutoUpdate(true);
                return analog;
            case 1:
                SmartClockPreview smart = new SmartClockPreview(this, null);
                smart.setTextClockPosition(position);
                return smart;
            default:
                TextClockPreview text = new TextClockPreview(this, null);
                text.setTextClockPosition(position);
                return text;
        }
    }

    private void addButton(LinearLayout row, int text, View.OnClickListener onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(onClick);
        row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private LinearLayout addPanel(FrameLayout root) {
        LinearLayout panel = new LinearLayout(this);
        panel.setVisibility(View.GONE);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        return panel;
    }

    /** Shows the stored background, then applies the slider value. */
    public void refreshPreview() {
        refreshBackground();
        preview.setImageAlpha(seekProgress * 255 / 100);
    }

    /** Shows the stored background: the user's image, a built-in picture, or the colour. */
    public void refreshBackground() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("isImage", false)) {
            preview.setImageBitmap(BitmapFactory.decodeFile(prefs.getString("ImageString", null)));
        } else if (prefs.getBoolean("isCustomBg", false)) {
            preview.setImageResource(prefs.getInt("customBg", 0));
        } else {
            preview.setImageDrawable(null);
            preview.setBackgroundColor(prefs.getInt("bgColor", Color.BLACK));
        }
    }

    /** Called after a built-in picture was stored. */
    public void applySettings() {
        refreshPreview();
    }

    /** Drops the user's image from the preferences and the preview. */
    public void clearBackgroundImage() {
        settings.putBoolean("isImage", false);
        settings.putString("ImageString", "");
        preview.setImageDrawable(null);
    }

    /** Runs before selectedColor changes: a colour replaces any image. */
    public void beforeColorChange() {
        clearBackgroundImage();
    }

    /** Makes selectedColor the background and closes the colour panel. */
    public void applyColor() {
        settings.putBoolean("isCustomBg", false);
        settings.putInt("bgColor", selectedColor);
        colorPanel.setVisibility(View.GONE);
        refreshBackground();
    }
}
