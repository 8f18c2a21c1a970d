/*
 * About screen for the calculator. The base context is wrapped by LocaleWrapper, then onCreate
 * sets the layout, styles the status bar and shows the activity title. The title bar's left icon
 * and the OK button share AboutClickListener, with codes 0 and 1.
 */
package tools.calculator;

import app.calculator.ui.AboutClickListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import permission2.StatusBarHelper;

import tools.calculator.widgets.MyTitleBar;

public class AboutActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_calculator);
        StatusBarHelper.apply(this);

        MyTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(getTitle());

        titleBar.setLeftIconOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.btn_ok).setOnClickListener(new AboutClickListener(this, 1));
    }
}
