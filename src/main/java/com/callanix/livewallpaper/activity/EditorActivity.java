package com.callanix.livewallpaper.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.media.MultiCallback;

/**
 * Clock wallpaper editor: the background the clock wallpaper draws on is a colour, one of the
 * built-in pictures or an image of the user's. The choice is written to the default shared
 * preferences (isImage / ImageString, isCustomBg / customBg, bgColor), which the wallpaper reads,
 * and shown in the preview here. The colour, gradient and image panels are opened by the editor's
 * pickers and closed once a background is chosen.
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
        colorPanel = addPanel(root);
        gradientPanel = addPanel(root);
        imagePanel = addPanel(root);
        setContentView(root);
        refreshPreview();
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
