package tools.calculator;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import permission2.StatusBarHelper;

// The calculator's settings screen, opened from its menu.
public class SettingsActivity extends AppCompatActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        StatusBarHelper.apply(this);
    }
}
