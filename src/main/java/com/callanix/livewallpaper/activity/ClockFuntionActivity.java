/*
 * Menu screen with three tappable frames for the analog, text and smart clock families. Each frame
 * gets a ClockFunctionClickListener built with this activity and code 0, 1 or 2, and the toolbar's
 * navigation button gets an ActivityClickListener with code 11. It applies the same
 * transparent-bar ImmersionBar setup as ClockCardActivity.
 */
package com.callanix.livewallpaper.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.gyf.immersionbar.ImmersionBar;

import app.clock.listener.ClockFunctionClickListener;
import listeners.ActivityClickListener;

import work.tools.module.clock_wallpaper.R;

public class ClockFuntionActivity extends AppCompatActivity {
    public FrameLayout analogClockFrame, smartClockFrame, textClockFrame;
    public static final int DEFAULT_WHICH = 0;

    @Override
    public final void onBackPressed() {
      finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(R.layout.activity_clock_funtion);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(toolbar);
        mImmersionBar.statusBarColor(android.R.color.transparent);
        mImmersionBar.navigationBarColor(android.R.color.transparent);
        // Status text and icons are dark unless uiMode equals exactly 33, the same night-mode
        // value tested in ClockCardActivity.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f);
        mImmersionBar.init();

        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 11));

        analogClockFrame = findViewById(R.id.frameAnalogClock);
        textClockFrame = findViewById(R.id.frameTextClock);
        smartClockFrame = findViewById(R.id.frameSmartClock);
        RelativeLayout adContainer = findViewById(R.id.adContainer);

        // The codes 0, 1 and 2 here are the same values ClockCardActivity reads from its isWhich
        // extra for the analog, digital and smart grids.
        analogClockFrame.setOnClickListener(new ClockFunctionClickListener(this, DEFAULT_WHICH));
        textClockFrame.setOnClickListener(new ClockFunctionClickListener(this, 1));
        smartClockFrame.setOnClickListener(new ClockFunctionClickListener(this, 2));
    }
}
