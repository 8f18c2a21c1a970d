/*
 * Shows a two-column grid of clock thumbnails for one clock family, chosen by the int intent extra
 * isWhich. A value of 0 loads the analog presets into CustomAdapter, 1 loads ten digital
 * thumbnails into TextAdapter, and 2 loads eleven smart-clock thumbnails paired with backgrounds
 * into SmartTextAdapter. Each adapter gets its own callback object, built with this activity and a
 * fixed code, and the toolbar title names the chosen family. Status and navigation bars are made
 * transparent with ImmersionBar.
 */
package com.callanix.livewallpaper.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CallbackDispatcher;
import app.dispatch3.ActionHandler;
import app.media.MultiCallback;
import app.ui.callback.AnimationAction;
import com.callanix.livewallpaper.adapter.CustomAdapter;
import com.callanix.livewallpaper.adapter.SmartTextAdapter;
import com.callanix.livewallpaper.adapter.TextAdapter;
import com.google.android.material.appbar.MaterialToolbar;
import com.gyf.immersionbar.ImmersionBar;

import listeners.ActivityClickListener;

import java.util.ArrayList;


import model.ClockItem;
import model.TextClockItem;
import model.SmartTextClockItem;

import work.tools.module.clock_wallpaper.R;

public class ClockCardActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public CustomAdapter customAdapter;
    public TextAdapter textAdapter;
    public SmartTextAdapter smartTextAdapter;
    /**
     * Fallback when the intent carries no isWhich extra, which selects the analog grid.
     */
    public static final int DEFAULT_WHICH = 0;
    public MultiCallback settings;

    @Override
    public final void onBackPressed() {
      // Back just finishes the activity; no result is set for the caller.
      finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new MultiCallback(this);
        // 设置布局
        setContentView(R.layout.activity_clock_card);
        toolbar = findViewById(R.id.toolbar);

        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        // titleBar lets ImmersionBar pad the toolbar so the now transparent status bar does not
        // cover it.
        mImmersionBar.titleBar(toolbar);
        mImmersionBar.statusBarColor(android.R.color.transparent);
        mImmersionBar.navigationBarColor(android.R.color.transparent);
        // 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32). Any other uiMode value,
        // including night mode with a different type bit, gets dark status-bar text and dark
        // navigation icons.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f);
        mImmersionBar.init();

        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 10));

        recyclerView = findViewById(R.id.recyclerViewCategory);

        // The extra is read again in each branch. A value other than 0, 1 or 2 matches none of
        // them, leaving the grid with no adapter and the toolbar title unset.
        if(getIntent().getIntExtra("isWhich", DEFAULT_WHICH) == 0) {
            toolbar.setTitle("模拟时钟");
            customAdapter = new CustomAdapter();
            customAdapter.clocks = ClockItem.presets();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(customAdapter);
            // The callback is attached during onCreate, so it is in place before the user can tap
            // a cell.
            customAdapter.callback = new ActionHandler(this, 23);

        }else if(getIntent().getIntExtra("isWhich", DEFAULT_WHICH) == 1) {

            // List order is grid order: with two columns, the ten thumbnails fill five full rows.
            ArrayList<TextClockItem> digitalThumbItemList = new ArrayList<>();
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_1));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_2));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_3));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_4));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_5));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_6));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_7));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_8));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_9));
            digitalThumbItemList.add(new TextClockItem(R.drawable.digital_thumb_10));

            textAdapter = new TextAdapter();
            textAdapter.items = digitalThumbItemList;

            toolbar.setTitle("数字时钟");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(textAdapter);
            textAdapter.callback = new CallbackDispatcher(this, 22);

        }else if(getIntent().getIntExtra("isWhich", DEFAULT_WHICH) == 2) {
            ArrayList<SmartTextClockItem> smartTextItemList = new ArrayList<>();
            // Each item pairs a thumbnail with a background. Thumbnails are not in numeric order,
            // and bg1 is used twice, at positions 2 and 5 counting from 0.
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_1, R.drawable.bg3));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_10, R.drawable.bg2));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_9, R.drawable.bg1));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_8, R.drawable.bg4));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_7, R.drawable.bg5));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_6, R.drawable.bg1));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_5, R.drawable.pattern_gradient_00));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_11, R.drawable.pattern_gradient_04));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_4, R.drawable.pattern_gradient_06));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_3, R.drawable.pattern_gradient_17));
            smartTextItemList.add(new SmartTextClockItem(R.drawable.smart_thumb_2, R.drawable.pattern_gradient_01));


            smartTextAdapter = new SmartTextAdapter();
            smartTextAdapter.items = smartTextItemList;

            toolbar.setTitle("智能时钟");
            // Eleven items over two columns give six rows, with the last row holding a single
            // cell.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(smartTextAdapter);
            smartTextAdapter.callback = new AnimationAction(this, 21);

        }
    }
}
