/*
 * Hosts the calculator as a two-page ViewPager, with the standard calculator on page 0 and the
 * converter on page 1. The two header buttons show which page is active, and a settings popup menu
 * hangs off the settings button. Header buttons use MainClickListener with codes 0 to 2, page
 * changes go to CalculatorPageListener, and both fragments get an ActivityHolder for this
 * activity. updateModeButtons redraws the headers from the public fields currentTab, modeName and
 * converterUnit. A "mode" extra equal to "number2hanzi" opens the converter page first, and a
 * result for request code 0 copies the calculator's values into the converter.
 */
package tools.calculator;

import app.calculator.functions.ConverterState;

import app.calculator.ui.ActivityHolder;
import app.calculator.ui.CalculatorMenuListener;
import app.calculator.ui.CalculatorPageListener;
import app.calculator.ui.MainClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import java.text.MessageFormat;
import java.util.ArrayList;

import permission2.PermissionHelper;
import permission2.StatusBarHelper;

import tools.calculator.fragment.ConverterFragment;
import tools.calculator.fragment.MainFragment;
import tools.calculator.utils.MyFragmentAdapter;

public class CalculatorMainActivity extends AppCompatActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * 0 means the calculator page and 1 the converter page; updateModeButtons only handles these
     * two values.
     */
    public int currentTab = 0;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast.
     */
    public long lastBackPressTime = 0;
    public Drawable downArrow;
    public String modeLabelFormat;
    public String calculatorLabel;
    public String converterLabel;
    public String modeName = "";
    public String converterUnit = "";
    public int mainColor;
    public int selectedColor;

    public Button mainChooseButton;//标准计算器按钮
    public Button convertChooseButton;//换算器按钮
    public Button settingsButton;

    public PopupMenu settingsMenu;
    public ViewPager viewPager;

    public MainFragment mainFragment;
    public ConverterFragment converterFragment;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calculator_activity_main);
        StatusBarHelper.apply(this);

        Resources res = getResources();
        mainColor = res.getColor(R.color.tab_text, null);
        selectedColor = res.getColor(R.color.tab_text_color_selected, null);
        modeLabelFormat = res.getString(R.string.text_calculator_mode);
        calculatorLabel = res.getString(R.string.text_calculator);
        converterLabel = res.getString(R.string.text_converter);
        downArrow = res.getDrawable(R.drawable.ic_down_small_primary, null);
        // setCompoundDrawables uses the drawable's current bounds and not its intrinsic size, so
        // without these bounds the arrow would not be sized. Here it is 29 by 29 pixels.
        downArrow.setBounds(1, 1, 30, 30);

        mainChooseButton = findViewById(R.id.btn_main_choose);
        convertChooseButton = findViewById(R.id.btn_convert_choose);
        settingsButton = findViewById(R.id.btn_settings);

        mainChooseButton.setOnClickListener(new MainClickListener(this, 0));
        convertChooseButton.setOnClickListener(new MainClickListener(this, 1));
        settingsButton.setOnClickListener(new MainClickListener(this, 2));

        viewPager = findViewById(R.id.view_pager_main);

        ArrayList<String> mTitles = new ArrayList<String>();
        // The page titles are empty because the header buttons act as labels; the list only has to
        // match the fragment count.
        mTitles.add("");
        mTitles.add("");

        ArrayList mFragments = new ArrayList<>();
        mainFragment = new MainFragment();
        converterFragment = new ConverterFragment();
        mFragments.add(mainFragment);
        mFragments.add(converterFragment);

        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new CalculatorPageListener(this));

        // Each fragment gets its own ActivityHolder wrapping this activity, so events from either
        // page reach the activity.
        mainFragment.clickListener = new ActivityHolder(this);
        converterFragment.clickListener = new ActivityHolder(this);

        settingsMenu = new PopupMenu(this, settingsButton);
        settingsMenu.getMenuInflater().inflate(R.menu.menu_main, settingsMenu.getMenu());
        settingsMenu.setOnMenuItemClickListener(new CalculatorMenuListener(this));

        // This local hides the modeName field, which keeps its value and is not changed here.
        String modeName = getIntent().getStringExtra("mode");
        if ("number2hanzi".equals(modeName)) {
            // Index 1 is the converter page, matching the order in which the fragments were added.
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * The active page's button gets selectedColor and the down arrow; the other gets mainColor, no
     * arrow and its plain label. On tab 0, MessageFormat puts modeName into modeLabelFormat's {0}
     * slot, and on tab 1 the converter button shows converterUnit.
     */
    public final void updateModeButtons() {
        // Any other currentTab value leaves both buttons as they are.
        switch (currentTab) {
            case 0:
                mainChooseButton.setTextColor(selectedColor);
                mainChooseButton.setText(MessageFormat.format(modeLabelFormat, modeName));
                mainChooseButton.setCompoundDrawables(null, null, downArrow, null);
                convertChooseButton.setCompoundDrawables(null, null, null, null);
                convertChooseButton.setText(converterLabel);
                convertChooseButton.setTextColor(mainColor);
                break;
            case 1:
                mainChooseButton.setTextColor(mainColor);
                mainChooseButton.setText(calculatorLabel);
                mainChooseButton.setCompoundDrawables(null, null, null, null);
                convertChooseButton.setCompoundDrawables(null, null, downArrow, null);
                convertChooseButton.setText(converterUnit);
                convertChooseButton.setTextColor(selectedColor);
                break;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000. A second press at
            // 11500 is 1500 ms later, which is within 2000, so the screen finishes. A second press
            // at 12500 would be 2500 ms later, so it shows the toast again and resets the time.
            // Returning true consumes the back key in both cases.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, R.string.calculator_double_exit, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so this runs for any result with request code 0. sync runs
        // before the five values are read, then they are copied into converterState and the
        // converter page is refreshed.
        if (requestCode == 0) {
            mainFragment.sync();
            ConverterState s = mainFragment.converterState;
            s.input = mainFragment.inputText;
            s.fromUnit = mainFragment.fromUnit;
            s.toUnit = mainFragment.toUnit;
            s.fromValue = mainFragment.fromValue;
            s.toValue = mainFragment.toValue;
            converterFragment.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the result on to the PermissionHelper singleton along with this activity.
        PermissionHelper.getInstance().onRequestPermissionsResult(CalculatorMainActivity.this, requestCode, grantResults);
    }
}
