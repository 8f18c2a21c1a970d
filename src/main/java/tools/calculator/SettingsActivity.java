package tools.calculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import permission2.StatusBarHelper;

// The calculator's settings screen, opened from its menu: whether calculations record their steps
// ("record_step" in the default preferences, which MainFragment reads).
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        CompoundButton recordStep = findViewById(R.id.switch_record_step);
        recordStep.setChecked(prefs.getBoolean("record_step", false));
        recordStep.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean("record_step", checked).apply());
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
